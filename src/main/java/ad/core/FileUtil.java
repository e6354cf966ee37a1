/*
 * Files of the ad layer under the app's files directory: the daily log file and downloads.
 */
package ad.core;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    private static File root;

    public static void init(Context context) {
        root = new File(context.getFilesDir(), "cloooud");
        root.mkdirs();
    }

    public static File getLogFile(Context context) {
        if (root == null) {
            init(context);
        }
        File dir = new File(root, "log");
        dir.mkdirs();
        return new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + ".log");
    }

    public static File getDownloadFile(Context context, String url) {
        if (root == null) {
            init(context);
        }
        File dir = new File(root, "download");
        dir.mkdirs();
        return new File(dir, HashUtil.hash(url));
    }
}
