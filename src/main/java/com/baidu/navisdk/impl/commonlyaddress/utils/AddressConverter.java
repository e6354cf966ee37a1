/*
 * Converts favourite-address records between three shapes: UDCModel.Address becomes the proxy
 * CommonlyAddress, and CommonlyAddress becomes AddressSaveHelper.AddressItem for route planning.
 * Both static methods keep no state and return null for null input. They copy name, poiId and the
 * user-poking flag unchanged, so only the location changes form.
 */
package com.baidu.navisdk.impl.commonlyaddress.utils;

import com.baidu.baidumaps.ugc.commonplace.AddressSaveHelper;
import com.baidu.mapframework.mertialcenter.model.UDCModel;
import com.baidu.navisdk.api.common.data.GeoPoint2;
import com.baidu.navisdk.api.commonlyaddress.data.CommonlyAddress;
import com.baidu.platform.comapi.basestruct.Point;
import com.baidu.platform.comapi.location.CoordinateUtil;

/**
 * 负责把UDCModel.Address类型转换成proxy层的CommonlyAddress类型<br>
 * 同时把CommonlyAddress类型转换成算路支持的AddressItem类型
 */
public final class AddressConverter {

    /**
     * 将UDCModel.Address封装成proxy层的CommonlyAddress，传入null时返回null
     */
    public static final CommonlyAddress toCommonlyAddress(UDCModel.Address inputProxyCommonlyAddress) {
        CommonlyAddress outputProxyCommonlyAddress = null;
        if (null != inputProxyCommonlyAddress) {
            // locx and locy go into GeoPoint2 as they are, with no coordinate conversion on this
            // path.
            outputProxyCommonlyAddress = new CommonlyAddress(inputProxyCommonlyAddress.name,
                    inputProxyCommonlyAddress.poiId,
                    new GeoPoint2(inputProxyCommonlyAddress.locx, inputProxyCommonlyAddress.locy),
                    inputProxyCommonlyAddress.isUserPokingPoint);
        }
        return outputProxyCommonlyAddress;
    }

    /**
     * 将CommonlyAddress转换成AddressItem，坐标缺失时使用(0, 0)
     */
    public static final AddressSaveHelper.AddressItem toAddressItem(CommonlyAddress inputCommonlyAddress) {
        AddressSaveHelper.AddressItem outputCommonlyAddress = null;
        if (null != inputCommonlyAddress) {
            // The location is read twice, and if it is null both axes become 0, so a missing
            // location yields the geo string of Point(0, 0) rather than a null string.
            String geoString = CoordinateUtil.pointToGeoString(new Point(null != inputCommonlyAddress.getLocation() ? inputCommonlyAddress.getLocation().getX() : 0, null != inputCommonlyAddress.getLocation() ? inputCommonlyAddress.getLocation().getY() : 0));

            // The last AddressItem argument is always the empty string here.
            outputCommonlyAddress = new AddressSaveHelper.AddressItem(inputCommonlyAddress.getName(), inputCommonlyAddress.getPoiId(),
                    geoString,
                    inputCommonlyAddress.isUserPokingPoint(), "");
        }
        return outputCommonlyAddress;
    }

}
