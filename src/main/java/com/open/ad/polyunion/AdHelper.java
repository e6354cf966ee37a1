/*
 * Static helpers that remove duplicate ads from the native ad lists of several ad SDKs, read
 * package names from SDK-specific data, and show a bottom download confirmation dialog. Each
 * filter returns a new list in input order, keeping the first ad for each key. The key is the
 * package name when one is present, and otherwise a text field such as the title. Ads with neither
 * key are always kept. Most filters report every dropped duplicate through
 * AdReporter2.reportSourceReqSucc with the source item. An exception in any filter stops the scan
 * and returns what was kept so far.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsNativeAd;
import com.open.ad.R;
import com.open.ad.polyunion.util.Util;
import com.open.ad.polyunion.view.NativeAdsResponse;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.shu.priory.bean.DownloadDialogInfo;
import com.shu.priory.download.DownLoadDialogCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ad.core.Logger2;

public class AdHelper {

    /**
     * Null or empty input gives an empty list. An ad is dropped when a kept ad has the same
     * non-empty package, or when its own package is empty and any kept ad has the same title. That
     * includes kept ads that do have a package. Example: (pkgA,"X"), (pkgA,"Y"), ("","Z"),
     * (pkgB,"Z"), ("","Z") keeps the first, third and fourth.
     */
    public static ArrayList<NativeResponse> filterBaiduAds(
            List<NativeResponse> responses, AdPlan.AdItem mSourceInfo, Context mContext) {
        ArrayList<NativeResponse> list = new ArrayList<NativeResponse>();
        if (responses != null && responses.size() > 0) {
            String keyPkg = "";//app_pkg
            String keyTitle = "";//广告标题
            try {
                for (int j = 0; j < responses.size(); j++) {
                    keyPkg = responses.get(j).getAppPackage() == null
                            ? "" : responses.get(j).getAppPackage();
                    keyTitle = responses.get(j).getTitle() == null ? "" : responses.get(j).getTitle();
                    // Ads with both package and title empty skip the comparison, so any number of
                    // blank ads all survive.
                    if (!Util.isEmpty(keyPkg) || !Util.isEmpty(keyTitle)) {
                        boolean add = true;
                        for (int i = 0; i < list.size(); i++) {
                            String name = list.get(i).getAppPackage() == null
                                    ? "" : list.get(i).getAppPackage();
                            String title = list.get(i).getTitle() == null
                                    ? "" : list.get(i).getTitle();
                            if ((!Util.isEmpty(keyPkg) && keyPkg.equals(name))
                                    || (Util.isEmpty(keyPkg) && keyTitle.equals(title))) {
                                add = false;
                                // One report per dropped ad; kept ads are not reported here.
                                AdReporter2.getInstance()
                                        .reportSourceReqSucc(mSourceInfo);
                                break;
                            }
                        }
                        if (add) {
                            list.add(responses.get(j));
                        }
                    } else {
                        list.add(responses.get(j));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * True only when version, publisher, privacy link and permission link are all non-empty; a
     * null ad throws.
     */
    public static boolean isAppInfoComplete(NativeResponse mAd) {
        return !TextUtils.isEmpty(mAd.getAppVersion()) && !TextUtils.isEmpty(mAd.getPublisher())
                && !TextUtils.isEmpty(mAd.getAppPrivacyLink())
                && !TextUtils.isEmpty(mAd.getAppPermissionLink());
    }

    /**
     * Uses only the package taken from the APK info URL, with no title fallback. Ads whose URL has
     * no pkgName are therefore all kept, even identical ones.
     */
    public static ArrayList<NativeExpressADView> filterGdtExpressAds(
            List<NativeExpressADView> ads, AdPlan.AdItem mSourceInfo, Context mContext) {

        ArrayList<NativeExpressADView> ads2 = new ArrayList<NativeExpressADView>();
        if (ads != null && ads.size() > 0) {
            try {
                for (int j = 0; j < ads.size(); j++) {
                    String keyPkg = extractPackageName(ads.get(j).getApkInfoUrl());
                    if (!Util.isEmpty(keyPkg)) {
                        boolean add = true;
                        for (int i = 0; i < ads2.size(); i++) {
                            String pkg = extractPackageName(ads2.get(i).getApkInfoUrl());
                            if (keyPkg.equals(pkg)) {
                                add = false;
                                AdReporter2.getInstance()
                                        .reportSourceReqSucc(mSourceInfo);
                                break;
                            }
                        }
                        if (add) {
                            ads2.add(ads.get(j));
                        }
                    } else {
                        ads2.add(ads.get(j));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ads2;
    }

    /**
     * Same rules as the Baidu filter: package from the APK info URL first, with the title used
     * only when that package is empty.
     */
    public static ArrayList<NativeUnifiedADData> filterGdtUnifiedAds(List<NativeUnifiedADData> adList,
                                                                     AdPlan.AdItem mSourceInfo, Context mContext) {

        ArrayList<NativeUnifiedADData> nativeUnifiedADDatas = new ArrayList<NativeUnifiedADData>();
        if (adList != null && adList.size() > 0) {
            String keyPkg = "";//app_pkg
            String keyTitle = "";//广告标题
            try {
                for (int j = 0; j < adList.size(); j++) {
                    keyPkg = extractPackageName(adList.get(j).getApkInfoUrl());
                    keyTitle = adList.get(j).getTitle() == null ? "" : adList.get(j).getTitle();
                    if (!Util.isEmpty(keyPkg) || !Util.isEmpty(keyTitle)) {
                        boolean add = true;
                        for (int i = 0; i < nativeUnifiedADDatas.size(); i++) {
                            String pkg = extractPackageName(nativeUnifiedADDatas.get(i).getApkInfoUrl());
                            String title = nativeUnifiedADDatas.get(i).getTitle() == null ? "" : nativeUnifiedADDatas.get(i).getTitle();
                            if ((!Util.isEmpty(keyPkg) && keyPkg.equals(pkg))
                                    || (Util.isEmpty(keyPkg) && keyTitle.equals(title))) {
                                add = false;
                                AdReporter2.getInstance()
                                        .reportSourceReqSucc(mSourceInfo);
                                break;
                            }
                        }
                        if (add) {
                            nativeUnifiedADDatas.add(adList.get(j));
                        }
                    } else {
                        nativeUnifiedADDatas.add(adList.get(j));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return nativeUnifiedADDatas;
    }

    /**
     * Package-only matching, using the ad_package_name media extra. Ads without it are always
     * kept.
     */
    public static ArrayList<TTNativeExpressAd> filterTTExpressAds(
            List<TTNativeExpressAd> adList, AdPlan.AdItem mSourceInfo, Context mContext) {

        ArrayList<TTNativeExpressAd> ttNativeExpressAds = new ArrayList<TTNativeExpressAd>();
        if (adList != null && adList.size() > 0) {
            try {
                for (int j = 0; j < adList.size(); j++) {
                    String keyPkg = getTTExpressPackageName(adList.get(j));
                    if (!Util.isEmpty(keyPkg)) {
                        boolean add = true;
                        for (int i = 0; i < ttNativeExpressAds.size(); i++) {
                            String pkg = getTTExpressPackageName(ttNativeExpressAds.get(i));
                            if (keyPkg.equals(pkg)) {
                                add = false;
                                AdReporter2.getInstance()
                                        .reportSourceReqSucc(mSourceInfo);
                                break;
                            }
                        }
                        if (add) {
                            ttNativeExpressAds.add(adList.get(j));
                        }
                    } else {
                        ttNativeExpressAds.add(adList.get(j));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ttNativeExpressAds;
    }

    /**
     * Package from the media extras, with the title as fallback. TTFeedAd is passed to
     * getTTPackageName, which takes TTNativeAd, so it must be a subtype.
     */
    public static ArrayList<TTFeedAd> filterTTFeedAds(List<TTFeedAd> adList, AdPlan.AdItem mSourceInfo,
                                                      Context mContext) {

        ArrayList<TTFeedAd> ttNativeAds = new ArrayList<>();
        if (adList != null && adList.size() > 0) {
            String keyPkg = "";//app_pkg
            String keyTitle = "";//广告标题
            try {
                for (int j = 0; j < adList.size(); j++) {
                    keyPkg = getTTPackageName(adList.get(j));
                    keyTitle = adList.get(j).getTitle() == null ? "" : adList.get(j).getTitle();
                    if (!Util.isEmpty(keyPkg) || !Util.isEmpty(keyTitle)) {
                        boolean add = true;
                        for (int i = 0; i < ttNativeAds.size(); i++) {
                            String pkg = getTTPackageName(ttNativeAds.get(i));
                            String title = ttNativeAds.get(i).getTitle() == null ? "" : ttNativeAds.get(i).getTitle();
                            if ((!Util.isEmpty(keyPkg) && keyPkg.equals(pkg))
                                    || (Util.isEmpty(keyPkg) && keyTitle.equals(title))) {
                                add = false;
                                AdReporter2.getInstance()
                                        .reportSourceReqSucc(mSourceInfo);
                                break;
                            }
                        }
                        if (add) {
                            ttNativeAds.add(adList.get(j));
                        }
                    } else {
                        ttNativeAds.add(adList.get(j));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ttNativeAds;
    }

    /**
     * Matches on app package name and falls back to getAdDescription in place of a title when the
     * package is empty.
     */
    public static ArrayList<KsNativeAd> filterKsAds(List<KsNativeAd> adList,
                                                    AdPlan.AdItem mSourceInfo, Context mContext) {

        ArrayList<KsNativeAd> list = new ArrayList<KsNativeAd>();
        if (adList != null && adList.size() > 0) {
            String keyPkg = "";//app_pkg
            String keyTitle = "";//广告标题
            try {
                for (int j = 0; j < adList.size(); j++) {
                    keyPkg = adList.get(j).getAppPackageName() == null ? "" : adList.get(j).getAppPackageName();
                    keyTitle = adList.get(j).getAdDescription() == null ? "" : adList.get(j).getAdDescription();
                    if (!Util.isEmpty(keyPkg) || !Util.isEmpty(keyTitle)) {
                        boolean add = true;
                        for (int i = 0; i < list.size(); i++) {
                            String pkg = list.get(i).getAppPackageName() == null ? ""
                                    : list.get(i).getAppPackageName();
                            String title = list.get(i).getAdDescription() == null ? ""
                                    : list.get(i).getAdDescription();
                            if ((!Util.isEmpty(keyPkg) && keyPkg.equals(pkg))
                                    || (Util.isEmpty(keyPkg) && keyTitle.equals(title))) {
                                add = false;
                                AdReporter2.getInstance().reportSourceReqSucc(mSourceInfo);
                                break;
                            }
                        }
                        if (add) {
                            list.add(adList.get(j));
                        }
                    } else {
                        list.add(adList.get(j));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return list;
    }


    /**
     * Same package-then-title rules on NativeAdsResponse, but duplicates are only logged, not
     * reported. Package and title are read without null substitution.
     */
    public static List<NativeAdsResponse> filterAdsResponses(
            List<NativeAdsResponse> adList) {

        List<NativeAdsResponse> list = new ArrayList<NativeAdsResponse>();
        if (adList != null && adList.size() > 0) {
            String keyPkg = "";//app_pkg
            String mTitle = "";//广告标题
            try {
                for (int i = 0; i < adList.size(); i++) {
                    NativeAdsResponse ad = adList.get(i);
                    keyPkg = ad.getPackageName();
                    mTitle = ad.getTitle();
                    if (!Util.isEmpty(keyPkg) || !Util.isEmpty(mTitle)) {
                        boolean add = true;
                        for (int j = 0; j < list.size(); j++) {
                            String kpkg = list.get(j).getPackageName();
                            String title = list.get(j).getTitle();
                            if ((!Util.isEmpty(keyPkg) && keyPkg.equals(kpkg))
                                    || (Util.isEmpty(keyPkg) && mTitle.equals(title))) {
                                add = false;
                                Logger2.i("ALL AD AD_FILTER: PACKAGE:" + keyPkg + " TITLE:" + mTitle);
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("title", mTitle);
                                    json.put("app_pkg", keyPkg);
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                                break;
                            }
                        }
                        if (add) {
                            list.add(ad);
                        }
                    } else {
                        list.add(ad);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return list;
    }


    /**
     * Reads ad_package_name from the media extras by casting the map to HashMap. A null map, a map
     * of another class, or a missing key all end up returning an empty string. Otherwise the
     * value's toString is returned.
     */
    public static String getTTExpressPackageName(TTNativeExpressAd ttNativeExpressAd) {
        try {
            Map<String, Object> extraInfo = ttNativeExpressAd.getMediaExtraInfo();
            Object packageNameObj = ((HashMap) extraInfo).get("ad_package_name");
            if (packageNameObj != null) {
                return packageNameObj.toString();
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Shows nothing when the info is null or the context is not a live Activity; a Dialog needs an
     * activity window. The dialog stays open for the three detail links and closes only through
     * the close and confirm buttons or a normal dialog dismissal.
     */
    public static void showDownloadDialog(Context context, DownloadDialogInfo downloadDialogInfo,
                                          DownLoadDialogCallback listener) {
        if (downloadDialogInfo == null) {
            return;
        }
        if (!(context instanceof Activity) || ((Activity) context).isDestroyed()) {
            return;
        }

        final Dialog dialog = new Dialog(context);
        // Inflated from the application context with a null root, so the layout root's own layout
        // params are not applied.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.c_ifly_download_bottom_sheet, null);
        ImageView icon = view.findViewById(R.id.icon);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvDesc1 = view.findViewById(R.id.tv_desc1);
        TextView tvDesc2 = view.findViewById(R.id.tv_desc2);
        Button btnComplete = view.findViewById(R.id.btn_complete);
        tvName.setText(downloadDialogInfo.getAppName());
        tvDesc1.setText("版本号：" + downloadDialogInfo.getAppVer());
        tvDesc2.setText("开发者：" + downloadDialogInfo.getDeveloperName());
        // Glide.with on the activity ties the icon load to that activity's lifecycle.
        Glide.with(context).load(downloadDialogInfo.getIconUrl()).into(icon);

        //close
        view.findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener.onDismiss is called by the dismiss listener set below.
                dialog.dismiss();
            }
        });

        //complete
        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmDownload();
                }
                // Confirming also ends in the dismiss listener, so onConfirmDownload is always
                // followed by onDismiss.
                dialog.dismiss();
            }
        });

        //功能介绍
        view.findViewById(R.id.tv_function).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Detail indexes are 0, 1 and 2 for the three links. These handlers leave the
                    // dialog open.
                    listener.onOpenDetail(0);
                }
            }
        });

        //权限列表
        view.findViewById(R.id.tv_permissions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOpenDetail(1);
                }
            }
        });

        //隐私政策
        view.findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOpenDetail(2);
                }
            }
        });

        // Runs on every dismissal, including back press, outside touch and the two button paths
        // above.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        dialog.setContentView(view);

        dialog.show();
    }

    /**
     * Same lookup as getTTExpressPackageName but for TTNativeAd; every failure returns an empty
     * string.
     */
    public static String getTTPackageName(TTNativeAd ttNativeAd) {
        try {
            Map<String, Object> extraInfo = ttNativeAd.getMediaExtraInfo();
            Object packageNameObj = ((HashMap) extraInfo).get("ad_package_name");
            if (packageNameObj != null) {
                return packageNameObj.toString();
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static String extractPackageName(String apkInfoUrl) {
        if (Util.isEmpty(apkInfoUrl)) {
            return "";
        }
        try {
            String regex = "&";
            String[] parameters = apkInfoUrl.split(regex);
            for (String param : parameters) {
                if (Util.isEmpty(param)) {
                    continue;
                }
                if (param.contains("pkgName")) {
                    String[] keyValue = param.split("=");
                    if (keyValue.length > 1) {
                        return keyValue[1];
                    }
                }
            }
        } catch (Exception e) {
        }
        return "";
    }
}
