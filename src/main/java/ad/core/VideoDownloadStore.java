/*
 * Keeps per-URL download bookkeeping in the private SharedPreferences file C_VIDEO_INFO. Each key
 * is the URL string followed by a suffix such as _len, _breakpoint, _filepath, _isDowning or
 * _complete. Getters return 0, false or "" for a URL never saved. Every setter uses commit(), so
 * the value is written synchronously before the call returns. getRedirectLocation is the only
 * network method; it reads one redirect target without following it.
 */
package ad.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class VideoDownloadStore {
    /**
     * 保存下载进度
     */
    public static void saveBreakpoint(Context context, String url, long length) {
        SharedPreferences share = context.getSharedPreferences("C_VIDEO_INFO",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        // A later write for the same URL overwrites the earlier breakpoint; there is no history.
        editor.putLong(url + "_breakpoint", length);
        editor.commit();

    }

    /**
     * 保存视频大小
     */
    public static void saveLength(Context context, String url, long length) {
        SharedPreferences share = context.getSharedPreferences("C_VIDEO_INFO",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putLong(url + "_len", length);
        editor.commit();
    }

    /**
     * 是否正在下载
     */
    public static void setDownloading(Context context, String url, int isDowning) {
        SharedPreferences share = context.getSharedPreferences("C_VIDEO_INFO",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        // Stored as an int; isDownloading treats only 1 as true, so 0, 2 or any other value reads
        // as not downloading.
        editor.putInt(url + "_isDowning", isDowning);
        editor.commit();
    }

    /**
     * 获取保存的文件大小
     */
    public static long getLength(Context context, String url) {
        SharedPreferences share = context.getSharedPreferences("C_VIDEO_INFO",
                Context.MODE_PRIVATE);
        // A URL that was never saved returns 0, which cannot be told apart from a saved length of
        // 0.
        return share.getLong(url + "_len", 0);
    }

    /**
     * 获取保存的下载进度
     */
    public static long getBreakpoint(Context context, String url) {
        SharedPreferences share = context.getSharedPreferences("C_VIDEO_INFO",
                Context.MODE_PRIVATE);
        return share.getLong(url + "_breakpoint", 0);
    }

    /**
     * 保存文件存放路径
     */
    public static void saveFilePath(Context context, String url,
                                    String savePath, String suffix) {
        SharedPreferences share = context.getSharedPreferences("C_VIDEO_INFO",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        // The stored path is savePath, the separator, the raw URL text, then suffix; savePath /d,
        // url abc and suffix .mp4 give /d/abc.mp4. Slashes inside the URL become extra path
        // segments.
        editor.putString(url + "_filepath", savePath + File.separator + url
                + suffix);
        editor.commit();
    }

    /**
     * Returns the Location header of the first response without following it, or null when the
     * header is absent or an IOException is caught. getHeaderField opens the connection
     * implicitly, and only the connect timeout is set.
     */
    public static String getRedirectLocation(String downloadUrl) {
         String location = null;
        try {
            URL url = new URL(downloadUrl);
            HttpURLConnection h = (HttpURLConnection)url.openConnection();
            h.setInstanceFollowRedirects(false);
            h.setConnectTimeout(5000);
            location = h.getHeaderField("Location");
            h.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return location;
    }

    /**
     * 获取文件存放路径
     */
    public static String getFilePath(Context context, String url) {
        SharedPreferences share = context.getSharedPreferences("C_VIDEO_INFO",
                Context.MODE_PRIVATE);
        return share.getString(url + "_filepath", "");
    }

    /**
     * 是否下载完成
     */
    public static boolean isComplete(Context context, String url) {
        SharedPreferences share = context.getSharedPreferences("C_VIDEO_INFO",
                Context.MODE_PRIVATE);
        // Only 1 counts as complete; markComplete is the only shown writer of this key and always
        // writes 1.
        return share.getInt(url + "_complete", 0) == 1;
    }

    public static boolean isDownloading(Context context, String url) {
        SharedPreferences share = context.getSharedPreferences("C_VIDEO_INFO",
                Context.MODE_PRIVATE);
        return share.getInt(url + "_isDowning", 0) == 1;
    }

    public static void markComplete(Context context, String url) {
        SharedPreferences share = context.getSharedPreferences("C_VIDEO_INFO",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putInt(url + "_complete", 1);
        editor.commit();
    }
}
