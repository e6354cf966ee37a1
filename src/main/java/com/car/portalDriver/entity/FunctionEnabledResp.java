/*
 * Turns a server list of named feature switches into persisted MMKV flags, then exposes static
 * readers for them. saveConfigToMMKV must run first; until it does, each reader returns its
 * default. Writes and reads share the default MMKV instance and literal key names, so a key string
 * changed on one side silently breaks the pair.
 */
package com.car.portalDriver.entity;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

public class FunctionEnabledResp {

    /**
     * One switch from the server: a name, an enabled code and an optional free-text parameter
     * whose meaning depends on the name.
     */
    public static class Function {
        //0 关闭
        private static final int CLOSE = 0;
        //1开启
        private static final int OPEN = 1;

        private String name;
        private int enabled;
        public String otherParameter;

        public int getEnabled() {
            return enabled;
        }

        public String getName() {
            return name;
        }

        public String getOtherParameter() {
            return otherParameter;
        }

        /**
         * Only the value 1 counts as on. For example, enabled = 2 gives false, the same as 0.
         */
        public boolean isEnabled() {
            return OPEN == enabled;
        }

        /**
         * This is an exact, case-sensitive match. name must be set, and a null val simply gives
         * false.
         */
        public boolean isFunction(String val) {
            return name.equals(val);
        }

    }


    private ArrayList<Function> functionList;

    public FunctionEnabledResp() {
    }


    public ArrayList<Function> getFunctionList() {
        return functionList;
    }

    /**
     * Keeps the list, then writes each recognised switch under its own keys. A given name may
     * store a boolean, a string, a number or several of these. Every Function name must be
     * non-null, because a switch on a null String throws.
     */
    public void saveConfigToMMKV(ArrayList<Function> functionList) {
        this.functionList = functionList;
        for (Function function : functionList) {
            // If the list repeats a name, the later entry overwrites the earlier one's keys.
            switch (function.name) {
                //充值活动
                case "recharge_activity":
                    MMKV.defaultMMKV().putBoolean("recharge_activity", function.isEnabled());
                    MMKV.defaultMMKV().putString("recharge_activity_desc", function.getOtherParameter());
                    break;
                //cbdc 优惠
                case "cbdc_discount_1":
                    MMKV.defaultMMKV().putBoolean("cbdc_discount_1", function.isEnabled());
                    MMKV.defaultMMKV().putString("cbdc_discount_1_otherParameter", function.getOtherParameter());
                    break;
                //注册URL
                case "cbdc_register_url":
                    MMKV.defaultMMKV().putString("cbdc_register_url", function.getOtherParameter());
                    break;
                //开屏广告
                case "kai_ping_guang_gao":
                    MMKV.defaultMMKV().putBoolean("kai_ping_guang_gao", function.isEnabled());
                    break;
                //信息列表插入广告开关
                case "AD_insert_info_list_switch":
                    MMKV.defaultMMKV().putBoolean("AD_insert_info_list_switch", function.isEnabled());
                    // A null or non-numeric parameter (as a switch turned off may send) keeps the
                    // value stored before, and the later switches are still saved. For example,
                    // "30" stores 30L.
                    try {
                        MMKV.defaultMMKV().putLong("AD_insert_info_list_switch_other", Long.parseLong(function.getOtherParameter()));
                    } catch (NumberFormatException ignored) {
                    }
                    break;
                //视频广告开关
                case "AD_Video_switch":
                    MMKV.defaultMMKV().putBoolean("AD_Video_switch", function.isEnabled());
                    break;
                //插入广告开关
                case "AD_Video_insert_switch":
                    MMKV.defaultMMKV().putBoolean("AD_Video_insert_switch", function.isEnabled());
                    try {
                        MMKV.defaultMMKV().putLong("AD_Video_insert_switch_other", Long.parseLong(function.getOtherParameter()));
                    } catch (NumberFormatException ignored) {
                    }
                    break;
                //百度地图方向
                case "baidu_direction":
                    MMKV.defaultMMKV().putBoolean("baidu_direction", function.isEnabled());
                    break;
                //货运保险开关
                case "goods_insurance":
                    MMKV.defaultMMKV().putBoolean("goods_insurance", function.isEnabled());
                    break;
                //投保地址
                case "switch_insurance":
                    MMKV.defaultMMKV().putBoolean("switch_insurance", function.isEnabled());
                    MMKV.defaultMMKV().putString("switch_insurance_url", function.getOtherParameter());
                    break;
                //ETC程序地址
                case "etc_url":
                    MMKV.defaultMMKV().putString("etc_url", function.getOtherParameter());
                    MMKV.defaultMMKV().putBoolean("etc_url_enable", function.isEnabled());
                    break;
                //定金支付提醒
                case "down_payment_safe":
                    MMKV.defaultMMKV().putBoolean("down_payment_safe", function.isEnabled());
                    // The parameter is an int string such as "500"; any other keeps the value
                    // stored before, like the parseLong cases above.
                    try {
                        MMKV.defaultMMKV().putInt("down_payment_safe_val", Integer.parseInt(function.getOtherParameter()));
                    } catch (NumberFormatException ignored) {
                    }
                    break;
                // Unrecognised names are ignored, so new server switches need a case here before
                // they persist.
                default:
                    break;
            }
        }
    }

    /**
     * Returns false until down_payment_safe has been saved.
     */
    public static boolean getDownPaymentSafeEnable() {
        return MMKV.defaultMMKV().getBoolean("down_payment_safe", false);
    }

    /**
     * Returns 0 when no value was ever saved.
     */
    public static int getDownPaymentSafe() {
        return MMKV.defaultMMKV().getInt("down_payment_safe_val", 0);
    }


    public static String getCbdcRegisterUrl() {
        return MMKV.defaultMMKV().getString("cbdc_register_url", "");
    }

    /**
     * This is the only reader that defaults to true, so the flag counts as on before any config
     * arrives.
     */
    public static boolean isOpenKaiPingGuangGao() {
        return MMKV.defaultMMKV().getBoolean("kai_ping_guang_gao", true);
    }


    public static boolean isSwitchInsurance() {
        return MMKV.defaultMMKV().getBoolean("switch_insurance", false);
    }

    /**
     * Returns an empty string when the switch_insurance entry never supplied a parameter.
     */
    public static String getInsuranceURL() {
        return MMKV.defaultMMKV().getString("switch_insurance_url", "");
    }

    public static boolean isCbdcDiscount() {
        return MMKV.defaultMMKV().getBoolean("cbdc_discount_1", false);
    }

    public static String getCbdcDiscountOtherParameter() {
        return MMKV.defaultMMKV().getString("cbdc_discount_1_otherParameter", "");
    }

    public static boolean isInfoListADSwitch() {
        return MMKV.defaultMMKV().getBoolean("AD_insert_info_list_switch", false);
    }

    public static boolean isOpenInsertADSwitch() {
        return MMKV.defaultMMKV().getBoolean("AD_Video_insert_switch", false);
    }

    public static boolean isOpenADVideoSwitch() {
        return MMKV.defaultMMKV().getBoolean("AD_Video_switch", false);
    }

    public static boolean isOpenGoodsInsurance() {
        return MMKV.defaultMMKV().getBoolean("goods_insurance", false);
    }

}
