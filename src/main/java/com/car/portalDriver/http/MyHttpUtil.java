/*
 * Builds request and asset URLs from a base host cached in a static field, which the first
 * instance reads once and only againSetBasePath reads again.
 */
package com.car.portalDriver.http;

import android.content.Context;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.util.StringUtil;

public class MyHttpUtil {
    private static String basePath;

    public MyHttpUtil() {
        // All instances share basePath, so later constructions keep the cached host even if the
        // stored host has changed since.
        if (basePath == null)
            basePath = StringUtil.getHost();
    }

    /**
     * 修改host后再调这个方法，重新读取host
     */
    public static void againSetBasePath() {
        basePath = StringUtil.getHost();
    }

    public void setContext(Context mActivity) {
    }

    public String getUrl(int rId) {
        return basePath + CarApplication.getInstance().getResources().getString(rId);
    }

    public String getImgHost() {
        // Debug builds cut the final three-character, slash-ended segment: for a basePath of
        // h/web/api/ the last slash is at 9, so substring(0, 6) gives h/web/.
        if (CarApplication.isDebug())
            return basePath.substring(0, basePath.lastIndexOf("/") - 3);
        else
            return ApplicationConfig.webHost("https://www.portal-host.example/portalWeb/");
    }

    public String getDownHost() {
        return basePath.substring(0, basePath.lastIndexOf("/") - 3);
    }

    public String getImgHostForProxy(int proxy) {
        // 2131823157: string resource id of the proxy path
        return getImgHost() + CarApplication.getInstance().getResources().getString(R.string.url_file_download_minio) + proxy + "?path=";

    }

    public String getAPIHost() {
        if (CarApplication.isDebug())
            return basePath.substring(0, basePath.lastIndexOf("/") - 3);
        else
            return ApplicationConfig.webHost("https://www.portal-host.example/");
    }
}
