// Stand-in for hjq Toaster's ToastParams (com.hjq.toast.ToastParams): the text and length of one toast.
package com.hjq.toast;

public class ToastParams {
    public CharSequence text;
    public int duration = -1;
}
