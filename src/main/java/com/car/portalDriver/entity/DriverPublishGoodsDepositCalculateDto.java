/*
 * Carries one value, bossPhone, set through the only constructor; because there is no no-argument
 * constructor, callers must supply it when creating the object.
 */
package com.car.portalDriver.entity;

public class DriverPublishGoodsDepositCalculateDto {
    private String bossPhone;//	货主手机号

    public DriverPublishGoodsDepositCalculateDto(String bossPhone){
        this.bossPhone=bossPhone;
    }
    public String getBossPhone() {
        return bossPhone;
    }

    public void setBossPhone(String bossPhone) {
        this.bossPhone = bossPhone;
    }
}
