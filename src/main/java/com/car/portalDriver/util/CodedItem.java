/*
 * Defines items that carry a code and a description, plus a lookup helper over them.
 */
package com.car.portalDriver.util;

public interface CodedItem{
    /**
     * Scans linearly and returns the first item whose equal accepts value, or null; a null array
     * throws NullPointerException.
     */
    static <K> CodedItem find(CodedItem[] codedItems, K value) {
        for(CodedItem item : codedItems) {
            if(item.equal(value)) {
                return item;
            }
        }
        // 找不到，返回null
        return null;
    }

    boolean equal(Object value);

     Object getCode();
     String getDescription();
}
