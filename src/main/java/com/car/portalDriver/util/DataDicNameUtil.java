/*
 * Looks a dictionary value up in a list of dictionary entries and gives its name.
 */
package com.car.portalDriver.util;

import com.car.portalDriver.entity.DataDicEntity;

import java.util.List;

public class DataDicNameUtil {

    /**
     * 字典值对应的名称；没有时为空串
     */
    public static String findName(int value, List<?> dics) {
        if (dics != null) {
            for (Object o : dics) {
                if (o instanceof DataDicEntity && ((DataDicEntity) o).getValue() == value) {
                    return ((DataDicEntity) o).getName();
                }
            }
        }
        return "";
    }
}
