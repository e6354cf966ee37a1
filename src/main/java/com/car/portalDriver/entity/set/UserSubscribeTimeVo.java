/*
 * Pairs the user's chosen push time with the list of PushTimeFragmentVo entries held in dict.
 */
package com.car.portalDriver.entity.set;

import java.io.Serializable;
import java.util.List;

public class UserSubscribeTimeVo implements Serializable {
    private SubscribeTimeVo pushTime;
    /**
     * This field has no access modifier, so classes in this package can read it directly without
     * the accessors.
     */
    List<PushTimeFragmentVo> dict;

    public List<PushTimeFragmentVo> getDict() {
        return dict;
    }

    public SubscribeTimeVo getPushTime() {
        return pushTime;
    }

    public void setDict(List<PushTimeFragmentVo> dict) {
        this.dict = dict;
    }

    public void setPushTime(SubscribeTimeVo pushTime) {
        this.pushTime = pushTime;
    }
}
