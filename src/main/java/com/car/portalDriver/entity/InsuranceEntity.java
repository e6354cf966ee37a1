/*
 * Holds the summary of one insurance product (id, name, description, picture URL, validity strings
 * and counts) as a mutable bean with no validation. It declares no constructor, so the implicit
 * no-argument one leaves Strings null and ints 0 until setters fill them. Unlike
 * InsuranceDetailsEntity, it does not implement Serializable.
 */
package com.car.portalDriver.entity;

public class InsuranceEntity {
    //保险产品ID
    private int id;
    //保险产品描述
    private String desc;
    //保险产品图片URL
    private String picture;
    //保险产品名称
    private String productName;
    /**
     * Stored as given; this class gives it no meaning and no range.
     */
    private int invalid;
    //投保日起
    private String startTime;
    //投保日止
    private String validityTime;
    private int totalCount;

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public int getInvalid() {
        return invalid;
    }

    public String getPicture() {
        return picture;
    }

    public String getProductName() {
        return productName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvalid(int invalid) {
        this.invalid = invalid;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Like startTime, kept as an unparsed string, so no date order is enforced.
     */
    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }
}
