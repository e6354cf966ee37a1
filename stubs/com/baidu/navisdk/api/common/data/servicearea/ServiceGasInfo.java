// Stand-in for Baidu Navi SDK's ServiceGasInfo: energy kinds and prices of a service area.
package com.baidu.navisdk.api.common.data.servicearea;

public class ServiceGasInfo {
    public String gasType;
    public String price;
    public String unit;
}
