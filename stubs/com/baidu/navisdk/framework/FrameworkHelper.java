// Stand-in for Baidu Navi SDK's FrameworkHelper: calls into the host map app (saved home/company places,
// links, pages); this host has no such app, so places are unknown and links go to the system.
package com.baidu.navisdk.framework;

import android.os.Bundle;

import com.baidu.navisdk.api.commonlyaddress.data.CommonlyAddress;

public class FrameworkHelper {
    private static CommonlyAddress home, company;

    public static CommonlyAddress getHomeAddress() { return home; }
    public static CommonlyAddress getCompanyAddress() { return company; }
    public static void setHomeAddress(CommonlyAddress a) { home = a; }
    public static void setCompanyAddress(CommonlyAddress a) { company = a; }

    public static boolean openScheme(String scheme) {
        return FrameworkUtils.openScheme(scheme);
    }

    public static boolean openUrl(Bundle bundle) {
        return bundle != null && bundle.getString("url") != null && FrameworkUtils.openScheme(bundle.getString("url"));
    }

    /** Goes back to the destination-recommendation panel of the host: there is none here. */
    public static void showDestRecPanel() {
    }
}
