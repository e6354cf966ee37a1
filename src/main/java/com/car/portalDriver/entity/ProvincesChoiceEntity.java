/*
 * Records a chosen route as a start and an end location. Each location is given at province, city
 * and county level, both as an int code and as a display name. Each code and its name are separate
 * fields, so setting one never updates the other, and callers must set both to keep them matched.
 * Unset codes read as 0 and unset names as null.
 */
package com.car.portalDriver.entity;

public class ProvincesChoiceEntity {

    /**
     * Start codes are start_province, start_city and start_county; each pairs with the matching
     * _name String field.
     */
    private int start_city;
    private int start_county;
    /**
     * End names pair with end_province, end_city and end_county; a name can be set while its code
     * is still 0.
     */
    private String end_province_name;
    private String start_province_name;
    private int start_province;
    private String start_county_name;
    private String start_city_name;
    private int end_county;
    private String end_city_name;
    private int end_city;
    private String end_county_name;
    private int end_province;

    /**
     * Getters return the stored values unchanged, with no lookup between a code and its name.
     */
    public int getEnd_city() {
        return end_city;
    }

    public String getEnd_city_name() {
        return end_city_name;
    }

    public int getEnd_county() {
        return end_county;
    }

    public String getEnd_county_name() {
        return end_county_name;
    }

    public int getEnd_province() {
        return end_province;
    }

    public String getEnd_province_name() {
        return end_province_name;
    }

    public int getStart_city() {
        return start_city;
    }

    public String getStart_city_name() {
        return start_city_name;
    }

    public int getStart_county() {
        return start_county;
    }

    public String getStart_county_name() {
        return start_county_name;
    }

    public int getStart_province() {
        return start_province;
    }

    public String getStart_province_name() {
        return start_province_name;
    }

    /**
     * Setters only assign their own field; changing end_city does not clear end_county or
     * end_county_name, so a caller that changes a higher level must reset the lower levels itself.
     */
    public void setEnd_city(int end_city) {
        this.end_city = end_city;
    }

    public void setEnd_city_name(String end_city_name) {
        this.end_city_name = end_city_name;
    }

    public void setEnd_county(int end_county) {
        this.end_county = end_county;
    }

    public void setEnd_county_name(String end_county_name) {
        this.end_county_name = end_county_name;
    }

    public void setEnd_province(int end_province) {
        this.end_province = end_province;
    }

    public void setEnd_province_name(String end_province_name) {
        this.end_province_name = end_province_name;
    }

    public void setStart_city(int start_city) {
        this.start_city = start_city;
    }

    public void setStart_city_name(String start_city_name) {
        this.start_city_name = start_city_name;
    }

    public void setStart_county(int start_county) {
        this.start_county = start_county;
    }

    public void setStart_county_name(String start_county_name) {
        this.start_county_name = start_county_name;
    }

    public void setStart_province(int start_province) {
        this.start_province = start_province;
    }

    public void setStart_province_name(String start_province_name) {
        this.start_province_name = start_province_name;
    }
}
