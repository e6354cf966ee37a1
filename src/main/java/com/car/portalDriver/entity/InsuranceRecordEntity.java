/*
 * Serializable data holder for one insurance record. It ties an order, the cargo owner, the
 * driver, and an insurance type and plan to state codes, amounts, order numbers and policy
 * details. Lombok's @Data generates getters, setters, equals, hashCode and toString from the
 * fields, so snake_case fields get accessors such as getOut_order_no and setPolicy_no. Numeric
 * fields start at 0 and strings at null until set.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 保险记录实体类
 */
@Data
public class InsuranceRecordEntity implements Serializable {

    /**
     * 保险记录ID
     */
    private long id;

    /**
     * 订单ID
     */
    private int goodsOrderId;

    /**
     * 货主ID
     */
    private int bossUid;

    /**
     * 司机ID
     */
    private int driverUid;

    /**
     * 保险类型ID
     */
    private int insuranceTypeId;

    /**
     * 保险方案ID
     */
    private int insuranceDetailsId;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 创建人ID
     */
    private int createUid;

    /**
     * 状态
     */
    private int state;

    /**
     * 投保状态
     */
    private int mainState;

    /**
     * 状态变更时间
     */
    private String stateChangeTime;

    /**
     * 商户订单号
     */
    private String out_order_no;

    /**
     * 商户分润后金额
     */
    private float outsideAmount;

    /**
     * 内部金额
     */
    private float internalAmount;

    /**
     * 收款情况
     */
    private int moneyReceived;

    /**
     * 系统订单号
     */
    private String sys_order_no;

    /**
     * 保险单号
     */
    private String policy_no;

    /**
     * 保险公司
     */
    private String insuranceCompany;

    /**
     * 保险类型名称
     */
    private String insuranceTypeName;

    /**
     * Text form kept beside the numeric state, mainState and status fields; nothing here keeps it
     * in step with them.
     */
    private String stateChar;

    /**
     * 投保人名称
     */
    private String insured_name;

    /**
     * 车牌号
     */
    private String car_no;

    private String hmcNum;

    /**
     * 保险号
     */
    private String insuranceNum;

    /**
     * 失败原因
     */
    private String fail_reason;

    /**
     * 状态
     */
    private int status;

    /**
     * 退款状态
     */
    private int refundStatus;

}
