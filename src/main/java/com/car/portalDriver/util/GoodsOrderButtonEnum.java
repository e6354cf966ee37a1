/*
 * Lists the action buttons a goods order screen can show. Each constant pairs a Chinese display
 * label with a snake_case action code, and the labels repeat the trailing comments. There are no
 * lookup helpers: callers compare getCode() against codes they receive, or show getName() as the
 * label.
 */
package com.car.portalDriver.util;

/**
 * 货运订单可点击的按钮
 */
public enum GoodsOrderButtonEnum {
    B_1("支付信息费","pay_goods_info"),//支付信息费
    B_2("前往装货","go_to_load_goods"),//前往装货
    B_3("装货完成","loaded_goods"),//装货完成
    B_4("卸货完成","unloaded_goods"),//卸货完成
    B_5("查看定位","view_driver_position"),//查看定位
    B_6("查看轨迹","view_driver_track"),//查看轨迹
    B_7("取消订单","apply_cancel_order"),//取消订单
    B_8("撤回取消订单","withdraw_apply_cancel_order"),//撤回取消订单
    B_9("同意取消订单","agree_cancel_order"),//同意取消订单
    B_10("拒绝取消订单","disagree_cancel_order"),//拒绝取消订单
    B_11("退信息费","refund_goods_info_money"),//退信息费
    B_12("订单投诉","complaint_goods_order"),//订单投诉
    B_13("支付运费","pay_goods_freight"),//支付运费
    B_14("退运费","refund_goods_freight"),//退运费
    B_15("开运费发票","goods_freight_invoice"),//开运费发票
    B_16("确认收货","goods_confirm_obtain"),//确认收货
    B_17("创建合同","goods_create_contract"),// 创建合同
    B_18("查看合同","goods_contract_file"),//查看合同
    B_19("合同签名","goods_contract_sign"),//合同签名
    B_20("创建担保合同","guarantee_contract_file"), //创建担保合同
    B_21("担保合同签名","guarantee_contract_sign"),//担保合同签名
    B_22("创建保合合同","and_contract_file"),//创建保合合同
    B_23("保合合同签名","and_contract_sign"),//保合合同签名
    B_24("查看担保合同","guarantee_contract_file_view"),//查看担保合同
    B_25("查看保合合同","and_contract_file_view");//查看保合合同

    private String code;
    private String name;

    /**
     * Arguments arrive as label first, then code, the reverse of the field declaration order. The
     * first string of every constant therefore becomes name, and the second becomes code.
     */
    GoodsOrderButtonEnum(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
