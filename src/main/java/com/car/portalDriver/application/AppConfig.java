package com.car.portalDriver.application;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

/**
 * Every member is static, so callers reach the values through the class name and nothing here
 * depends on an instance.
 */
public class AppConfig {

    /**
     * A period in milliseconds: 1000*60*60*48 = 172,800,000 ms, which is 48 hours. The product is
     * computed in int arithmetic and only then widened to long. It fits below Integer.MAX_VALUE
     * (2,147,483,647), but a period longer than about 24.8 days would wrap negative unless one
     * operand is written as a long literal.
     */
    public static final long RIGHT_TIME_CYCLE = 1000 * 60 * 60 * 48;
    /**
     * 1000*30 = 30,000 ms, which is 30 seconds, in the same unit as RIGHT_TIME_CYCLE, so the two
     * can be swapped without any conversion.
     */
    public static final long DEBUG_TIME_CYCLE = 1000 * 30;
    /**
     * Each key from here to CAMERA_RIGHT_APPLY_TIME is a distinct string, so a value stored under
     * one can never overwrite a value stored under another.
     */
    public static final String PHONE_RIGHT_APPLY_TIME = "phone_right_apply_time";
    public static final String LOCATION_RIGHT_APPLY_TIME = "location_right_apply_time";
    public static final String LOCATION_RIGHT_APPLY_TIME_BACKGROUND = "location_background_right_apply_time";
    /**
     * The store sees only the string text, not the field name. Renaming the field is harmless, but
     * editing the text leaves anything saved under the old text unreachable.
     */
    public static final String STORE_RIGHT_APPLY_TIME = "STORAGE_NUMBER_DPF";
    public static final String CAMERA_RIGHT_APPLY_TIME = "camera_right_apply_time";
    public static final String LOC_UPLOAD_TIME = "LOC_TIME";
    public static final String LOC_TIME_STATUS = "LOC_TIME_STATUS";



    public static final String EXACT_ALARM_PERMISSION_SWITCH = "exact_alarm_permission_switch";

    public static final String CREATE_NOTIFICATION_CHANNEL = "first_create_notification_channel";

    /**
     * FLOAT_WINDOW_SETTING (5) and BACK_FRONT (4) hold the same values as OPERATION_TYPE_2 and
     * OPERATION_TYPE_1. An equality test cannot tell such a pair apart, and Java rejects two of
     * them as case labels in one switch.
     */
    public static final int FLOAT_WINDOW_SETTING = 5;

    public static final int BACK_FRONT = 4;

    //选择设置自启动
    public static final int OPERATION_TYPE_3 = 6;
    /**
     * The values do not follow name order: OPERATION_TYPE_3 is 6, _1 is 4 and _2 is 5, while _4
     * and _5 jump to 9 and 10. Compare against the named constant rather than deriving one value
     * from another.
     */
    public static final int OPERATION_TYPE_1 = 4;
    public static final int OPERATION_TYPE_2 = 5;

    // 允许应用顶层显示
    public static final int OPERATION_TYPE_4 = 9;
    //允许背景显示弹出层
    public static final int OPERATION_TYPE_5 = 10;

    /**
     * Keys are matched by exact text. Two constants with the same string would read and write the
     * same entry, so a new key must not reuse an existing string.
     */
    public static final String MMKV_KEY_TEMP_GOODS_INFO = "tempGoodsInfo";
    public static final String MMKV_KEY_TEMP_GOODS = "tempGoods";
    public static final String MMKV_KEY_TEMP_TRUCK_INFO = "tempTruckInfo";
    public static final String MMKV_KEY_TEMP_ADDRESS = "tempAddress";
    public static final String MMKV_KEY_LOGIN_TYPE = "loginType";

    /**
     * MMKV_KEY_USER and MMKV_KEY_USER_INFO are separate strings, so writing one entry leaves the
     * other unchanged.
     */
    public static final String MMKV_KEY_USER = "user";

    public static final String MMKV_KEY_USER_INFO = "userInfo";//最新用户信息

    public static final String MMKV_KEY_USER_INFO_FULFILL = "MMKV_KEY_USER_INFO_FULFILL";//最新用户信息是否完善

    public static final String MMKV_KEY_OTHER_APP_BIND_FLAG = "other_app_bind";//记录其他APP跳转绑定

    public static final String HAS_SELECT_USER_TYPE = "HAS_SELECT_USER_TYPE";

    /**
     * The value is matched by exact text, so the short strings "cbdcT" and "cbdcC" must stay as
     * written for earlier stored data to be found.
     */
    public static final String MMKV_KEY_CBDB_TIME = "cbdcT";

    public static final String MMKV_KEY_CBDB_COUNT = "cbdcC";

    public static final String MMKV_KEY_TEMP_COMPANY = "tempCompany";

    public static final String MMKV_KEY_TEMP_INSURED_PERSON = "tempInsuredPerson";

    public static final String MMKV_KEY_TEMP_FOCUS_LIST = "tempFocusList";

    public static final String MMKV_KEY_TEMP_COMPANIES_LIST = "tempCompaniesList";

    public static final String MMKV_KEY_TEMP_MESSAGE = "tempMessage";

    public static final String MMKV_KEY_TEMP_DRIVER = "tempDriver";

    public static final String MMKV_KEY_TEMP_UPDATE_INFO = "tempUpdateInfo";


    /**
     * Both key texts mix upper and lower case. String lookups are case-sensitive, so the text must
     * stay character for character as it is for saved times to be found again.
     */
    public static final String MMKV_KEY_CHECK_PUSH_CHANNCEL_TIME = "CHECK_PUSH_CHANNCEL_time";

    public static final String MMKV_KEY_CHECK_FUNCATION_TIME = "CHECK_funcation_time";


    //上传图片保存
    public static final String UserSourceImg = Utils.getApp().getExternalCacheDir() + "/QBC/";


    //订单状态(0:新订单，1：协商中，2：拒单，3：已付款, 4已成交， 5完成, 6装货 7卸货 8成功 9取消 10投诉, 11已完结, 13 待支付运费)
    public final static int STATE_1_NEW = 0;
    /**
     * Status codes are neither contiguous nor in lifecycle order. 0 to 11 are used, 12 and 14 are
     * absent, and 13 (STATE_1_PAY_FREIGHT) and 15 (STATE_CONFIRM_GOODS) sit apart from the rest. A
     * range test such as state >= 6 would also catch 9, 10, 11, 13 and 15, so test the named
     * constants one by one.
     */
    public final static int STATE_1_OK = 1;
    public final static int STATE_1_REFUSED = 2;
    public final static int STATE_1_PAY = 3;//订金已支付
    public final static int STATE_1_CONRTACT = 4;//已成交
    public final static int STATE_1_FINISH = 5;

    /**
     * 13 follows 5 in the STATE_1 group with 6 to 12 between them, so the group cannot be walked
     * as a range.
     */
    public final static int STATE_1_PAY_FREIGHT = 13;//待支付运费

    /**
     * The STATE_2 codes run 6 to 8, but 9 to 11 carry different prefixes, so a prefix alone does
     * not mark a contiguous block.
     */
    public final static int STATE_2_TRANSPORT_START = 6;//装货，即将出发
    public final static int STATE_2_TRANSPORT_END = 7;//卸货，即将卸货
    public final static int STATE_2_TRANSPORT_CLOSE = 8;//交易完成
    public final static int STATE_CANCAL = 9;//交易失败
    public final static int STATE_COMPLAINT = 10;//货主评价完成，提交订单，会调用终结操作
    public final static int STATE_ACCOMPLISH = 11;//贷主提交订单后，跳转的状态
    /**
     * 15 is the highest code here, and nothing in this class uses 14.
     */
    public final static int STATE_CONFIRM_GOODS = 15; // 确认货款

    /**
     * 装货时段
     */
    public static final HashMap<Integer, String> LOADING_PERIODS = new HashMap<Integer, String>() {
        {
            // These puts run inside the instance initializer of an anonymous HashMap subclass
            // during class initialization. get() on any key other than 10, 15, 18 or 23 returns
            // null. HashMap iteration order is not insertion order, so entries listed for display
            // may come out unsorted. final fixes only the reference: a put or remove anywhere
            // changes the map for every reader, and HashMap has no synchronization.
            put(10, "上午");
            put(15, "下午");
            put(18, "晚上");
            put(23, "全天");
        }
    };

    public static final String MMKV_FIRST_IMPORT_USERINFO = "mmkv_first_import";
    public static final String MMKV_FIRST_IMPORT_CITYLOADSTATUE = "mmkv_first_import_CITYLOADSTATUE";
    public static final String MMKV_FIRST_IMPORT_NOMAL = "mmkv_first_import_NOMAL";
    public static final String MMKV_FIRST_IMPORT_ONCE_ACTIVE = "mmkv_first_import_ONCE_ACTIVE";

    //极光注册id的保存key
    public static final String KEY_REGID = "_regId";
    public static final String HMC_IM_PROMPT = "HMC_im_prompt";
    //别名的保存key
    public static final String KEY_PUSH_ALIAS = "Push_Alias_";
    //接收所有订阅推送
    public static final String IS_RECEIVE_ALL = "isReceiveAll";
    //推送开关
    public static final String IS_PUSH_SWITCH = "isSilence";
    //开机自启
    public static final String IS_BOOT_APP = "isBootApp";
    //定时更新极光标签别名
    public static final String PUSH_REG_TIME = "all_regId_update_time";
    //当前消息的id
    public static final String MMKV_KEY_POPOVER_MAX = "popover_max_id";
    //已读的id
    public static final String MMKV_KEY_POPOVER_READ = "popover_read";
    //展示的时间，每隔几天展示一次
    public static final String MMKV_KEY_POPOVER_TIME = "popover_time";
    //全量的弹框信息
    public static final String MMKV_KEY_POPOVER_INI = "IndexNoticeInfo";
    public static final String MMKV_KEY_FIRST_INSTALL = "FirstInstall";
    //未读消息的时间  UnreadTime
    public static final String UNREAD_TIME = "mmkv_key_un_read_time";

    /**
     * Channel identifiers differ in casing ("mobpush", "jPush", "FlymePush"). String.equals is
     * case-sensitive, so any text compared against these must match exactly.
     */
    public static final String CHANNEL_TYPE_STRING_MOB = "mobpush";
    public static final String CHANNEL_TYPE_STRING_JPUSH = "jPush";
    public static final String CHANNEL_TYPE_STRING_HUAW = "huaWeiPush";
    public static final String CHANNEL_TYPE_STRING_OPPO = "oppoPush";
    public static final String CHANNEL_TYPE_STRING_VIVO = "vivoPush";
    public static final String CHANNEL_TYPE_STRING_HONOR = "honorPush";
    public static final String CHANNEL_TYPE_STRING_MI = "mipush";
    //魅族
    public static final String CHANNEL_TYPE_STRING_FLYME = "FlymePush";

    /**
     * 未读消息接口的最新时间 UnreadStartTime
     */
    public static final String UNREAD_MESSAGE_TIME = "UNREAD_MESSAGE_TIME";
    public static final String IS_FIRST_READ_EXPLAIN = "is_first_read_explain";
    //后台接口更新返回字段 key
    public static final String CBDC_REGISTER_URL = "cbdc_register_url";
    public static final String ETC_URL = "etc_url";
    public static final String ETC_URL_ENABLE = "etc_url_enable";
    public static final String CBDC_HAS_OPEN = "user_has_open";

    public static final String CANCAL_ORDER = "CANCAL_ORDER";

    /**
     * ZJ sdk
     */
    public static final String ZJSDK_APP_ID = "YOUR_ZJSDK_APP_ID";
    /**
     * Each ID is a literal compile-time constant copied into every class that uses it, so a
     * changed value takes effect only after those classes are rebuilt.
     */
    public static final String ZJSDK_SPLASH_ID = "YOUR_ZJSDK_SPLASH_ID";
    public static final String ZJSDK_BANNER_ID = "YOUR_ZJSDK_BANNER_ID";
    public static final String ZJSDK_STIMULATE_ID = "YOUR_ZJSDK_STIMULATE_ID";

    public static final String AUTH_FACE = "AUTH_FACE";
    /**
     * AUTH_FACE and AUTH_FACE_FALSE are separate keys, so setting one neither clears nor implies
     * the other.
     */
    public static final String AUTH_FACE_FALSE = "AUTH_FACE_FALSE";//人脸至少失败过一次


    public static final String PRIVACY_AGREE = "PRIVACY_AGREE";

    //证书
    public static final String cerTest2 = "-----BEGIN CERTIFICATE-----\n" +
            "MIIDPzCCAiegAwIBAgIEZuXUwjANBgkqhkiG9w0BAQsFADBQMQswCQYDVQQGEwJn\n" +
            "ZzELMAkGA1UECBMCc3oxCzAJBgNVBAcTAmdnMQwwCgYDVQQKEwNobWMxDDAKBgNV\n" +
            "BAsTA2htYzELMAkGA1UEAxMCbGkwHhcNMjUwMzAyMTUwNDAzWhcNMzUwMjI4MTUw\n" +
            "NDAzWjBQMQswCQYDVQQGEwJnZzELMAkGA1UECBMCc3oxCzAJBgNVBAcTAmdnMQww\n" +
            "CgYDVQQKEwNobWMxDDAKBgNVBAsTA2htYzELMAkGA1UEAxMCbGkwggEiMA0GCSqG\n" +
            "SIb3DQEBAQUAA4IBDwAwggEKAoIBAQC6tyLY1dyeTio0MVGf1uIPvUMiffgEJ2Aj\n" +
            "5lVFRfC8U0qcFDkCsnQqe94xM6X89lGwAwJlqj13sV9TfY7OtpRAU1k8ZrdvJ64A\n" +
            "QrIZwrFdg7fKH8FuT54CvsSQMHnWKaE6fgqjCWydiwgoGDW1zd4zihJjpC96v3j+\n" +
            "omsOq4b3wfCH/aC8w1kd4ekYlb5bPkiDQjNdjVgvFX96BK5IqYh9dMsmnSf+zctl\n" +
            "rJX91bMpTyFc4wOflClKI1sZbABMKOKinC4yd9QWbMgx188y0qVpxsKWYu4SaN1W\n" +
            "LfclP8HUUA9yPhKQEeOdxQHE67+s1MV/mRB8FsK5J9++B34C8iX1AgMBAAGjITAf\n" +
            "MB0GA1UdDgQWBBSxPUIN9rj7wvp6eTFzgut6nLGhHDANBgkqhkiG9w0BAQsFAAOC\n" +
            "AQEAbpp/CcuNV9iilB+Dopc184WB+/FtUlk8gK0rex0Hcph3lM1AkcGQDtuRiEui\n" +
            "Bq0wPCE6tscB1eCP4gOGhpxIH5ZuWhh3FZ5FrXA6u4p8f8m3BDAjONXcHxefsrTH\n" +
            "NJ8GfF3+ErIynAiDLbNav08whcQCh3XFVvFhJBpB+V3mmBUInE3MyntrKOGdB7AD\n" +
            "H00Jx16Ky7SWg21shTUB55xFyhEad1xbNiAW4LTSDmSytZyOG5vZievLnnPeyxED\n" +
            "0N+14iBwu9xDxndeoTQgLVDMplBqwcyLsdkBQnEE/hxXUUal0oXULG/R/wVl27hi\n" +
            "wik3UiBpl9D3csJQ23VqboBGRg==\n" +
            "-----END CERTIFICATE-----";

    //测试证书
    public static final String cerTest = "-----BEGIN CERTIFICATE-----\n" +
            "MIIDqzCCApOgAwIBAgIEdvHIOzANBgkqhkiG9w0BAQsFADCBhTELMAkGA1UEBhMCY24xEjAQBgNV\n" +
            "BAgMCeW5v+S4nOecgTEPMA0GA1UEBwwG5rex5ZyzMS0wKwYDVQQKDCTkuK3np5Hmmbrov5Dnianm\n" +
            "tYHnp5HmioDmnInpmZDlhazlj7gxFTATBgNVBAsMDOS4reenkeaZuui/kDELMAkGA1UEAxMCbGkw\n" +
            "HhcNMTUwNTIzMTA1MjM3WhcNMTUwODIxMTA1MjM3WjCBhTELMAkGA1UEBhMCY24xEjAQBgNVBAgM\n" +
            "CeW5v+S4nOecgTEPMA0GA1UEBwwG5rex5ZyzMS0wKwYDVQQKDCTkuK3np5Hmmbrov5DnianmtYHn\n" +
            "p5HmioDmnInpmZDlhazlj7gxFTATBgNVBAsMDOS4reenkeaZuui/kDELMAkGA1UEAxMCbGkwggEi\n" +
            "MA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCT8anXPdkjPNir4xnnK7e+Ndc6hR3am0TYKo5g\n" +
            "KWs0DYlaA7/SGZhoR8mVPR6FXdPHMEihs50K7K5nmZSIBsNXAU5ieTPqUTXzvuUsFVSoebhF9K8A\n" +
            "6cDb0eUI6kqu+hw83NaBosavSWhLrjW7JLnKQO0k4WG/nBYYW7H8Zp1CONDsdPJ+qbYMXfbkW4Ve\n" +
            "NZYCiYHwiqYVsD3m7VkAQ/xW7G9IuES++NPmtykDXHnaf/Ky0KrgZmgj9QxEhNO/uBc5jyhH9C8w\n" +
            "cJouhw7gBWr+x+5ewQnf9qd06UElUMF2Ib6i4ibB0w7loaC6BLRAL9F6MCuBNo1/rgtSzTxqJR1L\n" +
            "AgMBAAGjITAfMB0GA1UdDgQWBBSUvnTGafIZM/u187xG0BFifBFqQjANBgkqhkiG9w0BAQsFAAOC\n" +
            "AQEAdP0qew25zGfI7DsyT7uRXir0XxBOHgUxJ6o5cG3G5AYTI9Nvcckxy9/K7g0JXFP8LLmoOCDY\n" +
            "Mr+noU+cY7qEMmsissoaH6Rmicfs0bSPR7t8bPK9ctTIPgX/rA5FR/yLmwPBvEBFQkexKdag74Sx\n" +
            "DeyIV2XeASAy0q0tkBvXvNhmTjuN9//zLMkDMHzvAI48bzbe/tmisU8qSruM+1ooom2KPF5lUj9+\n" +
            "yAHfdV0Xe7nieufYxQdlK+09ek0jUa5ErQMPestGemiZ4gBozdB47S4nEa3q3mWjwa8uc4Am9stY\n" +
            "i1qAfdYfaknhH/1qp6IdcXeCelrg48JCL8VuuP+HFg==\n" +
            "-----END CERTIFICATE-----";

    //正式证书
    public static final String cer = "-----BEGIN CERTIFICATE-----\n" +
            "MIIFpTCCBI2gAwIBAgIQAbs+pBX4jwHQr087Uv2cmDANBgkqhkiG9w0BAQsFADBy\n" +
            "MQswCQYDVQQGEwJDTjElMCMGA1UEChMcVHJ1c3RBc2lhIFRlY2hub2xvZ2llcywg\n" +
            "SW5jLjEdMBsGA1UECxMURG9tYWluIFZhbGlkYXRlZCBTU0wxHTAbBgNVBAMTFFRy\n" +
            "dXN0QXNpYSBUTFMgUlNBIENBMB4XDTE5MDcyODAwMDAwMFoXDTIwMDkyNTEyMDAw\n" +
            "MFowGDEWMBQGA1UEAxMNd3d3LjU2aG1jLmNvbTCCASIwDQYJKoZIhvcNAQEBBQAD\n" +
            "ggEPADCCAQoCggEBALWNgpcKxakmebSp6hBN99XMeUx9zbJaZItKrb/ZRWQpeBj2\n" +
            "9o7iUz/SrGt0llQbP2HQ5kf09u0HgBYdUgPRVPvyHMqWg8UVVRmAuTdDKw41vcO2\n" +
            "sw8oGM0612j/5YISN1N7pVKhFpL+l9mvYydAXAkF0NjGXaWi7l2QOYZyzJmTRRwL\n" +
            "M6mjbqhzMo3wY+SP3bg11gfTquYVpbE6Wh2eHVy8/t/By1DSnQpuwtTOx3wCumzM\n" +
            "BvevoFXw5cfjEUmB28SuIBQNd315I9KBFaLrzZIq/GckcNeMj7sRCTseXVrSIxFO\n" +
            "S7z2Mxh7JomEsGJFpvaLQRdD9nE/RYAvdCEUyykCAwEAAaOCAo8wggKLMB8GA1Ud\n" +
            "IwQYMBaAFH/TmfOgRw4xAFZWIo63zJ7dygGKMB0GA1UdDgQWBBQF9a6yBMGjpYHh\n" +
            "DIQ3PnrRv9xeFjAjBgNVHREEHDAagg13d3cuNTZobWMuY29tggk1NmhtYy5jb20w\n" +
            "DgYDVR0PAQH/BAQDAgWgMB0GA1UdJQQWMBQGCCsGAQUFBwMBBggrBgEFBQcDAjBM\n" +
            "BgNVHSAERTBDMDcGCWCGSAGG/WwBAjAqMCgGCCsGAQUFBwIBFhxodHRwczovL3d3\n" +
            "dy5kaWdpY2VydC5jb20vQ1BTMAgGBmeBDAECATCBkgYIKwYBBQUHAQEEgYUwgYIw\n" +
            "NAYIKwYBBQUHMAGGKGh0dHA6Ly9zdGF0dXNlLmRpZ2l0YWxjZXJ0dmFsaWRhdGlv\n" +
            "bi5jb20wSgYIKwYBBQUHMAKGPmh0dHA6Ly9jYWNlcnRzLmRpZ2l0YWxjZXJ0dmFs\n" +
            "aWRhdGlvbi5jb20vVHJ1c3RBc2lhVExTUlNBQ0EuY3J0MAkGA1UdEwQCMAAwggEF\n" +
            "BgorBgEEAdZ5AgQCBIH2BIHzAPEAdgDuS723dc5guuFCaR+r4Z5mow9+X7By2IMA\n" +
            "xHuJeqj9ywAAAWw3EBT9AAAEAwBHMEUCIBevSQuaNytg8kRo4fDE/Q5uSx+Ya5L9\n" +
            "pA94zIGDhwSDAiEA4TPwDlrgCj14BRiz5ge6O8vAB9YoyZxDUr3cjXA7AyUAdwCH\n" +
            "db/nWXz4jEOZX73zbv9WjUdWNv9KtWDBtOr/XqCDDwAAAWw3EBVBAAAEAwBIMEYC\n" +
            "IQDkrD7qbzQJqC7SVTbddLsBf1GODo01dzgYDg1JHkFnugIhAN2fi/Q1w06jTi8r\n" +
            "M6YLUA9jnnePf6qAFJ3EU132KfTPMA0GCSqGSIb3DQEBCwUAA4IBAQCKkdfPJ5Js\n" +
            "qhsX8tBBf2mNMtKLyWD0Xhr0leaRjbaIVuEMiMFHYZn/APEZvs1b1crCZbhYIkpP\n" +
            "90lN41qA1JiOCcL5KVpVNnYawqcCy5zfST0zCQTDnRqVHrCdwFm6D82q2+glljsq\n" +
            "/SqzYyqKex68vdY6i1j4B32ny1GTKdmfAdVLms47sqENM1PeJo40JR3zoJGxJcVL\n" +
            "dXmoDGz+7Zmv1ufb40PsEVfr9m7jmtR5x4F7BNHUf9ZfxfLDQODqW8zMIQpn9kXR\n" +
            "iBBKb8ayHNliWJi/HP4KrWHysFc7asvGDPb8eQAdjeeNvtx4XDQLslF/8l260xSr\n" +
            "74AZ4oUgZxx4\n" +
            "-----END CERTIFICATE-----";

    public static final String LOCATION_NUMBER_GIFN = "LOCATION_NUMBER_GIFN";
    //搜索项
    public static final String GOODS_SEARCH_CAR_TYPE = "goods_search_car_type";
    /**
     * Each search option is stored under two keys, the plain one and its _V partner. Writing or
     * clearing one leaves the other untouched, so they must be updated together to stay
     * consistent.
     */
    public static final String GOODS_SEARCH_CAR_TYPE_V = "goods_search_car_type_v";
    public static final String GOODS_SEARCH_CAR_LENGTH = "goods_search_car_length";
    public static final String GOODS_SEARCH_CAR_LENGTH_V = "goods_search_car_length_v";
    /**
     * The start keys end in upper case ("_CODE", "_NAME") while the end keys are lower case. The
     * texts are distinct and must stay exactly as written.
     */
    public static final String GOODS_SEARCH_CITY_START_CODE = "goods_search_city_start_CODE";
    public static final String GOODS_SEARCH_CITY_START_NAME = "goods_search_city_start_NAME";
    public static final String GOODS_SEARCH_CITY_END_CODE = "goods_search_city_end_code";
    public static final String GOODS_SEARCH_CITY_END_NAME = "goods_search_city_end_name";
    public static final String GOODS_SEARCH_CITY_LIST = "goods_search_city_list";
    public static final String GOODS_SEARCH_ORDER_TYPE = "goods_search_order_type";
    /**
     * Not final, so any class can reassign it and every later reader in the process sees the new
     * text. Because it is not a compile-time constant, reading it triggers AppConfig
     * initialization, including the Utils.getApp() call.
     */
    public static String GOODS_SEARCH_IS_A_PORT_OF = "goods_search_a_port_of";
    /**
     * A mutable int shared process-wide. Any reassignment lasts only for the running process,
     * because a restart runs the initializer again and it goes back to 50.
     */
    public static int GOODS_SEARCH_CITY_OFFSET_R = 50;

    public static final String NEW_MESSAGE_GOODS = "new_message_goods";
    public static final String NEW_GOOD_IDS = "new_goods_ids";
    public static final String NEW_GOOD_NUM = "new_goods_num";

    public static final String USER_FIRST_FIND_GOODS = "user_first_find_goods";
    public static final String USER_FIRST_FIND_SUBSCRIBE = "user_first_find_subscribe";

    public static final String USER_AUTH = "user_auth_state";
    public static final String HMC_LOC_LOCATION_STATUS = "HmcLoc_location_status";
    public static final String OPEN_FLOAT_WINDOW = "open_float_window";
    public static final String WRITE_SETTINGS = "write_settings";

    /**
     * The key text "UPDATE_WARN_TIME" does not repeat the field name, so search for the text, not
     * the name, when tracing stored data.
     */
    public static final String UPDATE_NOTIFY_TIME = "UPDATE_WARN_TIME";

    //是否付款了1元抵押金
    public static final String MMKV_KEY_IS_PAY_STATUS = "is_pay_status";

    //订单消息详情类型
    public static final String ALERT_TYPE = "ALERT_TYPE";
    //申请中的code
    public static final String ALERT_TYPE_APPLY = "APPLY";
    //申请通过的code
    public static final String ALERT_TYPE_APPLY_OK = "APPLY_OK";
    //申请被拒绝的code
    public static final String ALERT_TYPE_APPLY_REFUSE = "APPLY_REFUSE";
    /**
     * Alert type codes are compared as exact strings, so each must stay unique across the whole
     * ALERT_TYPE and ALERT_TYPES group, or two types become indistinguishable. Both prefixes
     * belong to the same set of codes.
     */
    public static final String ALERT_TYPE_PAY = "PAY";
    public static final String ALERT_TYPE_ORDER = "ORDER";
    public static final String ALERT_TYPES_SYS = "SYS";
    public static final String ALERT_TYPES_PGC_OK = "PGC_OK";
    public static final String ALERT_TYPES_PGC_FAIL = "PGC_FAIL";
    public static final String ALERT_TYPE_GOODS = "GOODS";
    /**
     * The lowercase text "drivercsecurity" must match exactly, casing included, wherever an
     * incoming type is compared against it.
     */
    public static final String ALERT_TYPE_APP_REMIND = "drivercsecurity";
    public static final String ALERT_TYPE_APP_PROMPT = "HMC_prompt";
    public static final String ALERT_TYPE_MALL_ORDER = "mall_order";
    //保险
    public static final String ALERT_TYPE_INSURANCE = "insurance";
    //安全保证金审核通过
    public static final String ALERT_TYPE_SAFE_MONEY_SUCCESS = "SM_OK";
    //安全保证金审核未通过
    public static final String ALERT_TYPE_SAFE_MONEY_FAIL = "SM_FAIL";
    //车队
    public static final String ALERT_TYPE_MOTORCADE = "MOTORCADE";
    public static final String ALERT_TYPE_RECRUITMENT = "RECRUITMENT";
    //公告
    public static final String ALERT_TYPE_SEND = "SendMesToUs";
    /**
     * Its text "contact" shares nothing with the field name, so matching on the field name's words
     * would miss it.
     */
    public static final String ALERT_TYPE_SEND_IM = "contact";
    //热更新
    public static final String ALERT_TYPE_HOT_UPDATE = "HOTUPDATE";
    //配货，订单中状态一样
    public static final String ALERT_TYPE_GOODS_ASSIGN = "goods_assign";
    /**
     * The key text "heli_mini_pay" differs from the field name, so locate stored data by the text.
     */
    public static final String HELI_MIMI_PAY = "heli_mini_pay";
    /**
     * 权限页面，弹出的数量
     */
    public static final String PERMISSION_DIALOG_NUMBER = "PERMISSION_DIALOG_NUMBER";
    /**
     * The number in each name gives no hint of the key text ("BMTruckInfo", "driver", "goodsinfo"
     * and so on). Check the string before reusing one, since a second value put under the same key
     * replaces the first.
     */
    public static final String BUNBLE_KEY_1 = "BMTruckInfo";
    public static final String BUNBLE_KEY_2 = "driver";
    public static final String BUNBLE_KEY_3 = "goodsinfo";
    public static final String BUNBLE_KEY_4 = "routes";
    public static final String BUNBLE_KEY_5 = "data";
    public static final String BUNBLE_KEY_6 = "goods";
    public static final String BUNBLE_KEY_7 = "RouteEntity";

    /**
     * DB_VERSION, its time and its check count are three separate entries. Code that resets one
     * has to reset the others itself if they are meant to move together.
     */
    public static final String MMKV_KEY_DB_VERSION = "DB_VERSION";
    public static final String MMKV_KEY_DB_VERSION_TIME = "DB_VERSION_TIME";
    public static final String MMKV_KEY_DB_VERSION_CHECK_COUNT = "DB_VERSION_check_count";

    //历史记录保存
    public static final String MMKV_KEY_HAS_MESSAGE = "MMKV_KEY_HAS_MESSAGE";
    public static final String MMKV_KEY_UN_READ_SUM_LIST = "UnreadSumList";
    public static final String MMKV_KEY_GOODS_PACKAGING_RECORD = "MMKV_KEY_GOODS_PACKAGING_RECORD";
    public static final String MMKV_KEY_GOODS_NAMES_RECORD = "MMKV_KEY_GOODS_NAMES_RECORD";

    public static final String GOODS_INSURANCE = "goods_insurance";

    /**
     * The switch, detail and url keys are independent entries, and each may be present or absent
     * on its own.
     */
    public static final String SWITCH_INSURANCE = "switch_insurance";
    public static final String SWITCH_INSURANCE_DETAIL = "switch_insurance_detail";
    public static final String SWITCH_INSURANCE_URL = "switch_insurance_url";

    //保存字体
    public static final String FONT_SIZE = "font_size";

    //开屏广告设置
    public static final String KAI_PING_GUANG_GAO = "kai_ping_guang_gao";

    //厂商消息页面创建记录
    public static final String VIVO_SUBSCRIBE_CHANNEL_CREATED_PREFIX = "vivoSubscribeChannelCreated_";
    /**
     * A zero-length array: a loop over it runs no iterations, and indexing any element throws
     * ArrayIndexOutOfBoundsException. final fixes the reference, and with no elements there is
     * nothing to modify.
     */
    public static final String[] VIVO_SUBSCRIBE_CHANNEL_IDS = new String[0];

    //广告开关
    public static final String AD_INFO_LIST_INSERT_SWITCH = "AD_insert_info_list_switch";
    /**
     * Each _OTHER key is a separate entry from its base key, so the base switch and its _OTHER
     * partner can hold different values.
     */
    public static final String AD_INFO_LIST_INSERT_SWITCH_OTHER = "AD_insert_info_list_switch_other";
    public static final String AD_VIDEO_INSERT_SWITCH = "AD_Video_insert_switch";
    public static final String AD_VIDEO_INSERT_SWITCH_OTHER = "AD_Video_insert_switch_other";
    public static final String AD_VIDEO_SWITCH = "AD_Video_switch";

    public static final String ALERM_SERVICE_TIME = "alerm_service_time";

    //高德
    public static final String AMAP_APP_ID = "YOUR_AMAP_APP_ID";
    public static final String AMAP_APP_SECURITY = "YOUR_AMAP_APP_SECURITY";
    public static final String AMAP_CODE = "YOUR_AMAP_CODE";

    public static final String BAIDU_DIRECTION = "baidu_direction";

    public static final String CBDC_DISCOUNT_1 = "cbdc_discount_1";
    public static final String CBDC_DISCOUNT_1_OTHERPARAMETER = "cbdc_discount_1_otherParameter";

    public static final String DOWN_PAYMENT_SAFE = "down_payment_safe";
    /**
     * DOWN_PAYMENT_SAFE and its _VAL partner are separate entries, and reading one does not bring
     * the other with it.
     */
    public static final String DOWN_PAYMENT_SAFE_VAL = "down_payment_safe_val";

    public static final String KEEP_ALIVE_GUIDE_SHOWN = "keep_alive_guide_shown";

    public static final String LOCATION_ERROR = "location_error";
    public static final String LOCATION_SWITCH = "location_switch";

    public static final String RECHARGE_ACTIVITY = "recharge_activity";
    public static final String RECHARGE_ACTIVITY_DESC = "recharge_activity_desc";

    //订阅
    public static final String SUBSCRIBE_EVENT = "subscribeEvent";
    /**
     * Update types are 1, 2 and 3. A default-initialized int field holds 0, which matches none of
     * them, so an unset type falls through any comparison against these constants.
     */
    public static final int SUBSCRIBE_UPDATE_TYPE_NEW = 1;
    public static final int SUBSCRIBE_UPDATE_TYPE_EDIT = 2;
    public static final int SUBSCRIBE_UPDATE_TYPE_NEW_MESSAGE = 3;

    //微信二维码
    public static final String WX_QR_CODE_URL = "https://mp.weixin.qq.com/cgi-bin/showqrcode?ticket=";

    //人脸识别授权
    public static String licenseFileName = "idl-license.face-android";
    /**
     * Like licenseFileName above, this field is not final, so reassigning it changes the value for
     * every later reader in the process until it restarts.
     */
    public static String licenseID = "YOUR_FACE_LICENSE_ID";

}
