/*
 * Shows a PDF inside a WebView through the bundled asset page pdf.html, passing the document
 * address from the launching Intent as the page's query string, and lets the user download and
 * share the same file. onCreate reads the title, pdf_url and insurance_number extras, builds the
 * saved file name, and starts the load. The WebViewClient and WebChromeClient then drive a
 * MaterialDialog progress indicator through showWaiting. The share menu item resolves a relative
 * URL against the user service host and downloads it with xUtils into the app's external Downloads
 * directory. On success the file goes to sharePdfFile, which sends it through a FileProvider
 * content URI.
 */
package com.car.portalDriver.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.AppUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityElectronicInsureBinding;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ElectronicInsuranceActivity extends RetriveBaseactivity {

    private ActivityElectronicInsureBinding binding;

    /**
     * Set from the pdf_url extra in onCreate and read again by onOptionsItemSelected. It can be
     * null when the extra is absent, which is why both readers test it with an empty check.
     */
    private String url = "";
    private boolean isWebViewloadError = false;
    /**
     * File name under the Downloads directory, built in onCreate. downLoadPDF therefore relies on
     * onCreate having run first.
     */
    private String subPath;

    /**
     * Starts an asynchronous download of url to subPath and hands the saved file to sharePdfFile
     * once the transfer succeeds. Failures are reported with a toast.
     */
    private void downLoadPDF(String url){
        try {
            // 保存目录
            String directory = String.valueOf(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
            // Auto-rename is turned off below, so the path written by the download is exactly this
            // path, which onSuccess later passes to sharePdfFile.
            final  String finalSavePath = directory + File.separator + subPath;

            // 配置请求参数
            RequestParams params = new RequestParams(url);
            params.setSaveFilePath(finalSavePath); // 设置保存路径
            params.setAutoRename(false); // 禁止自动重命名

            // 创建一个ProgressDialog对象
            mProgressDialog = new ProgressDialog(this);
            x.http().get(params, new Callback.ProgressCallback<File>() {
                    @Override
                    public void onSuccess(File result) {
                        Log.i(TAG, "下载成功");
                        // 下载成功后，分享文件
                        sharePdfFile(finalSavePath);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Log.e(TAG, "下载失败：" + ex.getMessage());
                        ToastUtil.show("下载失败，请检查网络后重试");
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                        Log.i(TAG, "取消下载");
                    }

                    @Override
                    public void onFinished() {
                        Log.i(TAG, "结束下载");
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onWaiting() {
                        Log.i(TAG, "等待下载");
                    }

                    @Override
                    public void onStarted() {
                        Log.i(TAG, "开始下载");
                    }

                    // total and current are cast to int for the progress bar, so byte counts above
                    // Integer.MAX_VALUE do not fit.
                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        mProgressDialog.setMessage("正在下载中......");
                        if (!mProgressDialog.isShowing()){
                            mProgressDialog.show();
                        }
                        mProgressDialog.setMax((int) total);
                        mProgressDialog.setProgress((int) current);
                    }
                });
        } catch (Exception e) {
            Log.e(TAG, "下载异常：" + e.getMessage());
            ToastUtil.show("下载失败，请稍后重试");
        }
    }



    private static final String TAG = "ElectronicInsuranceActivity";

    /**
     * Wraps the file in a content URI and grants read permission so another app can open it. The
     * authority is the package name plus ".fileprovider", and it must match a FileProvider whose
     * paths cover the Downloads directory, or getUriForFile throws.
     */
    private void sharePdfFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            ToastUtil.show("文件不存在，请重新下载");
            return;
        }

        try {
            Uri fileUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".fileprovider",
                    file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("application/pdf");
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // When this package is installed, the send intent is aimed straight at it; otherwise
            // the system chooser lists every app that accepts application/pdf.
            boolean isWxInstalled = AppUtils.isAppInstalled("com.tencent.mm");


            if (isWxInstalled) {
                // 如果微信已安装，优先分享到微信
                shareIntent.setPackage("com.tencent.mm");
                startActivity(shareIntent);
            } else {
                startActivity(Intent.createChooser(shareIntent, "分享电子文档"));
            }
        } catch (Exception e) {
            Log.e(TAG, "分享失败：" + e.getMessage());
            // Fallback for a failed send, for example when no activity handles it: it tries to
            // open the PDF in a viewer. The URI is rebuilt, so if getUriForFile itself failed it
            // fails again and the inner catch shows the toast.
            try {
                Uri fileUri = FileProvider.getUriForFile(
                        this,
                        getPackageName() + ".fileprovider",
                        file);
                Intent viewIntentOnly = new Intent(Intent.ACTION_VIEW);
                viewIntentOnly.setDataAndType(fileUri, "application/pdf");
                viewIntentOnly.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(viewIntentOnly);
            } catch (Exception e2) {
                Log.e(TAG, "打开文件失败：" + e2.getMessage());
                ToastUtil.show("分享失败，文件已保存到下载目录");
            }
        }
    }

    private ProgressDialog mProgressDialog;
    MaterialDialog dialog;

    /**
     * Three cases. show with value 0 builds a new dialog; show with a positive value updates the
     * existing dialog; otherwise the dialog is dismissed only when value is 100. Trace: onCreate
     * calls (true, 0), chrome progress 40 gives setProgress(40), progress 100 dismisses it, and
     * onPageFinished's (false, 0) then changes nothing.
     */
    private void showWaiting(boolean show, int value){
        if(show && value == 0){
            // 定义在类中
            dialog = new MaterialDialog.Builder(this)
                    .content("请稍后...")
                    .progress(false, 100)
                    .show();

        }else if(show && value > 0){
            dialog.setProgress(value);
        }else{
            if (dialog != null) {
                if (value == 100) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * 初始化 toolbar
     *
     */
    public void initTitle(String title) {
        // title comes from the "title" extra and may be null when the caller did not set it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 显示返回箭头
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityElectronicInsureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        initTitle(title);
        // PDF URL 从 Intent 传递过来
        url = getIntent().getStringExtra("pdf_url");
        String numberStr = getIntent().getStringExtra("insurance_number");
        // Example: insurance_number "A123" gives "DEMO_A123.pdf"; a missing or empty extra gives
        // "DEMO_电子文档.pdf".
        this.subPath = "DEMO_" + (StringUtil.isNullOrEmpty(numberStr) ? "电子文档" : numberStr) + ".pdf";
        binding.wvInsurePdf.getSettings().setSupportZoom(true);
        binding.wvInsurePdf.getSettings().setBuiltInZoomControls(true); // 允许缩放
        binding.wvInsurePdf.getSettings().setDisplayZoomControls(true);
        binding.wvInsurePdf.getSettings().setAllowUniversalAccessFromFileURLs(true);
        binding.wvInsurePdf.getSettings().setJavaScriptEnabled(true);
        // On an empty URL the activity finishes, but the method continues, so the clients below
        // are still attached.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("URL 参数错误，打开失败");
            finish();
        } else {
            Snackbar.make(binding.wvInsurePdf, "两指张合放大查看，右上角可分享下载", Snackbar.LENGTH_LONG).show();
            // Absolute http or https addresses pass through unchanged; anything else is prefixed
            // with the service host, e.g. "/doc/a.pdf" becomes host + "/doc/a.pdf".
            if(url.startsWith("http://") || url.startsWith("https://")){
                // 加载 PDF 文件
                binding.wvInsurePdf.loadUrl("file:///android_asset/pdf.html?" + url);
            }else{
                // 拼接完整域名
                binding.wvInsurePdf.loadUrl("file:///android_asset/pdf.html?" +
                        UserService.getUserService().getHost() + url);
            }
            showWaiting(true, 0);
        }

        binding.wvInsurePdf.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showWaiting(false, 0);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled and the error flag is set. The
                // mixed-content change applies only to later loads in this WebView.
                binding.wvInsurePdf.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                // 证书无效时不继续加载
                handler.cancel();
                isWebViewloadError = true;
            }
        });
        binding.wvInsurePdf.setWebChromeClient(new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Maps page progress onto showWaiting: 100 closes the dialog, and any other value
            // updates its bar.
            if(newProgress == 100){
                showWaiting(false, newProgress);
            }else{
                showWaiting(true, newProgress);
            }

        }});
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 加载菜单
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before being stopped, cleared and destroyed.
        // binding is nulled only after that, since every step reads the view through it.
        if (binding.wvInsurePdf != null) {
            ViewParent parent = binding.wvInsurePdf.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.wvInsurePdf);
            }
            binding.wvInsurePdf.stopLoading(); // 停止加载WebView中的资源
            binding.wvInsurePdf.getSettings().setJavaScriptEnabled(false); // 禁用JavaScript
            binding.wvInsurePdf.clearHistory(); // 清除历史
            binding.wvInsurePdf.clearView(); // 清除WebView内容
            binding.wvInsurePdf.removeAllViews(); // 移除所有子View
            binding.wvInsurePdf.destroy(); // 注销WebView所占用的资源，注销后WebView将被废弃
        }
        binding = null; // 释放binding引用
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // 如果点击的是返回按钮
        if (id == android.R.id.home) {
            finish(); // 关闭当前 Activity
        } else if (id == R.id.fx) {
            // 一键分享功能
            if (!StringUtil.isNullOrEmpty(url)) {
                // Resolves the address the same way onCreate does, so the downloaded file is the
                // one on screen.
                String downloadUrl = url.startsWith("http://") || url.startsWith("https://") ? url :
                        UserService.getUserService().getHost() + url;
                ToastUtil.show("正在下载，请稍候...");
                this.downLoadPDF(downloadUrl);
            }
        }

        // Reports every item as handled, including ids not matched above.
        return true;
    }
}
