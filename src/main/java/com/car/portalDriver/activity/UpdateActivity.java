/*
 * Offers a newer app build found by UpdateManager: shows the version and its notes, "update" starts
 * UpdateManager's download with a progress bar and opens the installer for the finished APK, and
 * "later" closes the offer unless the update is forced. getApkSavePath names the file a build is
 * downloaded to.
 */
package com.car.portalDriver.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.activity.service.UpdateManager;
import com.car.portalDriver.entity.AppUpdateInfo;
import com.car.portalDriver.util.ToastUtil;

import java.io.File;

public class UpdateActivity extends RetriveBaseactivity {

    private static final String EXTRA_INFO = "update_info";
    private ProgressBar progressBar;
    private Button startButton;
    private AppUpdateInfo info;

    private final UpdateManager.DownloadListener listener = new UpdateManager.DownloadListener() {
        @Override
        public void onStart(String url) {
            runOnUiThread(() -> {
                progressBar.setVisibility(View.VISIBLE);
                startButton.setEnabled(false);
            });
        }

        @Override
        public void onProgress(String url, long progress) {
            // progress is the number of bytes downloaded so far
            runOnUiThread(() -> progressBar.setProgress((int) (progress * 100 / Math.max(info.size, 1))));
        }

        @Override
        public void onStop(String url) {
            runOnUiThread(() -> startButton.setEnabled(true));
        }

        @Override
        public void onError(String url, String message) {
            runOnUiThread(() -> {
                startButton.setEnabled(true);
                ToastUtil.show(message);
            });
        }

        @Override
        public void onCompleted(String url) {
            runOnUiThread(() -> install(UpdateManager.getInstance().getDownloadedApkFile()));
        }
    };

    public static void startUpdate(Context context, AppUpdateInfo info) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra(EXTRA_INFO, info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 安装包保存路径：应用外部文件目录（无则内部缓存）下按版本号命名 */
    public static String getApkSavePath(Context context, int code) {
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(context.getCacheDir(), "apk");
        }
        return new File(dir, "update_" + code + ".apk").getAbsolutePath();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        info = getIntent().getParcelableExtra(EXTRA_INFO);
        if (info == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.update_title)).setText("发现新版本 " + info.version);
        ((TextView) findViewById(R.id.update_memo)).setText(info.memo);
        progressBar = findViewById(R.id.update_progress);
        startButton = findViewById(R.id.update_start);
        Button later = findViewById(R.id.update_later);
        later.setVisibility(info.force == 1 ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> finish());
        startButton.setOnClickListener(v -> {
            UpdateManager.getInstance().setData(info);
            UpdateManager.getInstance().start(listener);
        });
    }

    private void install(File apk) {
        if (apk == null || !apk.exists()) {
            ToastUtil.show("安装包不存在");
            return;
        }
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // A forced update cannot be dismissed.
        if (info == null || info.force != 1) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (info != null) {
            UpdateManager.getInstance().stop(listener);
        }
        super.onDestroy();
    }
}
