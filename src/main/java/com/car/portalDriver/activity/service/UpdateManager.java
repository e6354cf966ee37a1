/*
 * Checks the server for a newer app build, then downloads the APK with resume and retry, and
 * verifies it before reporting completion. checkUpdateApp throttles passive checks with a
 * timestamp stored in MMKV. On a positive answer it stores the update info in data and opens
 * UpdateActivity, and a caller then passes a DownloadListener to start. start picks the save path
 * and reuses a valid existing file; otherwise startDownload sends a Range request through
 * Retrofit, inputStreamToFiles streams the body into tempFile on the single-thread executor, and
 * handleDownloadSuccess validates the result or handleDownloadFailure retries. A ".ver" sidecar
 * holding data.code decides whether a partial file may be resumed, downloadLock guards the shared
 * download state, and a partial wake lock is held from start until success, final failure or stop.
 */
package com.car.portalDriver.activity.service;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.PowerManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.UpdateActivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.AppUpdateInfo;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.util.PermissionHelper;
import com.car.portalDriver.util.ScopedStorageHelper;
import com.car.portalDriver.util.SecureDownloadHelper;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class UpdateManager {
    public static final String CODE = "code";
    public static final String TYPE = "type";
    public static final String CHANNEL = "channel";
    private static final String TAG = "UpdateManager";
    /**
     * Created on the first getInstance call, which also runs initializeStorage once for the life
     * of the process.
     */
    private static UpdateManager INSTANCE;
    /**
     * handleDownloadFailure allows this many retries after the first failure, so one start makes
     * at most 4 attempts.
     */
    private static final int MAX_RETRY_COUNT = 3; // 最大重试次数
    /**
     * Minimum gap between passive update checks, compared against the UPDATE_WARN_TIME value in
     * MMKV by checkUpdateApp.
     */
    private static final long SILENT_INTERVAL_DEBUG = 30 * 1000L; // 调试版30秒
    private static final long SILENT_INTERVAL_RELEASE = 24 * 60 * 60 * 1000L; // 生产版24小时
    /**
     * Appended to the full APK path (x.apk becomes x.apk.ver); the mark file holds data.code as
     * decimal text.
     */
    private static final String VERSION_MARK_SUFFIX = ".ver"; // 版本标记文件后缀
    /**
     * Reset to 0 by start only when it launches a new call, and incremented under downloadLock by
     * handleDownloadFailure.
     */
    private volatile int retryCount = 0;
    /**
     * Set by start from UpdateActivity.getApkSavePath. Until then getDownloadedApkFile returns
     * null, getDownloadProgress returns 0 and cleanupDownloadFile does nothing.
     */
    private volatile File tempFile;
    /**
     * start launches a download only while this is null or cancelled; stop cancels it, and the
     * copy loop polls isCanceled on it.
     */
    private volatile Call<ResponseBody> downloadCall;
    /**
     * Filled by a successful check or by setData; its size, md5_value, path and code drive
     * validation, progress, the URL and the version mark.
     */
    private volatile AppUpdateInfo data;
    private final Object downloadLock = new Object(); // 下载同步锁
    /**
     * Created lazily and not reference-counted, so a single release frees it however many times
     * acquire ran.
     */
    private PowerManager.WakeLock wakeLock; // 唤醒锁，防止下载时系统休眠
    /**
     * One worker thread runs both body copies and retry delays, so a retry's sleep starts only
     * after the copy that failed has returned.
     */
    final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final DlService dlService = new Retrofit.Builder().baseUrl(StringUtil.getHost()).build().create(DlService.class);
    /**
     * Assigned once in initializeStorage; it stays null if getBestUpdateStorageDir throws, which
     * isUpdateEnvironmentReady then reports as not ready.
     */
    private ScopedStorageHelper.StorageResult storageResult; // 当前使用的存储结果

    public interface DlService {
        /**
         * 下载文件
         * @param rangeHeader Range头，用于断点续传
         * @param path 文件路径
         * @return Call对象
         */
        @GET
        @Streaming
        Call<ResponseBody> getFile(@Header("Range") String rangeHeader, @Url String path);
    }

    private UpdateManager() {
    }

    /**
     * Lazily creates the instance and resolves the storage directory before the first caller gets
     * it, so leftover files are cleaned once per process.
     */
    public static UpdateManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UpdateManager();
            INSTANCE.initializeStorage();
        }
        return INSTANCE;
    }
    
    /**
     * 初始化存储环境
     */
    private void initializeStorage() {
        // Failures here are only logged; start takes its path from UpdateActivity.getApkSavePath,
        // not from storageResult.
        try {
            Application app = Utils.getApp();
            storageResult = ScopedStorageHelper.getBestUpdateStorageDir(app);
            
            if (storageResult.success) {
                LogUtils.i(TAG, "使用存储类型: " + storageResult.type + 
                             ", 路径: " + storageResult.directory.getAbsolutePath());
                
                // 清理旧的更新文件
                ScopedStorageHelper.cleanOldUpdateFiles(app);
                
                // 清理当前版本的遗留文件
                cleanupCurrentVersionFiles();
                
            } else {
                LogUtils.e(TAG, "初始化存储失败: " + storageResult.errorMessage);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "初始化存储环境失败", e);
        }
    }
    
    /**
     * 清理当前版本的遗留文件（任何状态）
     */
    private void cleanupCurrentVersionFiles() {
        try {
            if (storageResult == null || !storageResult.success) {
                return;
            }
            
            // 清理当前版本可能存在的文件（固定文件名策略）
            File versionFile = new File(storageResult.directory, "temp_196.apk");
            if (versionFile.exists()) {
                boolean deleted = versionFile.delete();
                LogUtils.i(TAG, "清理遗留文件: temp_196.apk, 结果: " + deleted);
            }
            
        } catch (Exception e) {
            LogUtils.e(TAG, "清理遗留文件失败", e);
        }
    }

    /**
     * 申请唤醒锁，防止系统在下载时休眠
     */
    private void acquireWakeLock() {
        try {
            // The lock object is built once and reused by every later start.
            if (wakeLock == null) {
                PowerManager powerManager = (PowerManager) Utils.getApp()
                        .getSystemService(Context.POWER_SERVICE);
                if (powerManager != null) {
                    wakeLock = powerManager.newWakeLock(
                            PowerManager.PARTIAL_WAKE_LOCK,
                            "example:driver_apk_download");
                    wakeLock.setReferenceCounted(false);
                }
            }
            // The 30-minute timeout lets the lock lapse even if no release path runs; the isHeld
            // check avoids acquiring it again while it is held.
            if (wakeLock != null && !wakeLock.isHeld()) {
                // 设置30分钟超时，防止意外情况导致无限期占用
                wakeLock.acquire(30 * 60 * 1000L);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "申请唤醒锁失败: " + e.getMessage());
        }
    }

    /**
     * 释放唤醒锁
     */
    private void releaseWakeLock() {
        try {
            // The isHeld check also covers a lock whose timeout has already expired, so release is
            // only called on a held lock.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "释放唤醒锁失败: " + e.getMessage());
        }
    }

    public void cleanupDownloadFile() {
        // Removes the APK and its .ver mark so the next start downloads from zero; it does not
        // cancel a running call.
        if (tempFile != null && tempFile.exists()) {
            boolean deleted = tempFile.delete();
            LogUtils.i(TAG, "清理下载文件: " + tempFile.getName() + ", 结果: " + deleted);
        }
        // 同时删除版本标记文件
        if (tempFile != null) {
            clearVersionMark(tempFile);
        }
    }
    
    /**
     * 检查是否有本地已下载的有效文件
     * @return 有效的APK文件，如果没有则返回null
     */
    public File getDownloadedApkFile() {
        // Returns tempFile only when SecureDownloadHelper confirms its size and MD5 against data;
        // unlike handleDownloadSuccess, it does not check the package name.
        if (tempFile == null || !tempFile.exists() || data == null) {
            return null;
        }
        
        // 使用安全验证工具进行完整验证
        SecureDownloadHelper.ValidationResult validation = 
            SecureDownloadHelper.validateApkFile(tempFile, data.size, data.md5_value);
        if (validation.isValid) {
            return tempFile;
        }
        
        return null;
    }

    private static Application getApplicationByReflect() {
        // Reads the Application through ActivityThread.currentActivityThread().getApplication().
        // If that returns null or reflection fails, it logs the error and throws
        // NullPointerException.
        try {
            @SuppressLint("PrivateApi")
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            Object thread = atClass.getMethod("currentActivityThread")
                    .invoke(null);
            Object app = atClass.getMethod("getApplication")
                    .invoke(thread);
            if (app == null) {
                throw new NullPointerException("u should init first");
            }
            return ((Application) app);
        } catch (NoSuchMethodException | IllegalAccessException
                | ClassNotFoundException | InvocationTargetException e) {
            LogUtils.e(e.getMessage());
        }
        throw new NullPointerException("u should init first");
    }

    public void checkUpdateApp(boolean isActiveCheck) {
        // An active check always queries. A passive one runs only once the interval has passed: in
        // a release build, last stored 10:00, a call at 09:59 the next day is skipped and one at
        // 10:01 goes ahead.
        long timestamp = System.currentTimeMillis();
        if (isActiveCheck) {
            doUpdateApp(timestamp, true);
        } else {
            long lastWarnTime = MMKV.defaultMMKV().getLong("UPDATE_WARN_TIME", 0);
            long SILENT_INTERVAL = CarApplication.isDebug() ? SILENT_INTERVAL_DEBUG : SILENT_INTERVAL_RELEASE;
            if (timestamp - lastWarnTime > SILENT_INTERVAL) {
                doUpdateApp(timestamp, false);
            }
        }
    }

    private void doUpdateApp(long timestamp, boolean isActiveCheck) {
        // The timestamp is stored before the request is sent, so a failed request also starts the
        // quiet period for passive checks.
        MMKV.defaultMMKV().putLong("UPDATE_WARN_TIME", timestamp);
        String updateAPIPath = new MyHttpUtil().getUrl(R.string.app_update);
        // Request body: type "1", the channel string, code 196 and isTest false.
        Map<String, Object> map = new HashMap<>(4);
        map.put(TYPE, "1");
        map.put(CHANNEL, "hmc");
        map.put(CODE, 196);
        map.put("isTest", false);
        XUtil.Post(updateAPIPath, map, new SoftReference<>(new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<AppUpdateInfo> response = GsonUtils.fromJson(result,
                        new TypeToken<BaseEntity<AppUpdateInfo>>() {
                        }.getType());

                // A result of 1 carries update info. data is stored before UpdateActivity starts
                // so the activity's getData and start calls see it; any other result shows a toast
                // only for active checks, keeping passive checks silent.
                if (response.getResult() == 1) {
                    data = response.getData();
                    UpdateActivity.startUpdate(getApplicationByReflect(), response.getData());
                } else {
                    if (isActiveCheck) {
                        ToastUtil.show(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors are shown to the user even for passive checks.
                LogUtils.e(ex.getMessage());
                ToastUtil.show(ex.getMessage());
            }
        }).get());
    }

    public AppUpdateInfo getData() {
        return data;
    }

    /**
     * 获取当前下载进度
     * 
     * @return 下载进度百分比 (0-100)
     */
    public int getDownloadProgress() {
        // Uses the file's length on disk, so bytes from earlier resumed sessions count: with size
        // 20,000,000 and 5,000,000 bytes written it returns 25.
        if (data == null || data.size <= 0 || tempFile == null || !tempFile.exists()) {
            return 0;
        }
        
        long currentSize = tempFile.length();
        return (int) (currentSize * 100 / data.size);
    }
    
    /**
     * 获取当前使用的存储信息
     * 
     * @return 存储信息字符串
     */
    public String getStorageInfo() {
        StringBuilder info = new StringBuilder();
        info.append("存储信息:\n");
        
        // When storageResult is null, only the permission status is reported.
        if (storageResult != null) {
            info.append("当前存储类型: ").append(storageResult.success ? storageResult.type : "不可用").append("\n");
            if (storageResult.success) {
                info.append("存储路径: ").append(storageResult.directory.getAbsolutePath()).append("\n");
            } else {
                info.append("错误信息: ").append(storageResult.errorMessage).append("\n");
            }
        }
        
        // 添加权限状态信息
        info.append(PermissionHelper.getPermissionStatusDescription(Utils.getApp()));
        
        return info.toString();
    }
    
    /**
     * 检查存储环境是否可用
     * 
     * @return 是否可用
     */
    public boolean isUpdateEnvironmentReady() {
        // True only when initializeStorage obtained a usable directory.
        return storageResult != null && storageResult.success;
    }

    /**
     * Appends to tempFile, so resumed bytes land after those already on disk; startPosition is
     * only logged. Returns FALSE when there is no target, the parent directory cannot be made, the
     * call is cancelled or a write fails. Both streams are closed in every case.
     */
    public Boolean inputStreamToFiles(InputStream inputStream, final DownloadListener downloadListener, long startPosition) throws IOException {
        if (tempFile == null) {
            LogUtils.e(TAG, "目标文件为空");
            return Boolean.FALSE;
        }
        
        // 确保父目录存在
        File parentDir = tempFile.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            boolean dirCreated = parentDir.mkdirs();
            if (!dirCreated) {
                LogUtils.e(TAG, "创建父目录失败: " + parentDir.getAbsolutePath());
                return Boolean.FALSE;
            }
        }
        
        long writeStartTime = System.currentTimeMillis(); // 记录写入开始时间
        FileOutputStream fos = null;
        try {
            // Starting at 0 makes the first chunk always report progress, then at most one report
            // per second.
            long lastUpdateTime = 0;
            final int UPDATE_TIME_INTERVAL = 1000; // 更新频率1秒
            long totalBytesWritten = 0; // 跟踪写入的总字节数
            
            // Append mode is what makes a Range resume work; without it the partial file would be
            // overwritten from byte 0.
            fos = new FileOutputStream(tempFile, true);
            byte[] buffer = new byte[8192]; // 8KB缓冲区
            int length;
            
            while ((length = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
                totalBytesWritten += length; // 累计写入字节数
                
                // 每秒更新一次进度
                long now = System.currentTimeMillis();
                if (now - lastUpdateTime > UPDATE_TIME_INTERVAL) {
                    if (downloadListener != null && data != null) {
                        // Reports the absolute byte count of the file, not a percentage.
                        downloadListener.onProgress(data.path, tempFile.length());
                    }
                    lastUpdateTime = now;
                }
                
                // 检查是否被取消
                if (downloadCall != null && downloadCall.isCanceled()) {
                    LogUtils.i(TAG, "下载被取消");
                    return Boolean.FALSE;
                }
            }
            
            // 确保所有数据都已写入磁盘
            fos.flush();
            
            // 记录写入统计信息
            long writeEndTime = System.currentTimeMillis();
            long writeDuration = writeEndTime - writeStartTime;
            
            LogUtils.i(TAG, String.format(
                "文件写入完成，本次写入: %d bytes, 起始位置: %d, 总大小: %d bytes, 耗时: %d ms",
                totalBytesWritten, startPosition, tempFile.length(), writeDuration
            ));
            
            return Boolean.TRUE;
        } catch (IOException e) {
            LogUtils.e(TAG, "文件写入失败", e);
            return Boolean.FALSE;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                LogUtils.e(TAG, "关闭文件流失败", e);
            }
        }
    }


    public void setData(AppUpdateInfo data) {
        // Replaces the info used by start, validation and progress; it does not touch tempFile or
        // a running call.
        this.data = data;
    }

    public void start(final DownloadListener downloadListener) {
        if (downloadListener == null) {
            LogUtils.e(TAG, "DownloadListener 为空");
            return;
        }
        
        // A listener is required, and data must be present with a positive size, before anything
        // touches the disk.
        if (data == null) {
            LogUtils.e(TAG, "AppUpdateInfo 数据为空");
            downloadListener.onError("", "更新数据为空");
            return;
        }
        
        if (data.size <= 0) {
            LogUtils.e(TAG, "APK大小异常（size=" + data.size + "），无法下载");
            downloadListener.onError(data.path, "APK大小无效（必须大于0）");
            return;
        }
        
        synchronized (downloadLock) {
            // 获取APK保存路径
            String tempApkPath = UpdateActivity.getApkSavePath(Utils.getApp(), data.code);
            if (tempApkPath != null) {
                tempFile = new File(tempApkPath);
                
                // 确保APK文件路径有效
                File fileParentDir = tempFile.getParentFile();
                if (fileParentDir != null && !fileParentDir.exists()) {
                    boolean dirCreated = fileParentDir.mkdirs();
                    if (!dirCreated) {
                        LogUtils.e(TAG, "创建APK父目录失败：" + fileParentDir.getAbsolutePath());
                        downloadListener.onError(data.path, "存储路径不可写：无法创建目录");
                        return;
                    }
                }
                
                // 检查存储空间
                if (!ScopedStorageHelper.hasEnoughSpace(fileParentDir, java.lang.Math.max(data.size, 50 * 1024 * 1024))) {
                    LogUtils.e(TAG, "存储空间不足");
                    downloadListener.onError(data.path, "存储空间不足，需要至少 " + 
                        java.lang.Math.max(data.size, 50 * 1024 * 1024) / (1024 * 1024) + "MB");
                    return;
                }
            } else {
                LogUtils.e(TAG, "获取统一APK路径失败");
                downloadListener.onError(data.path, "存储路径不可用：无法生成统一路径");
                return;
            }
            
            // 验证现有文件是否完整且匹配
            if (tempFile.exists() && tempFile.isFile()) {
                // 版本匹配检查
                if (isLocalFileMatchExpected(tempFile)) {
                    com.car.portalDriver.util.SecureDownloadHelper.ValidationResult validation = 
                        com.car.portalDriver.util.SecureDownloadHelper.validateApkFile(tempFile, data.size, data.md5_value);
                    
                    if (validation.isValid) {
                        LogUtils.i(TAG, "发现已存在的有效文件: " + tempFile.getName());
                        downloadListener.onCompleted(data.path);
                        return;
                    } else {
                        LogUtils.w(TAG, "现有文件验证失败: " + validation.errorMessage);
                        // 删除无效文件
                        com.car.portalDriver.util.SecureDownloadHelper.cleanupInvalidFile(tempFile);
                    }
                } else {
                    LogUtils.w(TAG, "本地文件版本不匹配，删除旧文件重新下载");
                    com.car.portalDriver.util.SecureDownloadHelper.cleanupInvalidFile(tempFile);
                }
                // 清理版本标记
                clearVersionMark(tempFile);
            }
            LogUtils.i(TAG, "开始下载: " + buildDownloadUrl() + "  bytes="+data.size);
            // A live, uncancelled call makes start do nothing more. A new download resets the
            // retry count, takes the wake lock and sends onStart before the request.
            if (downloadCall == null || downloadCall.isCanceled()) {
                this.retryCount = 0; // 重置重试计数
                
                // 申请唤醒锁，防止系统休眠导致下载中断
                acquireWakeLock();
                downloadListener.onStart(data.path);
                startDownload(downloadListener);
            }
        }
    }

    private void startDownload(final DownloadListener downloadListener) {
        // 检查APK大小是否有效
        if (data == null || data.size <= 0) {
            downloadListener.onError("", "APK大小无效（必须大于0）");
            return;
        }
        
        synchronized (downloadLock) {
            // 计算断点续传位置（需文件存在且版本匹配）
            long currentBytes = 0;
            // Resumes from the file length only when the mark matches; for example 12,345,678
            // bytes on disk gives "bytes=12345678-". Otherwise the file is deleted and the
            // download starts at 0.
            if (tempFile != null && tempFile.exists() && isLocalFileMatchExpected(tempFile)) {
                currentBytes = tempFile.length();
            }
            
            // 无法续传时删除旧文件重新下载
            if (currentBytes == 0 && tempFile != null && tempFile.exists()) {
                tempFile.delete();
                clearVersionMark(tempFile);
            }
            
            // 写入当前版本标记，用于断点续传判断
            if (tempFile != null) {
                // The mark is written before the request so a partial file left by this attempt
                // can be resumed by the next one.
                writeVersionMark(tempFile);
            }
            
            // 构造Range头
            String rangeHeader = "bytes=" + currentBytes + "-";
            String downloadUrl = buildDownloadUrl();
            
            // 添加详细的下载参数日志
            LogUtils.i(TAG, "下载参数 - URL: " + downloadUrl + ", Range: " + rangeHeader);
            
            // Keeping the new call here lets stop and the copy loop's cancel check act on retried
            // calls too.
            downloadCall = dlService.getFile(rangeHeader, downloadUrl);
            
            final long resumePosition = currentBytes; // 恢复位置
            downloadCall.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Cancelled calls from stop are ignored, so stopping does not trigger retries.
                    if (!call.isCanceled()) {
                        handleDownloadFailure(downloadListener, t.getMessage());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Retrofit delivers callbacks on the Android main thread, so the body copy
                        // is moved to the executor.
                        executor.execute(() -> {
                            try {
                                if (inputStreamToFiles(response.body().byteStream(), downloadListener, resumePosition)) {
                                    handleDownloadSuccess(downloadListener);
                                } else if (!call.isCanceled()) {
                                    handleDownloadFailure(downloadListener, "文件写入失败");
                                }
                            } catch (Exception e) {
                                handleDownloadFailure(downloadListener, e.getMessage());
                            }
                        });
                    } else {
                        // Any non-2xx status takes the same retry path as a network failure.
                        handleDownloadFailure(downloadListener, "下载失败，响应码: " + response.code());
                    }
                }
            });
        }
    }
    
    /**
     * 构造完整的下载URL
     */
    private String buildDownloadUrl() {
        // 数据为空时返回空串
        if (data == null || data.path == null) {
            return "";
        }
        
        String prot = StringUtil.getHostProtAddrPort();
        String appPath = data.path;
        // Joins the host prefix and data.path with exactly one slash: "apk/a.apk" and "/apk/a.apk"
        // both give prefix + "/apk/a.apk". It returns an empty string when there is no data or
        // path.
        return appPath.startsWith("/") ? prot + appPath : prot + "/" + appPath;
    }
    
    /**
     * 处理下载失败
     */
    private void handleDownloadFailure(final DownloadListener downloadListener, String errorMsg) {
        LogUtils.e(TAG, "下载失败: " + errorMsg + ", 重试次数: " + retryCount);
        
        synchronized (downloadLock) {
            // Delays grow with the attempt: 2 s, 4 s, then 6 s. The fourth failure releases the
            // wake lock and reports onError.
            if (retryCount < MAX_RETRY_COUNT) {
                retryCount++;
                LogUtils.i(TAG, "开始第 " + retryCount + " 次重试");
                
                // 延迟2-6秒后重试，避免立即重试
                final int currentRetryCount = retryCount;
                final Call<ResponseBody> failedCall = downloadCall;
                executor.execute(() -> {
                    try {
                        // The sleep runs on the single executor thread, so other queued copies or
                        // retries wait behind it.
                        Thread.sleep(2000L * currentRetryCount); // 2秒、4秒、6秒
                        if (failedCall == null || !failedCall.isCanceled()) {
                            startDownload(downloadListener);
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                });
            } else {
                // 达到最大重试次数，释放唤醒锁
                releaseWakeLock();
                downloadCall = null;
                LogUtils.e(TAG, "超过最大重试次数，下载失败");
                downloadListener.onError(data.path, "下载失败: " + errorMsg + " (已重试3次)");
            }
        }
    }
    
    /**
     * 处理下载成功
     */
    private void handleDownloadSuccess(final DownloadListener downloadListener) {
        // 验证下载的文件
        com.car.portalDriver.util.SecureDownloadHelper.ValidationResult validation =
                com.car.portalDriver.util.SecureDownloadHelper.validateApkFile(tempFile, data.size, data.md5_value);

        // The wake lock is still held at this point. Size and MD5 are checked first, then
        // the APK's package name must equal this app's; either failure deletes the file and its
        // mark and goes through the retry path.
        if (validation.isValid) {
            LogUtils.i(TAG, "下载成功并验证通过: " + tempFile.getName());

            // 验证APK包名是否匹配
            boolean packageValid = com.car.portalDriver.util.SecureDownloadHelper.validateApkPackage(
                    Utils.getApp(), tempFile, Utils.getApp().getPackageName());
            if (!packageValid) {
                LogUtils.e(TAG, "APK包名验证失败");
                com.car.portalDriver.util.SecureDownloadHelper.cleanupInvalidFile(tempFile);
                clearVersionMark(tempFile);
                handleDownloadFailure(downloadListener, "APK包名验证失败");
                return;
            }

            // The path is reported only after both checks pass.
            // 下载完成，释放唤醒锁
            releaseWakeLock();
            downloadListener.onCompleted(data.path);
        } else {
            LogUtils.e(TAG, "下载文件验证失败: " + validation.errorMessage);
            // 删除无效文件
            com.car.portalDriver.util.SecureDownloadHelper.cleanupInvalidFile(tempFile);
            clearVersionMark(tempFile);
            
            // 验证失败也尝试重试
            handleDownloadFailure(downloadListener, "文件验证失败: " + validation.errorMessage);
        }
    }
    
    /**
     * 写入版本标记文件，记录当前下载的APK版本
     */
    private void writeVersionMark(File apkFile) {
        try {
            // Overwrites the mark with data.code as text, e.g. 197 becomes "197". A failed write
            // is only logged, so the next attempt finds no match and downloads from 0.
            File markFile = new File(apkFile.getAbsolutePath() + VERSION_MARK_SUFFIX);
            try (java.io.FileOutputStream fos = new java.io.FileOutputStream(markFile)) {
                // 写入版本号
                fos.write(String.valueOf(data.code).getBytes());
            }
        } catch (IOException e) {
            LogUtils.w(TAG, "写入版本标记失败: " + e.getMessage());
        }
    }
    
    /**
     * 检查本地文件是否匹配当前期望的APK版本
     */
    private boolean isLocalFileMatchExpected(File apkFile) {
        // Needs an exact string match with the current data.code; a missing mark, an empty mark or
        // a read error all count as no match.
        File markFile = new File(apkFile.getAbsolutePath() + VERSION_MARK_SUFFIX);
        if (!markFile.exists()) {
            return false; // 没有版本标记，认为不匹配
        }
        
        try {
            String savedVersion = readFileContent(markFile);
            return savedVersion != null && savedVersion.equals(String.valueOf(data.code));
        } catch (Exception e) {
            LogUtils.w(TAG, "读取版本标记失败: " + e.getMessage());
            return false;
        }
    }
    
    /**
     * 清理版本标记文件
     */
    private void clearVersionMark(File apkFile) {
        // Deleting the mark alone is enough to stop a later resume from reusing the APK's bytes.
        File markFile = new File(apkFile.getAbsolutePath() + VERSION_MARK_SUFFIX);
        if (markFile.exists()) {
            markFile.delete();
        }
    }
    
    /**
     * 读取文件内容
     */
    private String readFileContent(File file) throws IOException {
        try (java.io.FileInputStream fis = new java.io.FileInputStream(file)) {
            // Reads at most 1024 bytes in a single read. An empty file gives a zero-length buffer,
            // read returns 0, and the method returns null.
            byte[] buffer = new byte[(int) Math.min(file.length(), 1024)]; // 最多读1KB
            int bytesRead = fis.read(buffer);
            return bytesRead > 0 ? new String(buffer, 0, bytesRead) : null;
        }
    }

    public void stop(DownloadListener downloadListener) {
        synchronized (downloadLock) {
            // Acts only on a live call. It releases the wake lock and sends onStop at once, while
            // the copy loop stops after its current chunk.
            if (downloadCall != null && !downloadCall.isCanceled()) {
                downloadCall.cancel();
                releaseWakeLock();
                LogUtils.i(TAG, "停止下载");
                if (downloadListener != null && data != null) {
                    downloadListener.onStop(data.path);
                }
            }
        }
    }

    /**
     * start and stop call back on the caller's thread; download callbacks come from the Retrofit
     * callback or the executor thread. onProgress carries a byte count.
     */
    public interface DownloadListener {
        void onStart(String url);

        void onProgress(String url, long progress);

        void onStop(String url);

        void onError(String url, String message);

        void onCompleted(String url);
    }
}
