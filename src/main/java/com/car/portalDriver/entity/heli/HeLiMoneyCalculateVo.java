/*
 * Holds two integer amounts, a service fee and a charging fee, per the field comments.
 */
package com.car.portalDriver.entity.heli;

import java.io.Serializable;

import lombok.Data;

@Data
public class HeLiMoneyCalculateVo implements Serializable {

    /**
     * 服务费
     */
    private int specialMoney;


    /**
     * 充电费
     */
    private int invoiceMoney;
}
