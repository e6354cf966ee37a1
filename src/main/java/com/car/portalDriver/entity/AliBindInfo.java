package com.car.portalDriver.entity;

/**
 * 支付宝绑定信息
 */
public class AliBindInfo {
    /**
     * 支付宝用户UserId
     */
    public String user_id;
    /**
     * 支付宝显示名称
     */
    public String nick_name;
}
