/*
 * Exposes offline map, app data and voice data operations of a native navigation engine to Kotlin,
 * keyed by province, city and district ids. Each public method checks the engine address held by
 * the JniInterface base, and when that address is zero it returns a fixed fallback without
 * entering native code. Otherwise it forwards its arguments, plus that address, to a private
 * external function of the same name. Int methods fall back to -1 and Boolean methods to false, so
 * callers see those values both when the engine is unavailable and for whatever failure the native
 * side reports. Nothing is cached on the Kotlin side, so the order of calls is whatever the native
 * engine requires.
 */
package com.baidu.navisdk.jni.nativeif

import android.os.Bundle

/**
 * The constructor only passes the address up to JniInterface, and this class keeps no state of its
 * own.
 */
class JNIOfflineDataInterface(jniEngineAddr: Long) : JniInterface(jniEngineAddr) {
    /**
     * The zero check keeps an empty engine handle out of native code. For example,
     * cancelUpdateData(3) with an address of 0 returns -1, and with a non-zero address it calls
     * the external with that address and 3. The inner call resolves to the private external rather
     * than recursing, because it passes the extra leading Long.
     */
    fun cancelUpdateData(provinceId: Int): Int = if (jniEngineAddr == 0L) {
        -1
    } else {
        cancelUpdateData(jniEngineAddr, provinceId)
    }

    /**
     * Province and city ids go to native code unchecked, so their valid ranges are enforced there,
     * if anywhere.
     */
    fun checkCitySpeakDataDownload(provinceId: Int, cityId: Int): Boolean = if (jniEngineAddr == 0L) {
        false
    } else {
        checkCitySpeakDataDownload(jniEngineAddr, provinceId, cityId)
    }

    /**
     * The bundle and IntArray are passed by reference and are neither read nor allocated here, so
     * any values the native side writes into them are visible to the caller once the call returns.
     */
    fun checkNewVer(upStatusBundle: Bundle, districtID: IntArray): Boolean = if (jniEngineAddr == 0L) {
        false
    } else {
        checkNewVer(jniEngineAddr, upStatusBundle, districtID)
    }

    /**
     * Both arrays belong to the caller and are handed to native code as they are. Their sizes are
     * not checked on this side.
     */
    fun checkVer(nDistrictID: IntArray, nCount: IntArray): Int = if (jniEngineAddr == 0L) {
        -1
    } else {
        checkVer(jniEngineAddr, nDistrictID, nCount)
    }

    fun copyProvinceMapData(provinceId: Int): Boolean = if (jniEngineAddr == 0L) {
        false
    } else {
        copyProvinceMapData(jniEngineAddr, provinceId)
    }

    fun downLoadAppData(): Int = if (jniEngineAddr == 0L) {
        -1
    } else {
        downLoadAppData(jniEngineAddr)
    }

    fun downLoadCityMapData(provinceId: Int): Int = if (jniEngineAddr == 0L) {
        -1
    } else {
        downLoadCityMapData(jniEngineAddr, provinceId)
    }

    fun downloadData(provinceId: Int): Int = if (jniEngineAddr == 0L) {
        -1
    } else {
        downloadData(jniEngineAddr, provinceId)
    }

    fun downloadDataRequest(provinceId: Int): Int = if (jniEngineAddr == 0L) {
        -1
    } else {
        downloadDataRequest(jniEngineAddr, provinceId)
    }

    /**
     * The Bundle array's length is set by the caller and goes to native code unchecked. When the
     * address is zero, the array is left untouched and -1 comes back.
     */
    fun getI18nItemTable(status: Int, list: Array<Bundle>): Int = if (jniEngineAddr == 0L) {
        -1
    } else {
        getI18nItemTable(jniEngineAddr, status, list)
    }

    /**
     * This has the same guard as the other wrappers, written in block form, and behaves
     * identically.
     */
    fun getItemTable(status: Int, list: Array<Bundle>): Int {
         return if (jniEngineAddr == 0L) {
            -1
        } else {
            getItemTable(jniEngineAddr, status, list)
        }
    }

    fun getProvinceMapFileId(provinceId: Int, districtID: IntArray, count: IntArray): Int = if (jniEngineAddr == 0L) {
        -1
    } else {
        getProvinceMapFileId(jniEngineAddr, provinceId, districtID, count)
    }

    fun getUpdatedInfo(provinceId: Int, bundle: Bundle): Boolean = if (jniEngineAddr == 0L) {
        false
    } else {
        getUpdatedInfo(jniEngineAddr, provinceId, bundle)
    }

    fun pauseAppDataDownLoad(): Int = if (jniEngineAddr == 0L) {
        -1
    } else {
        pauseAppDataDownLoad(jniEngineAddr)
    }

    fun releaseGlobal(): Boolean = if (jniEngineAddr == 0L) {
        false
    } else {
        releaseGlobal(jniEngineAddr)
    }

    fun removeAppData(): Int = if (jniEngineAddr == 0L) {
        -1
    } else {
        removeAppData(jniEngineAddr)
    }

    fun removeDownloadData(provinceId: Int): Int = if (jniEngineAddr == 0L) {
        -1
    } else {
        removeDownloadData(jniEngineAddr, provinceId)
    }

    fun renameProvinceData(provinceId: Int): Boolean = if (jniEngineAddr == 0L) {
        false
    } else {
        renameProvinceData(jniEngineAddr, provinceId)
    }

    fun suspendDownloadData(provinceId: Int): Int = if (jniEngineAddr == 0L) {
        -1
    } else {
        suspendDownloadData(jniEngineAddr, provinceId)
    }

    /**
     * Like the other province wrappers, it passes the id through without validation.
     */
    fun updateData(provinceId: Int): Int = if (jniEngineAddr == 0L) {
        -1
    } else {
        updateData(jniEngineAddr, provinceId)
    }

    /**
     * Every external takes the engine address first, as controlAddr. They are private, so every
     * entry from Kotlin goes through one of the zero-checked wrappers above.
     */
    private external fun cancelUpdateData(controlAddr: Long, provinceId: Int): Int

    private external fun checkCitySpeakDataDownload(controlAddr: Long, provinceId: Int, cityId: Int): Boolean

    private external fun checkNewVer(controlAddr: Long, upStatusBundle: Bundle, districtID: IntArray): Boolean

    private external fun checkVer(controlAddr: Long, nDistrictID: IntArray, nCount: IntArray): Int

    private external fun copyProvinceMapData(controlAddr: Long, provinceId: Int): Boolean

    private external fun downLoadAppData(controlAddr: Long): Int

    private external fun downLoadCityMapData(controlAddr: Long, provinceId: Int): Int

    private external fun downloadData(controlAddr: Long, provinceId: Int): Int

    private external fun downloadDataRequest(controlAddr: Long, provinceId: Int): Int

    private external fun getI18nItemTable(controlAddr: Long, status: Int, list: Array<Bundle>): Int

    private external fun getItemTable(controlAddr: Long, status: Int, list: Array<Bundle>): Int

    private external fun getProvinceMapFileId(controlAddr: Long, provinceId: Int, districtID: IntArray, count: IntArray): Int

    private external fun getUpdatedInfo(controlAddr: Long, provinceId: Int, bundle: Bundle): Boolean

    private external fun pauseAppDataDownLoad(controlAddr: Long): Int

    private external fun releaseGlobal(controlAddr: Long): Boolean

    private external fun removeAppData(controlAddr: Long): Int

    private external fun removeDownloadData(controlAddr: Long, provinceId: Int): Int

    private external fun renameProvinceData(controlAddr: Long, provinceId: Int): Boolean

    private external fun suspendDownloadData(controlAddr: Long, provinceId: Int): Int

    private external fun updateData(controlAddr: Long, provinceId: Int): Int
}
