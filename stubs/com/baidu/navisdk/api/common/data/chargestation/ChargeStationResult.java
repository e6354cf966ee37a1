// Stand-in for Baidu Navi SDK's ChargeStationResult: the charging stations found along a route.
package com.baidu.navisdk.api.common.data.chargestation;

import java.util.ArrayList;
import java.util.List;

public class ChargeStationResult {
    public final List<ChargeStationInfo> stations = new ArrayList<>();
}
