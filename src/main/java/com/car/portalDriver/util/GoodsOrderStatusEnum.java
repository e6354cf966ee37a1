/*
 * Maps goods order status numbers to Chinese descriptions and to a BizStatusBizEnum business area,
 * such as order, payment, contract, transport, complaint or freight. find turns a raw number into
 * a constant, and the StatusItem methods expose that number and text under several names. Status
 * numbers are unique but not contiguous: 12, 14 and 16–18 have no constant, so find returns null
 * for them. Constant names follow the pattern st_ plus the status number, which keeps lookups
 * readable. Several states, such as the cancellation requests, exist in separate driver and
 * shipper variants.
 */
package com.car.portalDriver.util;

public enum GoodsOrderStatusEnum implements StatusItem {
    st_0(0, "新订单", BizStatusBizEnum.GOODS_ORDER),
    st_1(1, "确认订单", BizStatusBizEnum.GOODS_ORDER),
    st_2(2, "拒绝订单", BizStatusBizEnum.GOODS_ORDER),
    st_3(3, "支付完成", BizStatusBizEnum.GOODS_INFO_PAY),
    st_4(4, "合同签订", BizStatusBizEnum.GOODS_CONTRACT),
    st_5(5, "合同第一阶段完成", BizStatusBizEnum.GOODS_CONTRACT),
    st_6(6, "开始运输完成", BizStatusBizEnum.GOODS_TRANSPORT),
    st_7(7, "运输完成", BizStatusBizEnum.GOODS_TRANSPORT),
    st_8(8, "运费结算全部流程完成", BizStatusBizEnum.GOODS_TRANSPORT),
    st_9(9, "用户取消订单", BizStatusBizEnum.GOODS_ORDER),
    st_10(10, "放空投诉", BizStatusBizEnum.GOODS_ORDER_COMPLAINT),
    st_11(11, "装货完成", BizStatusBizEnum.GOODS_TRANSPORT),
    /**
     * The numbering skips 12 here and 14 after it, and 16–18 before st_19, so those values match
     * no constant.
     */
    st_13(13, "货主已支付运费", BizStatusBizEnum.GOODS_FREIGHT),
    st_15(15, "确认收货", BizStatusBizEnum.GOODS_TRANSPORT),
    st_19(19, "到达目的地", BizStatusBizEnum.GOODS_TRANSPORT),
    st_20(20, "货主投诉", BizStatusBizEnum.GOODS_ORDER_COMPLAINT),
    st_21(21, "前往装货", BizStatusBizEnum.GOODS_TRANSPORT),
    st_22(22, "司机申请取消订单", BizStatusBizEnum.GOODS_ORDER),
    st_23(23, "货主申请取消订单", BizStatusBizEnum.GOODS_ORDER),
    st_24(24, "司机同意取消订单", BizStatusBizEnum.GOODS_ORDER),
    st_25(25, "货主同意取消订单", BizStatusBizEnum.GOODS_ORDER),
    st_26(26, "司机拒绝取消订单", BizStatusBizEnum.GOODS_ORDER),
    st_27(27, "货主拒绝取消订单", BizStatusBizEnum.GOODS_ORDER),
    st_28(28, "司机放弃申请取消订单", BizStatusBizEnum.GOODS_ORDER),
    st_29(29, "货主放弃申请取消订单", BizStatusBizEnum.GOODS_ORDER),
    st_30(30, "已退信息费", BizStatusBizEnum.GOODS_INFO_PAY),
    st_31(31, "司机同意货主指派订单", BizStatusBizEnum.GOODS_ORDER),
    st_32(32, "货主车队指派订单", BizStatusBizEnum.GOODS_ORDER),
    st_33(33, "放空投诉通过", BizStatusBizEnum.GOODS_ORDER_COMPLAINT),
    st_34(34, "放空投诉不通过", BizStatusBizEnum.GOODS_ORDER_COMPLAINT),
    st_35(35, "卸货完成", BizStatusBizEnum.GOODS_TRANSPORT),
    st_36(36, "撤销放空投诉", BizStatusBizEnum.GOODS_ORDER_COMPLAINT),
    st_37(37, "放空险申请", BizStatusBizEnum.GOODS_ORDER_COMPLAINT),
    st_38(38, "放空险申请通过", BizStatusBizEnum.GOODS_ORDER_COMPLAINT),
    st_39(39, "放空险申请不通过", BizStatusBizEnum.GOODS_ORDER_COMPLAINT),
    st_40(40,"司机取消指派订单",BizStatusBizEnum.GOODS_ORDER),
    st_41(41, "货主支付运费", BizStatusBizEnum.GOODS_FREIGHT),
    st_42(42, "货主设置运费", BizStatusBizEnum.GOODS_FREIGHT),
    st_43(43, "货主退运费", BizStatusBizEnum.GOODS_FREIGHT),
    st_44(44, "货主申请开运费发票", BizStatusBizEnum.GOODS_FREIGHT),
    st_45(45, "货主运费开发票中", BizStatusBizEnum.GOODS_FREIGHT),
    st_46(46, "货主已开运费发票", BizStatusBizEnum.GOODS_FREIGHT),
    st_47(47, "货主开运费发票失败", BizStatusBizEnum.GOODS_FREIGHT),
    st_48(48, "司机申请结算运费", BizStatusBizEnum.GOODS_FREIGHT),
    st_49(49, "司机结算运费中", BizStatusBizEnum.GOODS_FREIGHT),
    st_50(50, "司机已结算运费", BizStatusBizEnum.GOODS_FREIGHT),
    st_51(51, "司机结算运费失败", BizStatusBizEnum.GOODS_FREIGHT),
    st_52(52,"货主设置运费不开发票",BizStatusBizEnum.GOODS_FREIGHT),
    st_53(53,"货主设置运费开发票",BizStatusBizEnum.GOODS_FREIGHT),
    st_54(54,"前往卸货",BizStatusBizEnum.GOODS_TRANSPORT);


    private final int status;
    private final String desc;
    /**
     * Groups each status by business area. For example, st_13 and st_41 both fall under
     * GOODS_FREIGHT.
     */
    private final BizStatusBizEnum biz;//业务类型

    GoodsOrderStatusEnum(int status, String desc, BizStatusBizEnum biz) {
        this.status = status;
        this.desc = desc;
        this.biz = biz;
    }

    /**
     * Linear scan over values() that returns the first constant whose status equals val. For
     * example, find(13) gives st_13, while find(12) and any negative input give null, which
     * callers must handle.
     */
    public static GoodsOrderStatusEnum find(int val) {
        for (GoodsOrderStatusEnum item : values()) {
            if (item.equal(val))
                return item;
        }
        return null;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public BizStatusBizEnum getBiz() {
        return biz;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getDescription() {
        // Returns the same text as getDesc.
        return desc;
    }

    @Override
    public boolean equal(Object val) {
        // Returns false for null or a value that is not an Integer, so a null argument never
        // throws.
        return val instanceof Integer && status == (Integer) val;
    }

    @Override
    public Integer getCode() {
        // Returns the boxed status number, the same value as getStatus, which lets StatusItem
        // users treat it as a code.
        return status;
    }
}
