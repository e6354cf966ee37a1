/*
 * Holds the user's settings as UserSetVo entries keyed by string, together with their push
 * subscription time. Java serialization reaches both nested values.
 */
package com.car.portalDriver.entity.set;

import java.io.Serializable;
import java.util.Map;

public class MySetVo implements Serializable {
    private Map<String, UserSetVo> mySet;
    private UserSubscribeTimeVo subscribeTime;

    public Map<String, UserSetVo> getMySet() {
        return mySet;
    }

    public UserSubscribeTimeVo getSubscribeTime() {
        return subscribeTime;
    }

    public void setMySet(Map<String, UserSetVo> mySet) {
        this.mySet = mySet;
    }

    public void setSubscribeTime(UserSubscribeTimeVo subscribeTime) {
        this.subscribeTime = subscribeTime;
    }
}
