/*
 * Holds a single city name, with a getter and setter.
 */
package com.car.portalDriver.entity;

public class Historyquerycity {
    String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
