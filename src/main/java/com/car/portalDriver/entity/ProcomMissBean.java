/*
 * One user brought in by the agent: name, company, phone, verification, location, contact counts
 * and recharge total.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class ProcomMissBean {

    private String cname;
    private String companyName;
    private String tel;
    private String personImage;
    private int userType;
    private String authStr;
    private String verify_time;
    private String createTime;
    private String loc_address;
    private int callCount;
    private int smsCount;
    private int sumOfRechange;
}
