/*
 * Carries either a PushTimeEntity or an extra string, using hand-written accessors and no Lombok.
 */
package com.car.portalDriver.entity.event;

import com.car.portalDriver.entity.PushTimeEntity;

public class EventSubscribeRoute {

    /**
     * extra stays null, so readers must check which field was set.
     */
    public EventSubscribeRoute(PushTimeEntity timeEntity){
        this.pushTimeEntity = timeEntity;
    }

    /**
     * pushTimeEntity stays null here.
     */
    public EventSubscribeRoute(String extra){
        this.extra = extra;
    }

    /**
     * This field has package access, so classes in this package can read it without the getter.
     */
    PushTimeEntity pushTimeEntity;

    public String extra;

    public String getExtra() {
        return extra;
    }

    public PushTimeEntity getPushTimeEntity() {
        return pushTimeEntity;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPushTimeEntity(PushTimeEntity pushTimeEntity) {
        this.pushTimeEntity = pushTimeEntity;
    }
}
