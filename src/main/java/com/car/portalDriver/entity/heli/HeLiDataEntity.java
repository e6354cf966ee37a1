/*
 * Holds one charging-station record from a paged list: name, address, image, distance, coordinates
 * and integer rates. Lombok supplies the accessors, while the hand-written equals and hashCode
 * compare and hash every field, with coord handled by its contents.
 */
package com.car.portalDriver.entity.heli;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import lombok.Data;

@Data
public class HeLiDataEntity implements Serializable {

    private int id;

    /**
     * 充电站名称
     */
    private String name;

    /**
     * 充电站地址
     */
    private String address;

    /**
     * 距离
     */
    private double distance;

    /**
     * 位置信息，格式为数组。[经度,纬度]，例子：["115.8610630000","29.1501960000"]
     */
    private String[] coord;


    /**
     * 充电站图片
     */
    private String staImgUrl;

    /**
     * 距离
     */
    private double distanceAsBigDecimal;


    /**
     * Kept apart from coord, and nothing in this class keeps the two in step.
     */
    private double latitude;

    private double longitude;


    /**
     * 充电费率
     */

    private int cardPrice;


    /**
     * 服务费率
     */

    private int salePrice;


    /**
     * 渠道优惠后服务费率
     */
    private int  channelPreferencePrice;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so a subclass instance never equals this class
        // and equality stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        HeLiDataEntity that = (HeLiDataEntity) o;

        if (id != that.id) return false;
        // Double.compare treats two NaN values as equal, which matches how boxed Doubles hash in
        // hashCode.
        if (Double.compare(that.distance, distance) != 0) return false;
        if (Double.compare(that.distanceAsBigDecimal, distanceAsBigDecimal) != 0) return false;
        if (Double.compare(that.latitude, latitude) != 0) return false;
        if (Double.compare(that.longitude, longitude) != 0) return false;
        if (cardPrice != that.cardPrice) return false;
        if (salePrice != that.salePrice) return false;
        if (channelPreferencePrice != that.channelPreferencePrice) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(address, that.address)) return false;
        // Arrays.equals compares coord element by element, so separately built arrays holding the
        // same strings match.
        if (!Arrays.equals(coord, that.coord)) return false;
        return Objects.equals(staImgUrl, that.staImgUrl);
    }

    @Override
    public int hashCode() {
        int result;
        result = Objects.hash(id, name, address, distance, staImgUrl, distanceAsBigDecimal, latitude, longitude, cardPrice, salePrice, channelPreferencePrice);
        // Objects.hash would hash the array by identity, whereas Arrays.hashCode uses its
        // contents, consistent with equals.
        result = 31 * result + Arrays.hashCode(coord);
        return result;
    }
}
