package com.qq.e.comm.compliance;

// Stand-in for com.qq.e.comm.compliance.DownloadConfirmListener (com.qq.e SDK): plain local behaviour, no network.
public interface DownloadConfirmListener {
    default void onDownloadConfirm(android.app.Activity activity, int i, String s, com.qq.e.comm.compliance.DownloadConfirmCallBack downloadConfirmCallBack) {
    }
}
