/*
 * Serializable bean carrying one vehicle's registration details, linked to a driver through the
 * int p_driverId, with every other field held as a plain String. It only stores and returns
 * values: nothing is parsed, checked or derived, so the two date fields keep whatever text was
 * set.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

public class VehicleInfo implements Serializable {

/**
 * A primitive int, so an instance whose id was never set reports 0 rather than null.
 */
private int p_driverId;
private String bobyNo;
private String brankType;
private String carId;
private String carType;
private String engineId;
/**
 * Kept as text; callers must agree on the date format themselves, since no conversion happens
 * here.
 */
private String issuseDate;
private String registerDate;
private String useType;
private String owen;
 private String address;

  public String getOwen() {
    return owen;
  }

  public void setOwen(String owen) {
    this.owen = owen;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public int getP_driverId() {
    return p_driverId;
  }

  public String getBobyNo() {
    return bobyNo;
  }

  public String getBrankType() {
    return brankType;
  }

  public String getCarId() {
    return carId;
  }

  public String getCarType() {
    return carType;
  }

  public String getEngineId() {
    return engineId;
  }

  public String getIssuseDate() {
    return issuseDate;
  }

  public String getRegisterDate() {
    return registerDate;
  }

  public String getUseType() {
    return useType;
  }

  public void setP_driverId(int p_driverId) {
    this.p_driverId = p_driverId;
  }

  public void setBobyNo(String bobyNo) {
    this.bobyNo = bobyNo;
  }

  public void setBrankType(String brankType) {
    this.brankType = brankType;
  }

  public void setCarId(String carId) {
    this.carId = carId;
  }

  public void setCarType(String carType) {
    this.carType = carType;
  }

  public void setEngineId(String engineId) {
    this.engineId = engineId;
  }

  public void setIssuseDate(String issuseDate) {
    this.issuseDate = issuseDate;
  }

  public void setRegisterDate(String registerDate) {
    this.registerDate = registerDate;
  }

  public void setUseType(String useType) {
    this.useType = useType;
  }
}
