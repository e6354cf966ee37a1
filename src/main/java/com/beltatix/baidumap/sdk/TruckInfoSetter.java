/*
 * Lets a component receive the truck parameters used for navigation through a single setter.
 */
package com.beltatix.baidumap.sdk;

import com.baidu.navisdk.adapter.struct.BNTruckInfo;

public interface TruckInfoSetter {
    void setTruckInfo(BNTruckInfo bnTruckInfo);
}
