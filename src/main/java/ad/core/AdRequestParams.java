/*
 * Assembles the JSON bodies for ad requests from per-slot settings, screen and app data, and
 * device identifiers. The put methods merge width and height, adtype and capacity into one shared
 * JSONObject per slot id. buildRequestParams reads those objects to size the device screen block
 * and the single adslots entry. buildCheckJson calls buildRequestParams, then reshapes its media,
 * device, client and adslots parts into a flatter object with camel-case keys and a fuller id
 * list. Most sections sit in their own try block, so a failure in one leaves the others in the
 * result.
 */
package ad.core;

import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.open.ad.polyunion.AdReporter;
import com.open.ad.polyunion.DeviceInfo2;

public class AdRequestParams {

    /**
     * Per-slot settings keyed by slot id. All put methods write here, and buildRequestParams reads
     * it. Each entry accumulates only the keys its callers set, so an entry may hold adtype alone
     * without any size.
     */
    public static HashMap<String,JSONObject> slotConfigs = new HashMap<>();
    public static ArrayList<String> idList = new ArrayList<>();
    public static int maxRetries = 3;

    /**
     * Merges width and height into the slot's entry, creating the entry when absent. A second call
     * overwrites the earlier size, while keys stored by putAdType or putCapacity survive.
     */
    public static void putSize(String slotId, int width, int height){
        JSONObject object = null;
        object = slotConfigs.get(slotId);
        if(object!=null) {
            try {
                object.put("width", width);
                object.put("height", height);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }else{
            object = new JSONObject();
            try {
                object.put("width", width);
                object.put("height", height);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        // For an existing entry this re-stores the same reference; the put only matters for a
        // newly created object.
        slotConfigs.put(slotId, object);
    }

    /**
     * Same merge pattern as putSize, for the adtype key only.
     */
    public static void putAdType(String slotId, int adType){
        JSONObject object = null;
        object = slotConfigs.get(slotId);
        if(object!=null) {
            try {
                object.put("adtype", adType);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }else{
            object = new JSONObject();
            try {
                object.put("adtype", adType);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        slotConfigs.put(slotId, object);
    }

    /**
     * Public mutable value that buildRequestParams writes as screen_orientation at each call; it
     * stays 0 unless some caller assigns it.
     */
    public static int screenOrientation = 0;

    /**
     * Returns a list of {type, id} objects. The first id is the second value of getUidInfo when
     * enableSim is true, otherwise getDeviceId, and is added only when non-empty. The SDK level
     * entry is always attempted, followed by mac, oaid and aid entries that are each skipped when
     * empty. Compared with buildBasicIds, it adds oaid but has no android id entry.
     */
    public static JSONArray buildAllIds(Context context, boolean enableSim) {
        JSONArray ids = new JSONArray();

        try{
            String deviceId = enableSim ? DeviceInfo2.getUidInfo(context).second : DeviceInfo2.getDeviceId(context);
            if(AdReporter.isNotEmpty(deviceId)) {
                JSONObject object = new JSONObject();
                object.put("type", 1);
                object.put("id", deviceId);
                ids.put(object);
            }
        }catch (Throwable e){
        }

        int api = Build.VERSION.SDK_INT;
        // One try covers every remaining entry, so an exception thrown by getMac, for example,
        // also leaves out the oaid and aid entries after it.
        try{
            JSONObject object = new JSONObject();
            object.put("type", 8);
            // The API level is stored as a string; 33 becomes "33".
            object.put("id", api+"");
            ids.put(object);

            String mac = DeviceInfo2.getMac();
            if(AdReporter.isNotEmpty(mac)) {
                object = new JSONObject();
                object.put("type", 10);
                object.put("id", mac);
                ids.put(object);
            }

            String oaid = DeviceInfo2.getOaid();
            if(AdReporter.isNotEmpty(oaid)) {
                object = new JSONObject();
                object.put("type", 17);
                object.put("id", oaid);
                ids.put(object);
            }

            String AID = DeviceInfo2.getAid();
            if(AdReporter.isNotEmpty(AID)) {
                object = new JSONObject();
                object.put("type", 18);
                object.put("id", AID);
                ids.put(object);
            }
        }catch (Throwable e){
        }
        return ids;
    }

    /**
     * Same merge pattern for capacity. buildRequestParams reads it back with default 1 when the
     * slot has an entry but no capacity key.
     */
    public static void putCapacity(String slotId, int capacity){
        JSONObject object = null;
        object = slotConfigs.get(slotId);
        if(object!=null) {
            try {
                object.put("capacity", capacity);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }else{
            object = new JSONObject();
            try {
                object.put("capacity", capacity);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        slotConfigs.put(slotId, object);
    }

    /**
     * Builds media, device, network, client and adslots sections for one slot. Passing type 1
     * gives the 800x120 default slot size when the slot has no stored entry, and need_render 1.
     * The outer catch only logs, so the caller always gets an object, possibly with some sections
     * missing.
     */
    public static JSONObject buildRequestParams(Context context, int type, String appId, String slotId) {

        JSONObject param=new JSONObject();

    /*
    包含：
     	应用媒体参数
		设备参数
		网络参数
		adslot参数
     */
        int width = 1080;
        // Fallback screen values, used when getScreenInfo throws or reports zero for a dimension.
        int height = 1920;
        float density = 3.0f;

        try {
            try {
                // Density is taken as reported even when the size entries are zero; it is later
                // the divisor for the default slot size.
                Pair<Float, Integer[]> config = DeviceInfo2.getScreenInfo(context);
                density = config.first;
                if (config.second[0] != 0) width = config.second[0];
                if (config.second[1] != 0) height = config.second[1];
            }catch (Throwable e){
                e.printStackTrace();
            }


            try{ // media
                JSONObject object = new JSONObject();
                object.put("type", 1);
                // When appId is empty, the id key is omitted rather than set to an empty value.
                if(AdReporter.isNotEmpty(appId)) {
                    object.put("id", appId);
                }

                JSONObject appObject = new JSONObject();
                // The first value of the version pair goes to version_id and the second to
                // versioncode_id.
                Pair versionPair = DeviceInfo2.getAppVersion(context);
                appObject.put("package_name", context.getPackageName());
                appObject.put("version_id", versionPair.first);
                appObject.put("versioncode_id", versionPair.second);

                object.put("app",appObject);

                JSONObject browserObject = new JSONObject().put("user_agent", AdReporter.getUserAgent(context));
                object.put("browser",browserObject);

                param.put("media", object);
            }catch (Throwable e){
                e.printStackTrace();
            }


            { // device
                JSONObject object = new JSONObject();

                // enableSim is true here, so the first id comes from getUidInfo, matching the
                // uid_type taken from the same pair below.
                JSONArray ids = buildBasicIds(context, true);

                try {
                    // If getUidInfo throws, uid_type is left out and the rest of the device block
                    // is still built.
                    object.put("uid_type", (int) DeviceInfo2.getUidInfo(context).first);
                }catch (Throwable e){
                    e.printStackTrace();
                }
                try {
                    int screenWidth = width;
                    int screenHeight = height;

                    // A stored slot size replaces the screen size only when both values are
                    // positive. putSize(id, 640, 0) keeps the reported size, and an entry holding
                    // only adtype reads 0 for both and also falls back.
                    if(slotConfigs.get(slotId)!=null) {
                        JSONObject slotConfig = slotConfigs.get(slotId);
                        screenWidth = slotConfig.optInt("width");
                        screenHeight = slotConfig.optInt("height");
                        if(screenWidth<=0 ||screenHeight<=0){
                            screenWidth = width;
                            screenHeight = height;
                        }
                    }

                    // real_width and real_height always come from getDisplayMetrics, while width
                    // and height may be the slot override. Any exception in this chain skips the
                    // param.put that follows in the same try, so the whole device section is
                    // missing.
                    object.put("type", 1).put("ids", ids).put("os_type",1).put("os_version", DeviceInfo2.getOsVersion()).put("brand", DeviceInfo2.getBrand() ).put("model", DeviceInfo2.getModel())
                            .put("screen_size", new JSONObject().put("width", screenWidth).put("height", screenHeight).put("real_width", DeviceInfo2.getDisplayMetrics(context).widthPixels).put("real_height", DeviceInfo2.getDisplayMetrics(context).heightPixels))
                            .put("screen_density",density).put("screen_orientation", screenOrientation)
                    ;

                    param.put("device", object);
                }catch (Throwable e){
                    e.printStackTrace();
                }
            }


            try{
                // Whatever getNetwork returns is stored as is; on failure the network key is
                // absent.
                param.put("network", DeviceInfo2.getNetwork(context));
            }catch (Throwable e){
                e.printStackTrace();
            }

            try{
                JSONObject object = new JSONObject();
                // deeplink is fixed at 1, and type is always 1 for the client block.
                object.put("type", 1).put("version", DeviceInfo2.getSdkVersion("1.0")).put("deeplink", 1);

                param.put("client", object);

            }catch (Throwable e){
                e.printStackTrace();
            }

            // adslots is always a one-element array describing slotId.
            try{ // adslots
                JSONArray slots = new JSONArray();

                {
                    JSONObject object = new JSONObject();

                    // The default slot size is screen pixels divided by density, truncated;
                    // 1080x1920 at 3.0 gives 360x640.
                    int slotWidth = (int)(width/density);
                    int slotHeight = (int)(height/density);

                    object.put("id", slotId);

                    JSONObject config = slotConfigs.get(slotId);
                    int capacity = 1, adType = 0;
                    // optInt(key, fallback) falls back only when the key is missing or not
                    // numeric, so a stored width of 0 is kept here, unlike the positive-only check
                    // used for the device screen size.
                    if(config!=null){
                        slotWidth = config.optInt("width",slotWidth);
                        slotHeight = config.optInt("height",slotHeight);
                        adType = config.optInt("adtype",273);
                        capacity = config.optInt("capacity", 1);
                    }else{
                        // Without a stored entry, type 1 forces 800x120 in place of the
                        // density-based size.
                        if (type == 1) {
                            slotWidth = 800;
                            slotHeight = 120;
                        }
                    }

                    // The two branches differ only in need_render: 1 for type 1, 0 for everything
                    // else.
                    if(type == 1) {
                        object.put("size", new JSONObject().put("width", slotWidth).put("height", slotHeight)).put("capacity", capacity).put("need_render", 1);
                    }else {
                        object.put("size", new JSONObject().put("width", slotWidth).put("height", slotHeight)).put("capacity", capacity).put("need_render", 0);
                    }

                    slots.put(object);
                }

                param.put("adslots", slots);
            }catch (Throwable e){
                e.printStackTrace();
            }
        }catch (Throwable e){
            Logger2.debug("core", "params" + e.toString());
        }

        return param;
    }

    /**
     * Returns whatever getBSSID gives. The empty string comes back only when no WifiManager is
     * available or an exception is caught.
     */
    public static String getWifiBssid(Context context) {
        try {
            WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (mWifiManager != null) {
                WifiInfo info = mWifiManager.getConnectionInfo();
                return info.getBSSID();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        return "";
    }

    /**
     * Same layout as buildAllIds, but adds an android id entry with no emptiness check and omits
     * the oaid entry.
     */
    public static JSONArray buildBasicIds(Context context, boolean enableSim) {
        JSONArray ids = new JSONArray();

        try{
            String deviceId = enableSim ? DeviceInfo2.getUidInfo(context).second : DeviceInfo2.getDeviceId(context);
            if(AdReporter.isNotEmpty(deviceId)) {
                JSONObject object = new JSONObject();
                object.put("type", 1);
                object.put("id", deviceId);
                ids.put(object);
            }
        }catch (Throwable e){
        }

        // The android id has its own try, so a failure there does not drop the SDK level, mac and
        // aid entries that follow.
        try{
            JSONObject object = new JSONObject();
            object.put("type", 4);
            object.put("id", DeviceInfo2.getAndroidId(context));
            ids.put(object);
        }catch (Throwable e){
        }

        int api = Build.VERSION.SDK_INT;
        try{
            JSONObject object = new JSONObject();
            object.put("type", 8);
            object.put("id", api+"");
            ids.put(object);

            String mac = DeviceInfo2.getMac();
            if(AdReporter.isNotEmpty(mac)) {
                object = new JSONObject();
                object.put("type", 10);
                object.put("id", mac);
                ids.put(object);
            }

            String vaid = DeviceInfo2.getAid();
            if(AdReporter.isNotEmpty(vaid)) {
                object = new JSONObject();
                object.put("type", 18);
                object.put("id", vaid);
                ids.put(object);
            }
        }catch (Throwable e){
        }

        return ids;
    }

    /**
     * Returns a JSON string with ids, media, device, client and adslots keys. These are derived
     * from a buildRequestParams call, then flattened and renamed.
     */
    public static String buildCheckJson(Context context, String appId, String scenarioId, String slotId, int sdkSourceId){
        // Type 4 is not 1, so the slot gets need_render 0 and never the 800x120 default.
        JSONObject params = buildRequestParams(context, 4, appId, slotId);
        JSONObject appObject = new JSONObject();
        JSONObject browserObject = new JSONObject();
        int mediaType = -1;

        try{
            JSONObject mediaObject = params.optJSONObject("media");
            // If the media section is missing, the resulting NullPointerException is caught here.
            // app and browser then stay empty objects, and type stays -1.
            mediaType = mediaObject.optInt("type",-1);

            appObject = mediaObject.optJSONObject("app");
            // appObject is the instance held inside params, so this removal also changes params.
            appObject.remove("sha1");

            browserObject = mediaObject.optJSONObject("browser");
        }catch (Exception e){
            e.printStackTrace();
        }

        JSONObject screenObject = new JSONObject();
        try{
            JSONObject deviceObject = params.optJSONObject("device");

            int deviceType = deviceObject.optInt("type",-1);
            // real_width and real_height are dropped, leaving width and height, which may be the
            // slot override rather than the physical size.
            screenObject = deviceObject.optJSONObject("screen_size");
            screenObject.remove("real_width");
            screenObject.remove("real_height");

            int phoneOS = deviceObject.optInt("os_type");
            int screenOrientation = deviceObject.optInt("screen_orientation",-1);

            // The device block is rebuilt from scratch with camel-case keys, keeping only type,
            // screen size, OS type and orientation.
            deviceObject = new JSONObject();
            deviceObject.put("type", deviceType);
            deviceObject.put("screenSize", screenObject);

            deviceObject.put("osType", phoneOS);
            deviceObject.put("screenOrientation", screenOrientation);

            try{
                // This has its own try, so a failure loses only fontScale and densityScale.
                deviceObject.put("fontScale", Resources.getSystem().getConfiguration().fontScale);
                // A fraction: stable 440 shown at 480 gives about 0.92.
                deviceObject.put("densityScale", (float) DisplayMetrics.DENSITY_DEVICE_STABLE / (Resources.getSystem().getDisplayMetrics().densityDpi));
            }catch (Throwable e){
                e.printStackTrace();
            }

            // Past this point screenObject holds the whole rebuilt device object, and that object
            // is stored under the device key.
            screenObject = deviceObject;

        }catch (Exception e){
            e.printStackTrace();
        }

        // client and adslots are passed through exactly as buildRequestParams built them.
        JSONObject clientObject = params.optJSONObject("client");
        JSONArray slotArray = params.optJSONArray("adslots");

        JSONObject newParam = new JSONObject();
        // enableSim is false here, so the first id comes from getDeviceId, and the list carries
        // oaid but no android id.
        JSONArray mIds = AdRequestParams.buildAllIds(context, false);
        JSONObject mediaInfo = new JSONObject();
        try{
            mediaInfo.put("appId", appId);
            mediaInfo.put("scenarioId", scenarioId);

            mediaInfo.put("sdkSourceId", sdkSourceId);
            // Uses the second value of the version pair, the same value stored as versioncode_id
            // in the media block.
            mediaInfo.put("appVersionCode", DeviceInfo2.getAppVersion(context).second);
            mediaInfo.put("deviceBrand", DeviceInfo2.getBrand());
            mediaInfo.put("deviceModel", DeviceInfo2.getModel());
            mediaInfo.put("network", DeviceInfo2.getNetwork(context));
            mediaInfo.put("app", appObject);
            mediaInfo.put("browser", browserObject);
            mediaInfo.put("type", mediaType);

        }catch (Exception e){

        }

        try{
            newParam.put("ids", mIds);
            newParam.put("media", mediaInfo);
            newParam.put("device", screenObject);
            newParam.put("client", clientObject);
            newParam.put("adslots", slotArray);
        }catch (Exception e){

        }

        String text = newParam.toString();
        Logger2.debug("getOtherSDKCheckJson: "+text);

        return text;

    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel; 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5f);
    }

    /**
     * Returns the SSID without its surrounding double quotes. An unquoted value, a value of two
     * characters or fewer, a null SSID (via the caught exception) or a missing WifiManager all
     * give "".
     */
    public static String getWifiSsid(Context context) {
        try {
            WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (mWifiManager != null) {
                WifiInfo info = mWifiManager.getConnectionInfo();
                if (info != null) {
                    String ssid = info.getSSID();
                    // "\"home\"" passes all three checks and becomes home; a value without both
                    // quotes skips this return and ends at "".
                    if (ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                        return ssid.substring(1, ssid.length() - 1);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        return "";
    }
}
