/*
 * Maps integer order-type codes to constants that carry a display name. It offers two lookups:
 * find scans every constant through equal, while valueOf(int) delegates to the fixed switch in
 * forNumber. forNumber resolves only the codes written in its cases, so 19, 20 and 21 give null
 * there but resolve through find.
 */
package com.car.portalDriver.entity.order;

public enum OrderTypeEnum {
    ORDER_TYPE_MEMBER(0, "会员费"),
    ORDER_TYPE_DONATE(1, "捐赠给平台"),
    ORDER_TYPE_DONATE_DRIVER(2, "捐赠救助基金会"),
    ORDER_TYPE_SAFE_BOX(4, "放空险"),
    ORDER_TYPE_GOODS_SAFE(5, "货物保险"),
    ORDER_TYPE_E_CONTRACT(6, "电子合同费用"),
    ORDER_TYPE_BALANCE_RECHANGE(7, "余额充值"),
    ORDER_TYPE_FREIGHT(10, "运费"),
    ORDER_TYPE_INFO(3, "信息费"),
    ORDER_TYPE_MIN_PROGRAM_BOSS_FREIGHT(15,"小程序厂家支付运费"),
    ORDER_CASH_PLEDGE(18, "司机绑定货主的押金"),
    ORDER_CASH_CITY_ORDER(19,"城配订单"),
    ORDER_CASH_CITY_DELIVERY(20,"司机城配接单押金"),
    ORDER_CASH_MALL(21,"商城商品"),
    ORDER_CASH_JOB_PLEDGE(26, "招聘押金");

    private int code;

    private String name;

    OrderTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Linear scan over values() that returns the first constant whose code matches, or null; e.g.
     * find(19) gives ORDER_CASH_CITY_ORDER and find(8) gives null.
     */
    public static OrderTypeEnum find(int code) {
        for (OrderTypeEnum ote : values()) {
            if (ote.equal(code)) {
                return ote;
            }
        }
        return null;
    }

    /**
     * This int overload sits beside the built-in valueOf(String), which matches constant names
     * rather than codes.
     */
    public static OrderTypeEnum valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Any value without a case returns null, e.g. 8 or 19.
     */
    public static OrderTypeEnum forNumber(int value) {
        switch (value) {
            case 26:
                return ORDER_CASH_JOB_PLEDGE;
            case 18:
                return ORDER_CASH_PLEDGE;
            case 15:
                return ORDER_TYPE_MIN_PROGRAM_BOSS_FREIGHT;
            case 10:
                return ORDER_TYPE_FREIGHT;
            case 7:
                return ORDER_TYPE_BALANCE_RECHANGE;
            case 6:
                return ORDER_TYPE_E_CONTRACT;
            case 5:
                return ORDER_TYPE_GOODS_SAFE;
            case 4:
                return ORDER_TYPE_SAFE_BOX;
            case 3:
                return ORDER_TYPE_INFO;
            case 2:
                return ORDER_TYPE_DONATE_DRIVER;
            case 1:
                return ORDER_TYPE_DONATE;
            case 0:
                return ORDER_TYPE_MEMBER;
            default:
                return null;
        }
    }

    public boolean equal(int code) {
        return this.code == code;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
