/*
 * One allotted recharge record: who (cname), when (ctime) and the amount as text.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class AllotRechargeBean {

    private int id;
    private String cname;
    private String ctime;
    private String moneyStr;
}
