package com.qq.e.comm.compliance;

// Stand-in for com.qq.e.comm.compliance.DownloadConfirmCallBack (com.qq.e SDK): the user's answer to a download confirm; no download is made.
public class DownloadConfirmCallBack {
    public void onConfirm() {
    }

    public void onCancel() {
    }
}
