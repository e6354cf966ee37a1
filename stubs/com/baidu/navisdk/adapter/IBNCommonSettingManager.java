// Stand-in for Baidu Navi SDK's IBNCommonSettingManager.
package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.struct.BNTruckInfo;

public interface IBNCommonSettingManager {
    void setTruckInfo(BNTruckInfo truckInfo);
}
