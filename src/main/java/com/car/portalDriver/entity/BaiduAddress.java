/*
 * Holds the address part of a geocoding response: a component object, formatted address, business
 * area, city code, semantic description, and untyped location and POI data. The xUtils
 * @HttpResponse annotation names BaiduResponseParser as the parser that turns the response into
 * this type, and BaiduEntity nests it as its result.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.BaiduResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = BaiduResponseParser.class)
public class BaiduAddress implements Serializable {
    private static final long serialVersionUID = 6188843365818775851L;
    private BaiduAddComp addressComponent;
    private String business;
    private int cityCode;
    private String formatted_address;
    /**
     * location and poiRegions are typed as Object, so nothing checks their structure when they are
     * filled, and callers must cast or inspect them before use.
     */
    private Object location;
    private Object poiRegions;
    private String sematic_description;

    public BaiduAddress() {
    }

    public BaiduAddComp getAddressComponent() {
        return this.addressComponent;
    }

    public String getBusiness() {
        return this.business;
    }

    public int getCityCode() {
        return this.cityCode;
    }

    /**
     * The accessors keep the underscore spellings of their fields, including sematic, so the
     * getter and setter names must change together with the fields.
     */
    public String getFormatted_address() {
        return this.formatted_address;
    }

    public Object getLocation() {
        return this.location;
    }

    public Object getPoiRegions() {
        return this.poiRegions;
    }

    public String getSematic_description() {
        return this.sematic_description;
    }

    public void setAddressComponent(BaiduAddComp addressComponent) {
        this.addressComponent = addressComponent;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public void setPoiRegions(Object poiRegions) {
        this.poiRegions = poiRegions;
    }

    public void setSematic_description(String sematic_description) {
        this.sematic_description = sematic_description;
    }
}
