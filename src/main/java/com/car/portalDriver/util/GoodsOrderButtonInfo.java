/*
 * Wraps a GoodsOrderButtonEnum constant's code and name in a plain holder, and collects such
 * holders into a map keyed by code.
 */
package com.car.portalDriver.util;

import java.util.HashMap;
import java.util.Map;

//运单按钮信息
public class GoodsOrderButtonInfo implements java.io.Serializable {
    private String code;
    private String name;

    /**
     * Copies only code and name; a null buttonEnum throws NullPointerException.
     */
    public static GoodsOrderButtonInfo fromEnum(GoodsOrderButtonEnum buttonEnum) {
        GoodsOrderButtonInfo info = new GoodsOrderButtonInfo();
        info.setCode(buttonEnum.getCode());
        info.setName(buttonEnum.getName());
        return info;
    }

    /**
     * Passing null creates a new HashMap, so callers must keep the returned map; an enum whose
     * code is already present replaces the earlier entry.
     */
    public static Map<String, GoodsOrderButtonInfo> putMap(Map<String, GoodsOrderButtonInfo> map, GoodsOrderButtonEnum buttonEnum) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(buttonEnum.getCode(), GoodsOrderButtonInfo.fromEnum(buttonEnum));
        return map;
    }

    // getter方法
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    
    // setter方法
    public void setCode(String code) {
        this.code = code;
    }
    
    public void setName(String name) {
        this.name = name;
    }
}
