/*
 * Checks a downloaded APK before it is used. validateApkFile runs basic file checks, then size,
 * then hashing, then an optional MD5 match and finally isValidApkFile's extension and header test,
 * stopping at the first failure. Each result pairs a valid flag with either a FileInfo or an error
 * message, never both. calculateFileHash streams a file through a MessageDigest and serves both
 * validation and getFileInfo, and each hash is a separate full read. The corruption probe, cleanup
 * and package-name check stand alone and can be called in any order once the file is written.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 安全下载辅助类
 * 
 * 功能：
 * - 文件完整性验证（MD5）
 * - 文件大小验证
 * - 文件损坏检测
 * - 异常文件清理
 * 
 */
public class SecureDownloadHelper {
    
    private static final String TAG = "SecureDownloadHelper";

    /**
     * 文件信息类
     */
    public static class FileInfo {
        public final String fileName;
        public final long fileSize;
        /**
         * Both hashes are lowercase hex from calculateFileHash: 32 characters for MD5 and 64 for
         * SHA-256.
         */
        public final String md5Hash;
        public final String sha256Hash;
        
        public FileInfo(String fileName, long fileSize, String md5Hash, String sha256Hash) {
            this.fileName = fileName;
            this.fileSize = fileSize;
            this.md5Hash = md5Hash;
            this.sha256Hash = sha256Hash;
        }
    }
    
    /**
     * 验证结果类
     */
    public static class ValidationResult {
        public final boolean isValid;
        public final String errorMessage;
        public final FileInfo fileInfo;
        
        /**
         * Reached only through success or failure, so a failure always has a null fileInfo; read
         * fileInfo only after checking isValid.
         */
        private ValidationResult(boolean isValid, String errorMessage, FileInfo fileInfo) {
            this.isValid = isValid;
            this.errorMessage = errorMessage;
            this.fileInfo = fileInfo;
        }
        
        public static ValidationResult success(FileInfo fileInfo) {
            return new ValidationResult(true, null, fileInfo);
        }
        
        public static ValidationResult failure(String errorMessage) {
            return new ValidationResult(false, errorMessage, null);
        }
    }
    
    /**
     * 验证APK文件完整性
     * 
     * @param apkFile APK文件
     * @param expectedSize 期望的文件大小
     * @param expectedMd5 期望的MD5值（可选）
     * @return 验证结果
     */
    @NonNull
    public static ValidationResult validateApkFile(@NonNull File apkFile, long expectedSize, @Nullable String expectedMd5) {
        // 基础检查
        if (!apkFile.exists()) {
            return ValidationResult.failure("文件不存在: " + apkFile.getAbsolutePath());
        }
        
        if (!apkFile.isFile()) {
            return ValidationResult.failure("不是有效文件: " + apkFile.getAbsolutePath());
        }
        
        if (!apkFile.canRead()) {
            return ValidationResult.failure("文件无法读取: " + apkFile.getAbsolutePath());
        }
        
        long actualSize = apkFile.length();
        
        // 文件大小验证
        if (expectedSize > 0 && actualSize != expectedSize) {
            return ValidationResult.failure(
                String.format("文件大小不匹配 - 期望: %d bytes, 实际: %d bytes", expectedSize, actualSize)
            );
        }
        
        // 空文件检查
        if (actualSize == 0) {
            return ValidationResult.failure("文件为空: " + apkFile.getName());
        }
        
        String md5Hash;
        String sha256Hash;
        try {
            // 计算文件哈希值
            md5Hash = calculateFileHash(apkFile, "MD5");
            sha256Hash = calculateFileHash(apkFile, "SHA-256");
        } catch (Exception e) {
            LogUtils.e(TAG, "计算文件哈希失败", e);
            return ValidationResult.failure("无法计算文件哈希: " + e.getMessage());
        }
        
        // MD5验证（如果提供）
        if (!TextUtils.isEmpty(expectedMd5) && !TextUtils.isEmpty(md5Hash)) {
            if (!expectedMd5.equalsIgnoreCase(md5Hash)) {
                return ValidationResult.failure(
                    String.format("MD5验证失败 - 期望: %s, 实际: %s", expectedMd5, md5Hash)
                );
            }
        }
        
        // APK文件头检查
        if (!isValidApkFile(apkFile)) {
            return ValidationResult.failure("不是有效的APK文件: " + apkFile.getName());
        }
        
        FileInfo fileInfo = new FileInfo(apkFile.getName(), actualSize, md5Hash, sha256Hash);
        return ValidationResult.success(fileInfo);
    }
    
    /**
     * 计算文件哈希值
     * 
     * @param file 文件
     * @param algorithm 哈希算法 (MD5, SHA-256)
     * @return 哈希值字符串
     * @throws NoSuchAlgorithmException 算法不支持
     * @throws IOException I/O错误
     */
    @NonNull
    public static String calculateFileHash(@NonNull File file, @NonNull String algorithm) 
            throws NoSuchAlgorithmException, IOException {
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        
        // Reads in 8 KB chunks, so memory use stays fixed whatever the file size;
        // try-with-resources closes the stream even when read throws.
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int bytesRead;
            
            while ((bytesRead = fis.read(buffer)) != -1) {
                digest.update(buffer, 0, bytesRead);
            }
        }
        
        byte[] hashBytes = digest.digest();
        
        // 转换为十六进制字符串
        StringBuilder hexString = new StringBuilder();
        for (byte b : hashBytes) {
            // Masking with 0xff maps the signed byte to 0–255 first, so byte -1 becomes "ff"
            // instead of "ffffffff"; a one-digit result such as "a" gets a leading 0 below, so
            // every byte gives two characters.
            String hex = Integer.toHexString(0xff & b);
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        
        return hexString.toString();
    }
    
    /**
     * 检查APK文件是否有效
     * 通过检查扩展名和文件头来验证
     * 
     * @param apkFile APK文件
     * @return true如果APK文件有效
     */
    public static boolean isValidApkFile(@NonNull File apkFile) {
        if (!apkFile.exists() || !apkFile.isFile()) {
            return false;
        }
        
        // 检查文件扩展名
        String fileName = apkFile.getName().toLowerCase();
        // The name is lowercased first, so the extension test ignores case and "APP.APK" passes.
        if (!fileName.endsWith(".apk")) {
            LogUtils.w(TAG, "文件扩展名不是.apk: " + fileName);
            return false;
        }
        
        // 检查文件头（APK是ZIP文件，应该以PK开头）
        try (FileInputStream fis = new FileInputStream(apkFile)) {
            byte[] header = new byte[4];
            int bytesRead = fis.read(header);
            
            // A file shorter than four bytes, or a read that returns fewer than four, is rejected.
            if (bytesRead != 4) {
                return false;
            }
            
            // ZIP文件头: 0x50 0x4B 0x03 0x04
            return header[0] == 0x50 && header[1] == 0x4B && header[2] == 0x03 && header[3] == 0x04;
            
        } catch (IOException e) {
            LogUtils.e(TAG, "读取APK文件头失败", e);
            return false;
        }
    }
    
    /**
     * 清理无效或损坏的文件
     * 
     * @param file 要清理的文件
     * @return true如果文件已删除或不存在
     */
    public static boolean cleanupInvalidFile(@NonNull File file) {
        try {
            if (!file.exists()) {
                // An absent file counts as success, so true means no file remains at that path;
                // false means it still exists or an exception occurred.
                return true;
            }
            
            boolean deleted = file.delete();
            if (deleted) {
                LogUtils.i(TAG, "删除无效文件: " + file.getName());
            } else {
                LogUtils.w(TAG, "删除无效文件失败: " + file.getName());
            }
            return deleted;
            
        } catch (Exception e) {
            LogUtils.e(TAG, "清理文件时出错", e);
            return false;
        }
    }
    
    /**
     * 获取文件信息
     * 
     * @param file 文件
     * @return 文件信息，如果失败返回null
     */
    @Nullable
    public static FileInfo getFileInfo(@NonNull File file) {
        if (!file.exists() || !file.isFile()) {
            // A missing path, a directory and any hashing error all give null, so callers cannot
            // tell these cases apart.
            return null;
        }
        
        try {
            String md5Hash = calculateFileHash(file, "MD5");
            String sha256Hash = calculateFileHash(file, "SHA-256");
            
            return new FileInfo(file.getName(), file.length(), md5Hash, sha256Hash);
        } catch (Exception e) {
            LogUtils.e(TAG, "获取文件信息失败", e);
            return null;
        }
    }
    
    /**
     * 检查文件是否损坏
     * 
     * @param file 文件
     * @return true如果文件可能损坏
     */
    public static boolean isFileCorrupted(@NonNull File file) {
        if (!file.exists() || !file.isFile()) {
            // True means corrupted, the opposite sense to isValidApkFile; the probe only proves
            // the file exists, is non-empty and yields at least one byte, not that its content is
            // intact.
            return true;
        }
        
        // 文件大小为0
        if (file.length() == 0) {
            return true;
        }
        
        // 尝试读取文件头
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] header = new byte[1024];
            int bytesRead = fis.read(header);
            return bytesRead <= 0;
        } catch (IOException e) {
            LogUtils.e(TAG, "检查文件损坏状态失败", e);
            return true;
        }
    }
    
    /**
     * 验证APK包信息
     * 
     * @param context Android Context
     * @param apkFile APK文件
     * @param expectedPackageName 期望的包名
     * @return true如果包名匹配
     */
    public static boolean validateApkPackage(@NonNull Context context, @NonNull File apkFile, @NonNull String expectedPackageName) {
        try {
            // Flags 0 request only basic package data; a null result means the archive could not
            // be parsed as a package.
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
            
            if (packageInfo == null) {
                LogUtils.e(TAG, "无法解析APK包信息");
                return false;
            }
            
            String actualPackageName = packageInfo.packageName;
            // The package-name match is exact and case-sensitive; the version is only logged,
            // never compared.
            if (!expectedPackageName.equals(actualPackageName)) {
                LogUtils.e(TAG, String.format("包名不匹配 - 期望: %s, 实际: %s", expectedPackageName, actualPackageName));
                return false;
            }
            
            LogUtils.i(TAG, String.format("APK验证成功 - 包名: %s, 版本: %s", actualPackageName, packageInfo.versionName));
            return true;
            
        } catch (Exception e) {
            LogUtils.e(TAG, "验证APK包信息失败", e);
            return false;
        }
    }
}
