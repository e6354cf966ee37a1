package com.car.portalDriver.entity;

import lombok.Data;

/**
 * 支付配置
 */
@Data
public class AppDto {
    /**
     * app系统类型
     */
    private int appSysType;

    /**
     * 订单类型
     */
    private int orderType;

    /**
     * 支付渠道类型
     */
    private int payChannel;
}
