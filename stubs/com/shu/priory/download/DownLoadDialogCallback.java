package com.shu.priory.download;

// Stand-in for com.shu.priory.download.DownLoadDialogCallback (com.shu.priory SDK): plain local behaviour, no network.
public class DownLoadDialogCallback {
    public void onConfirmDownload() {
    }
    public void onDismiss() {
    }
    public void onOpenDetail(int p0) {
    }
}
