/*
 * Maps each notification business type to the lowercase key string used to identify it, with a
 * reverse lookup from that key.
 */
package com.car.portalDriver.entity;

public enum NotifyBizTyeEnum {
    /***
     * 订单消息：order <br/>
     * 资源消息：goods <br/>
     * 保险消息：insurance <br/>
     * 系统消息：sys <br/>
     * 企业通讯录消息：contact <br/>
     * 司机计划消息：driver_plan  <br/>
     * 车队消息：car_team <br/>
     * 资料认证消息：data_verify <br/>
     * 安全盒子消息：safe_money <br/>
     * 担保消息：dan_bao <br/>
     */
    ORDER("order"),
    GOODS("goods"),
    INSURANCE("insurance"),
    SYS("sys"),
    CONTACT("contact"),
    DRIVER_PLAN("driver_plan"),
    CAR_TEAM("car_team"),
    DATA_VERIFY("data_verify"),
    SAFE_MONEY("safe_money"),
    DAN_BAO("dan_bao");

    private String bizName;

    NotifyBizTyeEnum(String name) {
        this.bizName = name;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose key equals the
     * argument exactly. "driver_plan" gives DRIVER_PLAN, while "Order", an unknown key or null
     * gives null, so callers must check the result.
     */
    public static NotifyBizTyeEnum find(String bizName) {
        for (NotifyBizTyeEnum tye : NotifyBizTyeEnum.values()) {
            if (tye.getBizName().equals(bizName)) {
                return tye;
            }
        }
        return null;
    }

    public String getBizName() {
        return bizName;
    }
}
