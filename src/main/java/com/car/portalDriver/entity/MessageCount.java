/*
 * Pairs a message type id and name with its count. The fields are boxed Integers, so unset values
 * are null, and unboxing them into int throws a NullPointerException.
 */
package com.car.portalDriver.entity;

/**
 * 各类型信息的数量
 **/
public class MessageCount {
    private Integer typeId;
    private String typeName;
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Sets all three fields at once; the no-arg constructor leaves them all null.
     */
    public MessageCount(Integer typeId, String typeName, Integer count) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.count = count;
    }

    public MessageCount() {
    }
}
