/*
 * Serializable record that pairs a sending user id and a receiving user id, each with its own
 * remarks, with an application time and a state code. The time is kept as a String, so callers
 * must do any parsing or ordering by time. state is an int whose values are not interpreted here.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

public class CancelApplyDto implements Serializable {
    private String applyTime;
    private String remarksFrom;
    private String remarksTo;
    private int state;
    private int uidFrom;
    private int uidTo;

    public String getApplyTime() {
        return applyTime;
    }

    public String getRemarksFrom() {
        return remarksFrom;
    }

    public String getRemarksTo() {
        return remarksTo;
    }

    public int getState() {
        return state;
    }

    public int getUidFrom() {
        return uidFrom;
    }

    public int getUidTo() {
        return uidTo;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setRemarksFrom(String remarksFrom) {
        this.remarksFrom = remarksFrom;
    }

    public void setRemarksTo(String remarksTo) {
        this.remarksTo = remarksTo;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUidFrom(int uidFrom) {
        this.uidFrom = uidFrom;
    }

    public void setUidTo(int uidTo) {
        this.uidTo = uidTo;
    }
}
