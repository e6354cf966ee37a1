/*
 * Serializable value pairing an employment duration and its display name with a deposit amount and
 * a sort order. All fields are boxed and may be null.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

public class JobDurationPledgeEntity implements Serializable {
    /**
     * Kept at 1 so objects serialized earlier still match this class; change it only when the
     * field layout becomes incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 雇佣时长
     */
    private Integer duration;
    /**
     * 雇佣时长名称
     */
    private String durationName;
    /**
     * 押金
     */
    private Double pledgeAmount;
    /**
     * 排序
     */
    private Integer sort;

    public JobDurationPledgeEntity() {
    }

    /**
     * Leaves sort null, so callers that order by sort must set it separately.
     */
    public JobDurationPledgeEntity(Integer duration, String durationName, Double pledgeAmount) {
        this.duration = duration;
        this.durationName = durationName;
        this.pledgeAmount = pledgeAmount;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getDurationName() {
        return durationName;
    }

    public Double getPledgeAmount() {
        return pledgeAmount;
    }

    public Integer getSort() {
        return sort;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setDurationName(String durationName) {
        this.durationName = durationName;
    }

    public void setPledgeAmount(Double pledgeAmount) {
        this.pledgeAmount = pledgeAmount;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
