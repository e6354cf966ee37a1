/*
 * Request of a recharge price calculation: the amount.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class RechargeCalculateDto {

    private int money;
}
