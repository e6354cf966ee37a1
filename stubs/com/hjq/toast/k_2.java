// Stand-in for hjq Toaster's ToastParams under its shortened name k_2: the text and length of one toast.
package com.hjq.toast;

public class k_2 {
    public CharSequence text;
    public int duration = -1;
}
