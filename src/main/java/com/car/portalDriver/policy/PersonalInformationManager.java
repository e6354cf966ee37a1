/*
 * Holds the app-wide consent state. A lazily created singleton keeps a weak reference to the
 * AgreeListener that the consent dialog notifies, and it writes the consent records. The version
 * code at agreement time goes to the SharedPreferences file SP_PRIVACY, while setPolicyAgree
 * writes a boolean to the default MMKV store, so the two records live in separate stores.
 */
package com.car.portalDriver.policy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

public class PersonalInformationManager {
    private static PersonalInformationManager INSTANCE;
    /**
     * Held weakly so the manager does not keep the listener alive; the reference itself stays null
     * until setListenerWeakReference is called.
     */
    private WeakReference<AgreeListener> listenerWeakReference;

    public static String SP_PRIVACY = "SP_PRIVACY";
    public static String SP_PRIVACY_VERSION = "SP_PRIVACY_VERSION";

    public interface AgreeListener {
        void refuse();

        void accept();
    }

    public static PersonalInformationManager getInstance() {
        if (INSTANCE == null) INSTANCE = new PersonalInformationManager();
        return INSTANCE;
    }

    /**
     * Returns 0 when the package lookup throws NameNotFoundException.
     */
    public int getVersionCode(Context mContext) {
        int versionCode = 0;
        try {
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }


    public WeakReference<AgreeListener> getListenerWeakReference() {
        return listenerWeakReference;
    }

    public void setListenerWeakReference(WeakReference<AgreeListener> listenerWeakReference) {
        this.listenerWeakReference = listenerWeakReference;
    }

    public void setPolicyAgree( boolean isAgree) {
        MMKV.defaultMMKV().putBoolean("PersonalInformationIsAgree", isAgree);

    }

    /**
     * 记录同意隐私协议时的应用版本号
     */
    public void setPrivacyCheck(Context mContext) {
        //存储版本号
        int versionCode = getVersionCode(mContext);
        SharedPreferences sp = mContext.getSharedPreferences(SP_PRIVACY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(SP_PRIVACY_VERSION, versionCode);
        // apply writes in the background and reports no failure to the caller.
        edit.apply();
    }

}
