/*
 * Lists the business types of the status machine, each with a numeric code from 1 to 6 and a
 * Chinese description. find turns a code back into its constant.
 */
package com.car.portalDriver.util;

/**
 * @description：状态机业务枚举
 **/
public enum BizStatusBizEnum {

    /**
     * 货运订单业务
     */
    GOODS_ORDER(1, "货运订单业务"),
    /**
     * 信息费支付业务
     */
    GOODS_INFO_PAY(2, "信息费支付业务"),
    /**
     * 货运合同业务
     */
    GOODS_CONTRACT(3, "货运合同业务"),
    /**
     * 货运订单运输业务
     */
    GOODS_TRANSPORT(4, "货运订单运输业务"),
    /**
     * 货运订单投诉
     */
    GOODS_ORDER_COMPLAINT(5, "货运订单投诉"),
    /**
     * 货运运费
     */
    GOODS_FREIGHT(6, "货运运费"),
    ;

    private int biz;

    private String desc;

    BizStatusBizEnum(int biz, String desc) {
        this.biz = biz;
        this.desc = desc;
    }
    /**
     * A linear search over values() that compares codes only. An unknown code, for example
     * find(7), returns null, so callers must handle a null result.
     */
    public static BizStatusBizEnum find(int biz) {
        for (BizStatusBizEnum bsbe : values()) {
            if (bsbe.equal(biz)) {
                return bsbe;
            }
        }
        return null;
    }

    /**
     * Compares the numeric code only. This is not Object.equals.
     */
    public boolean equal(int biz) {
        return this.biz == biz;
    }

    public int getBiz() {
        return biz;
    }

    public String getDesc() {
        return desc;
    }

}
