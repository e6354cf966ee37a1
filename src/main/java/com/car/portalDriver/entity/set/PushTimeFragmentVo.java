/*
 * A push time slot offered in the subscription time settings (UserSubscribeTimeVo.dict).
 */
package com.car.portalDriver.entity.set;

import java.io.Serializable;

public class PushTimeFragmentVo implements Serializable {
}
