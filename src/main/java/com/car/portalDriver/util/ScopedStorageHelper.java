/*
 * Chooses an app-owned directory for update downloads. It tries four storage locations in a fixed
 * order and returns the first whose updates subdirectory can be created, is writable and has at
 * least the minimum free space. getStorageDirectory runs the checks for one location and wraps the
 * outcome in a StorageResult, while getBestUpdateStorageDir loops over the order. The temp-file,
 * APK-path and cleanup helpers resolve their directory through it on every call. Because the
 * choice is made again each time and depends on current free space, two calls can land in
 * different locations.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;

/**
 * Android分区存储（Scoped Storage）适配工具类
 * 
 * 功能：
 * - 提供安全的文件存储路径选择
 * - 处理不同存储类型的路径
 * 
 * 存储路径策略（优先级从高到低）：
 * 1. 外部缓存目录（getExternalCacheDir）
 * 2. 外部文件目录（getExternalFilesDir）- 应用专属目录
 * 3. 内部缓存目录（getCacheDir）
 * 4. 内部文件目录（getFilesDir）- 回退方案
 * 
 */
public class ScopedStorageHelper {
    
    private static final String TAG = "ScopedStorageHelper";
    
    /**
     * 存储类型枚举
     */
    public enum StorageType {
        EXTERNAL_CACHE,    // 外部缓存目录
        EXTERNAL_FILES,     // 外部文件目录 - 应用专属目录
        INTERNAL_CACHE,     // 内部缓存
        INTERNAL_FILES      // 内部文件 - 回退方案
    }
    
    /**
     * 存储路径结果类
     */
    public static class StorageResult {
        public final File directory;
        public final StorageType type;
        public final boolean success;
        public final String errorMessage;
        
        /**
         * Private so every instance comes from success or failure, which keep the pairing: success
         * sets directory and type with a null errorMessage, and failure sets only errorMessage, so
         * read directory only after checking success.
         */
        private StorageResult(boolean success, File directory, StorageType type, String errorMessage) {
            this.success = success;
            this.directory = directory;
            this.type = type;
            this.errorMessage = errorMessage;
        }
        
        public static StorageResult success(File directory, StorageType type) {
            return new StorageResult(true, directory, type, null);
        }
        
        public static StorageResult failure(String errorMessage) {
            return new StorageResult(false, null, null, errorMessage);
        }
    }
    
    /**
     * 150 * 1024 * 1024 = 157,286,400 bytes, which stays within int range before it is widened to
     * long; a writable location with less free space than this is skipped.
     */
    private static final long MIN_STORAGE_SPACE = 150 * 1024 * 1024; // 最小存储需求：150MB
    private static final String UPDATE_DIR_NAME = "updates";            // 更新文件目录名
    
    /**
     * 获取最佳的更新文件存储目录
     * 按优先级依次尝试，返回第一个可用且空间足够的存储目录
     * 
     * @param context Android Context
     * @return 存储结果，包含成功状态和目录路径
     */
    @NonNull
    public static StorageResult getBestUpdateStorageDir(@NonNull Context context) {
        // 按优先级尝试不同的存储方案
        StorageType[] priorities = {
            StorageType.EXTERNAL_CACHE,     // 首选
            StorageType.EXTERNAL_FILES,     // 次选：应用专属，持久化
            StorageType.INTERNAL_CACHE,
            StorageType.INTERNAL_FILES      // 回退
        };
        
        // Stops at the first success, so a lower-priority location is used only when every earlier
        // one failed; if all four fail, the caller gets a failure result, never null.
        for (StorageType type : priorities) {
            StorageResult result = getStorageDirectory(context, type);
            if (result.success) {
                LogUtils.i(TAG, "选择存储类型: " + type + ", 路径: " + result.directory.getAbsolutePath());
                return result;
            }
        }
        
        return StorageResult.failure("无法找到可用的存储目录");
    }
    
    /**
     * 获取指定类型的存储目录
     * 
     * @param context Android Context
     * @param type 存储类型
     * @return 存储结果
     */
    @NonNull
    private static StorageResult getStorageDirectory(@NonNull Context context, @NonNull StorageType type) {
        try {
            File baseDir = null;
            
            // The two external cases leave baseDir null when storage is not mounted, and the
            // Context getters can also return null; both reach the null check below as a failure
            // for this type only.
            switch (type) {
                case EXTERNAL_CACHE:
                    // 外部缓存目录：仅在外部存储已挂载时使用
                    if (isExternalStorageAvailable()) {
                        baseDir = context.getExternalCacheDir();
                    }
                    break;
                    
                case EXTERNAL_FILES:
                    // 外部文件目录：应用专属目录
                    if (isExternalStorageAvailable()) {
                        baseDir = context.getExternalFilesDir(null);
                    }
                    break;
                    
                case INTERNAL_CACHE:
                    // 内部缓存目录
                    baseDir = context.getCacheDir();
                    break;
                    
                case INTERNAL_FILES:
                    // 内部文件目录：回退方案
                    baseDir = context.getFilesDir();
                    break;
            }
            
            if (baseDir == null) {
                return StorageResult.failure("基础目录不可用: " + type);
            }
            
            // 创建updates子目录
            File updateDir = new File(baseDir, UPDATE_DIR_NAME);
            // exists() is tested first because mkdirs returns false when the directory is already
            // there, which would otherwise read as a creation failure.
            if (!updateDir.exists() && !updateDir.mkdirs()) {
                return StorageResult.failure("无法创建目录: " + updateDir.getAbsolutePath());
            }
            
            // 验证目录可写性
            if (!updateDir.canWrite()) {
                return StorageResult.failure("目录不可写: " + updateDir.getAbsolutePath());
            }
            
            // 检查存储空间
            if (!hasEnoughSpace(updateDir, MIN_STORAGE_SPACE)) {
                return StorageResult.failure("存储空间不足: " + updateDir.getAbsolutePath());
            }
            
            return StorageResult.success(updateDir, type);
            
        } catch (Exception e) {
            LogUtils.e(TAG, "获取存储目录失败: " + type, e);
            return StorageResult.failure("获取目录异常: " + e.getMessage());
        }
    }
    
    /**
     * 检查外部存储是否可用
     * 
     * @return true如果外部存储可用
     */
    public static boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        // Only the plain mounted state counts; a read-only mount and every other state report
        // unavailable.
        return Environment.MEDIA_MOUNTED.equals(state);
    }
    
    /**
     * 检查指定目录是否有足够空间
     * 
     * @param directory 目录路径
     * @param requiredSpace 需要的空间（字节）
     * @return true如果空间足够
     */
    public static boolean hasEnoughSpace(@NonNull File directory, long requiredSpace) {
        try {
            StatFs statFs = new StatFs(directory.getAbsolutePath());
            // getAvailableBytes counts bytes usable by the app, which can be fewer than the total
            // free bytes; for example, 200 MB available passes against the 150 MB minimum.
            long availableSpace = statFs.getAvailableBytes();
            
            LogUtils.d(TAG, String.format("存储空间检查 - 可用: %d MB, 需要: %d MB", 
                availableSpace / 1024 / 1024, requiredSpace / 1024 / 1024));
            
            return availableSpace >= requiredSpace;
        } catch (Exception e) {
            LogUtils.e(TAG, "检查存储空间失败", e);
            // A StatFs error counts as not enough space, so that location is skipped.
            return false;
        }
    }
    
    /**
     * 获取用于临时下载的文件
     * 
     * @param context Android Context
     * @param fileName 文件名前缀
     * @param mimeType 文件名后缀
     * @return File对象，如果失败返回null
     */
    @Nullable
    public static File createTempFile(@NonNull Context context, @NonNull String fileName, @NonNull String mimeType) {
        StorageResult result = getBestUpdateStorageDir(context);
        if (!result.success) {
            return null;
        }
        
        try {
            // 使用 File.createTempFile 创建临时文件
            return File.createTempFile(fileName, mimeType, result.directory);
        } catch (IOException e) {
            LogUtils.e(TAG, "创建临时文件失败", e);
            return null;
        }
    }
    
    /**
     * 获取APK更新文件的最终保存路径
     * 
     * @param context Android Context
     * @param fileName APK文件名
     * @return File对象，如果失败返回null
     */
    @Nullable
    public static File getUpdateApkFile(@NonNull Context context, @NonNull String fileName) {
        StorageResult result = getBestUpdateStorageDir(context);
        if (!result.success) {
            LogUtils.e(TAG, "获取存储目录失败: " + result.errorMessage);
            return null;
        }
        
        // Only joins the name to the chosen directory; nothing is created on disk and the name is
        // not checked.
        return new File(result.directory, fileName);
    }
    
    /**
     * 清理旧的更新文件
     * 
     * @param context Android Context
     */
    public static void cleanOldUpdateFiles(@NonNull Context context) {
        try {
            // Resolves the directory the same way downloads do, so only the location chosen now is
            // swept; APKs left in another location from an earlier choice stay.
            StorageResult result = getBestUpdateStorageDir(context);
            if (!result.success) {
                return;
            }
            
            File updateDir = result.directory;
            if (!updateDir.exists()) {
                return;
            }
            
            File[] files = updateDir.listFiles();
            if (files == null) {
                return;
            }
            
            long now = System.currentTimeMillis();
            // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms; the L suffix makes the last multiplication
            // long.
            long oneWeek = 7 * 24 * 60 * 60 * 1000L; // 一周
            
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".apk")) {
                    // 删除超过一周的旧APK文件
                    if (now - file.lastModified() > oneWeek) {
                        if (file.delete()) {
                            LogUtils.i(TAG, "删除旧更新文件: " + file.getName());
                        } else {
                            LogUtils.w(TAG, "删除旧更新文件失败: " + file.getName());
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "清理旧更新文件失败", e);
        }
    }
    
    /**
     * 获取存储信息摘要
     * 
     * @param context Android Context
     * @return 存储信息字符串
     */
    @NonNull
    public static String getStorageInfo(@NonNull Context context) {
        StringBuilder info = new StringBuilder();
        info.append("存储信息摘要:\n");
        
        for (StorageType type : StorageType.values()) {
            // Calls getStorageDirectory directly, so all four types are reported, and the updates
            // subdirectory is created in every location that can hold one.
            StorageResult result = getStorageDirectory(context, type);
            info.append(type.name()).append(": ");
            if (result.success) {
                info.append("可用 (").append(result.directory.getAbsolutePath()).append(")\n");
            } else {
                info.append("不可用 (").append(result.errorMessage).append(")\n");
            }
        }
        
        return info.toString();
    }
    
    /**
     * 验证文件路径是否安全
     * 防止路径遍历攻击
     * 
     * @param filePath 文件路径
     * @return true如果路径安全
     */
    public static boolean isPathSafe(@Nullable String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        
        // 检查危险的路径模式
        if (filePath.contains("..") || filePath.contains("./") || filePath.contains("\\")) {
            LogUtils.w(TAG, "检测到不安全的路径: " + filePath);
            return false;
        }
        
        return true;
    }
}
