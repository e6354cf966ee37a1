/*
 * String checks and display formats used across the app, plus the server address: getHost is the
 * API base URL (protocol://host:port/portalWeb/api/) built from ApplicationConfig; its last
 * segment is three characters and a slash, which MyHttpUtil.getDownHost cuts off.
 */
package com.car.portalDriver.util;

import com.car.portalDriver.entity.ApplicationConfig;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class StringUtil {

    private static final String API_PATH = "/portalWeb/api/";

    /**
     * 订单状态名，键为订单状态码（GoodsOrderStatusEnum）
     */
    public static final Map<Integer, String> orderStateNew = new HashMap<>();

    static {
        for (GoodsOrderStatusEnum state : GoodsOrderStatusEnum.values()) orderStateNew.put(state.getStatus(), state.getDesc());
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static String getHost() {
        return getHostProtAddrPort() + API_PATH;
    }

    public static String getHostProtAddrPort() {
        ApplicationConfig config = ApplicationConfig.getIntance();
        return ApplicationConfig.getProtocol() + config.getHost() + ":" + config.getPort();
    }

    public static boolean isPhone(String phone) {
        return PhoneNumberUtil.isValidPhoneNumber(phone);
    }

    public static String formatTime(String dateStr) {
        return DateTimeUtil.formatDisplayTime(dateStr, null);
    }

    /**
     * 去掉小数末尾的0：9.60 -> 9.6，13.0 -> 13
     */
    public static String removeTrailingZero(String num) {
        if (isNullOrEmpty(num) || !num.contains(".") || !isNumericDouble(num)) {
            return num;
        }
        return num.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    public static String formatCarLength(String carLength) {
        if (isNullOrEmpty(carLength)) {
            return "";
        }
        return carLength + "米";
    }

    /**
     * 隐藏号码中间四位：13812345678 -> 138****5678
     */
    public static String formatHidePhone(String phone) {
        if (isNullOrEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        int start = (phone.length() - 4) / 2;
        return phone.substring(0, start) + "****" + phone.substring(start + 4);
    }

    /**
     * 数字输入：空，或数字加最多一个小数点
     */
    public static boolean checkNumInput(String input) {
        return input == null || input.matches("\\d*(\\.\\d*)?");
    }

    public static boolean isValidJson(String json) {
        if (isNullOrEmpty(json)) {
            return false;
        }
        try {
            JsonParser.parseString(json);
            String s = json.trim();
            return s.startsWith("{") || s.startsWith("[");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 限时执行：距上次（MMKV 中 key 记录的时间）已过 seconds 秒时记下当前时间并返回 true
     */
    public static boolean isTimeRunning(String key, int seconds) {
        long now = System.currentTimeMillis();
        long last = MMKV.defaultMMKV().getLong(key, 0L);
        if (now - last >= seconds * 1000L) {
            MMKV.defaultMMKV().putLong(key, now);
            return true;
        }
        return false;
    }

    public static boolean isNumeric(String str) {
        return !isNullOrEmpty(str) && str.matches("-?\\d+");
    }

    public static boolean isNumericDouble(String str) {
        return !isNullOrEmpty(str) && str.matches("-?\\d+(\\.\\d+)?");
    }

    public static String getUseCarTypeDecs(int useCarType) {
        switch (useCarType) {
            case 1:
                return "整车";
            case 2:
                return "零担";
            case 3:
                return "海运";
            case 4:
                return "空运";
            case 5:
                return "冷链";
            case 6:
                return "同城";
            default:
                return "不限";
        }
    }

    public static boolean getBooleanValue(String value) {
        return "true".equalsIgnoreCase(value);
    }

    public static String getFileExtName(String path) {
        if (isNullOrEmpty(path) || path.lastIndexOf('.') < 0) {
            return "";
        }
        return path.substring(path.lastIndexOf('.') + 1);
    }

    public static String getDiverDay(int driverDay) {
        switch (driverDay) {
            case 0:
                return "当天";
            case 1:
                return "次日";
            case 2:
                return "次次日";
            case 3:
                return "三天后";
            default:
                return "全部时间";
        }
    }
}
