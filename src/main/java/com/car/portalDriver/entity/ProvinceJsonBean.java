/*
 * Models one province with its cities, where each city lists its areas as plain strings, giving a
 * province, city and area tree.
 */
package com.car.portalDriver.entity;

import java.util.List;

public class ProvinceJsonBean {

    private String name;
    /**
     * The field is named city while its accessors use cityList; the setter stores the caller's
     * list reference as it is, and null is accepted and returned unchanged.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    public static class CityBean {

        private String name;
        /**
         * Area names are plain strings with no codes attached; the list is stored and returned
         * without a copy.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
