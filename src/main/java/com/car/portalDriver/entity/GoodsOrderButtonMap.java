/*
 * Ordered map of order buttons keyed by enum code. add converts an enum to its info and returns
 * the map for chaining. A repeated code replaces the value but keeps its first position.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.util.GoodsOrderButtonEnum;
import com.car.portalDriver.util.GoodsOrderButtonInfo;

import java.util.LinkedHashMap;

public class GoodsOrderButtonMap extends LinkedHashMap<String, GoodsOrderButtonInfo> {

    public GoodsOrderButtonMap() {
        super(10);
    }

    public GoodsOrderButtonMap(int initialCapacity) {
        super(initialCapacity);
    }

    public GoodsOrderButtonMap add(GoodsOrderButtonEnum gobe) {
        this.put(gobe.getCode(), GoodsOrderButtonInfo.fromEnum(gobe));
        return this;
    }
}
