/*
 * Plain holder whose public fields are read and written directly, with no accessors.
 */
package com.car.portalDriver.entity;

public class CarRegistrationEntity {
    public String carNum;
    public String engineNum;
    public String path;
    public int type;
}
