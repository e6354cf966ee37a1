// Stand-in for blankj AndroidUtilCode's IntentUtils: the package installer intent for an apk file.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static Intent getInstallAppIntent(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
