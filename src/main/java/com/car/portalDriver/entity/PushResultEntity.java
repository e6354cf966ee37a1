/*
 * Pairs a PushTimeEntity with a DictEntity in one result. PushtimeInfoEntity carries it as its
 * data payload, and either part is null until set.
 */
package com.car.portalDriver.entity;

public class PushResultEntity {
    private PushTimeEntity pushTime;
    private DictEntity dict;

    public DictEntity getDict() {
        return dict;
    }

    public PushTimeEntity getPushTime() {
        return pushTime;
    }

    public void setDict(DictEntity dict) {
        this.dict = dict;
    }

    public void setPushTime(PushTimeEntity pushTime) {
        this.pushTime = pushTime;
    }
}
