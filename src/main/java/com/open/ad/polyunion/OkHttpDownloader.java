/*
 * Downloads a URL to a local file with a plain OkHttp client and reports the outcome through a
 * DownloadListener2. download() stores the listener, then on a WorkExecutor thread calls onStart,
 * resolves the target file through FileUtil and runs downloadFile, which streams the body to disk
 * in 1 KB chunks. The completed and cancelled flags are shared between that worker and cancel():
 * cancel raises cancelled, and the copy loop checks it after each chunk.
 */
package com.open.ad.polyunion;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ad.core.FileUtil;
import ad.core.HttpClients;
import ad.core.Logger2;
import ad.core.WorkExecutor;

public class OkHttpDownloader {
    public final OkHttpClient client = HttpClients.getPlainClient();
    public DownloadListener2 listener;
    /**
     * Set true only after the whole body has been written and flushed; once it is set, cancel()
     * returns without doing anything.
     */
    public volatile boolean completed = false;
    public volatile boolean cancelled = false;

    /**
     * Only raises the flag; the worker notices it after its next chunk write, so up to 1024 more
     * bytes may reach the disk before the partial file is deleted.
     */
    public void cancel() {
        if (completed) return;
        cancelled = true;
        listener.onFinish();
    }


    public void download(final Context context, final String url, final DownloadListener2 callback) {
        this.listener = callback;
        completed = false;
        cancelled = false;
        WorkExecutor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
                File downloadFile = FileUtil.getDownloadFile(context, url);
                downloadFile(url, downloadFile.getAbsolutePath());

            }
        });
    }

    /**
     * 删除已下载的文件，未下载完成的文件
     */
    public final void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    public final void downloadFile(String url, String filePath) {
        // cancelled is reset by download(), so a cancel() issued before this line runs is kept.
        completed = false;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        long downloadedSize = 0;
        byte[] buffer = new byte[1024];
        int length = 0;
        Response response = null;
        try {
            Logger2.error("okHttpDownloadFile " + "开始下载: " + url);
            Request request = new Request.Builder().url(url).build();
            response = client.newCall(request).execute();
            // A non-2xx status or a missing body skips this whole block and is reported through
            // onError.
            if (response.isSuccessful() && response.body() != null) {
                inputStream = response.body().byteStream();
                // 创建文件输出流
                File file = new File(filePath);
                if (!file.exists()) {
                    file.createNewFile();
                }
                fileOutputStream = new FileOutputStream(file);
                while ((length = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, length);
                    downloadedSize += length;
                    // Checked after the write, so a cancelled run deletes a file that already
                    // holds the last chunk, then returns without calling onSuccess or onError.
                    if (cancelled) {
                        deleteFile(filePath);
                        Logger2.error("okHttpDownloadFile " + "Break And Delete File ");
                        return;
                    }

                }

                fileOutputStream.flush();
                response.close();
                completed = true;
                Logger2.error("okHttpDownloadFile " + "success: " + filePath);
                Logger2.error("okHttpDownloadFile " + "success: " + "downloadedSize = " + downloadedSize);
                //执行下载完成的回调
                listener.onSuccess(filePath);
            } else {
                listener.onError("okHttpDownloadFile failed: " + response.code());
            }
        } catch (Exception e) {
            Logger2.error(e);
            // Any failure, including an IOException during the copy, removes the partial file
            // before onError receives the exception message, which may be null.
            deleteFile(filePath);
            listener.onError(e.getMessage());
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {

            }

            if (response != null) {
                response.close();
            }
        }

    }


    /**
     * Only onSuccess must be implemented; onError by default just logs the message.
     */
    public interface DownloadListener2 {
        default void onStart() {
        }

        default void onFinish() {
        }

        void onSuccess(String path);

        default void onError(String message) {
            Logger2.error(message);
        }
    }
}
