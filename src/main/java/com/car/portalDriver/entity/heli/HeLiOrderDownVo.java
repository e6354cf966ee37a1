/*
 * Holds the result of placing an order: the payment order number and the local order id. It also
 * carries the mini-program app id, original id, page path and launch arguments an app needs to
 * open a mini-program payment screen.
 */
package com.car.portalDriver.entity.heli;

import java.io.Serializable;

import lombok.Data;

@Data
public class HeLiOrderDownVo implements Serializable {

    /**
     * 跳转小程序支付入参，通过app唤起小程序时用来拉起小程序支付界面
     */
    private String appletArguments;

    /**
     * 合利宝订单号
     */
    private long hmcOrderNo;

    /**
     * 小程序Appid，跳转小程序支付时用来跳转小程序跳转小程序支付界面
     */
    private String appId;

    /**
     * 小程序所属原始Id，跳转小程序支付时用来跳转小程序支付界面
     */
    private String miniProgramOrgId;

    /**
     * 小程序页面路径，跳转小程序支付时用来跳转小程序支付界面
     */
    private String miniProgramPath;

    /**
     * 小程序预下单信息有效期
     */
    private String orderExpireDatetime;

    /**
     * 支付界面样式控制枚举 0-快捷弹框支付（支持微信/支付宝/云闪付/储蓄卡支付） 1-跳转支付
     */
    private int payMode;

    /**
     * 订单号
     */
    private String odOrderId;
}
