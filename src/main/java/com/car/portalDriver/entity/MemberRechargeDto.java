/*
 * Carries the setMealId integer from a successful recharge; it stays 0 when unset.
 */
package com.car.portalDriver.entity;

/**
 * 接受充值成功返回的“唯一标识”
 */
public class MemberRechargeDto {

    private int setMealId;

    public int getSetMealId() {
        return setMealId;
    }

    public void setSetMealId(int setMealId) {
        this.setMealId = setMealId;
    }
}
