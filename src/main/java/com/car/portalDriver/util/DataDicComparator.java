/*
 * Orders dictionary entries: vehicle lengths (type 3) by the length their name gives, every other
 * type by value.
 */
package com.car.portalDriver.util;

import com.car.portalDriver.entity.DataDicEntity;

import java.util.Comparator;

public class DataDicComparator implements Comparator<DataDicEntity> {

    private final int type;

    public DataDicComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(DataDicEntity a, DataDicEntity b) {
        if (type == 3 && StringUtil.isNumericDouble(a.getName()) && StringUtil.isNumericDouble(b.getName())) {
            return Double.compare(Double.parseDouble(a.getName()), Double.parseDouble(b.getName()));
        }
        return Integer.compare(a.getValue(), b.getValue());
    }
}
