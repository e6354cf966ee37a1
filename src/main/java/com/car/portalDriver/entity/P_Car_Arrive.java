/*
 * Serializable record of a driver's arrival, with dates, current and target locations, cargo
 * dimensions and an optional x/y position, exposed only through plain getters and setters. No
 * setter validates or converts its input. No serialVersionUID is declared, so Java derives one
 * from the class shape, and adding or changing fields breaks reading data serialized earlier.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;
import java.util.Date;

public class P_Car_Arrive implements Serializable {
    /**
     * The only constructor sets nothing, so each int starts at 0, each double at 0.0 and each
     * reference at null until a setter runs.
     */
    private int id;

    private int driverId;
    /**
     * Date is mutable, and both getter and setter pass the same object through. A caller that
     * changes the returned Date changes this record.
     */
    private Date arriveDate;
    private int nowLocation;
    private String nowLocationCode;
    private String targetLocation;
    private String targetLocationCode;
    private int types;
    private String nowLocationC;
    private String targetLocationC;
    private String memo;
    private int overTime;
    private Date recordDate;
    private int owner;
    private int hasGood;
    /**
     * Kept apart from driverId; setting one never changes the other.
     */
    private int p_driverId;
    private double length;
    private double width;
    private double height;
    private double length2;
    /**
     * x and y are boxed Double, so they can be null when no position is set, unlike the primitive
     * dimensions above.
     */
    private Double x;
    private Double y;
    private String driverName;

    /**
     * Explicit no-argument constructor, the only way to create an instance here.
     */
    public P_Car_Arrive() {
    }

    public Date getArriveDate() {
        return arriveDate;
    }

    public int getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getHasGood() {
        return hasGood;
    }

    public double getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns 0.0 when never set, which cannot be told apart from a real zero length.
     */
    public double getLength() {
        return length;
    }


    public double getLength2() {
        return length2;
    }

    public String getMemo() {
        return memo;
    }

    public int getNowLocation() {
        return nowLocation;
    }


    public String getNowLocationC() {
        return nowLocationC;
    }

    public String getNowLocationCode() {
        return nowLocationCode;
    }

    public int getOverTime() {
        return overTime;
    }

    public int getOwner() {
        return owner;
    }

    public int getP_driverId() {
        return p_driverId;
    }

    public Date getRecordDate() {
        return recordDate;
    }

    public String getTargetLocation() {
        return targetLocation;
    }

    public String getTargetLocationC() {
        return targetLocationC;
    }

    public String getTargetLocationCode() {
        return targetLocationCode;
    }

    public int getTypes() {
        return types;
    }

    public double getWidth() {
        return width;
    }

    /**
     * Can return null; unboxing the result to a double without a null check throws
     * NullPointerException.
     */
    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    /**
     * Keeps the caller's Date reference and does not copy it.
     */
    public void setArriveDate(Date arriveDate) {
        this.arriveDate = arriveDate;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setHasGood(int hasGood) {
        this.hasGood = hasGood;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setLength2(double length2) {
        this.length2 = length2;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNowLocation(int nowLocation) {
        this.nowLocation = nowLocation;
    }

    public void setNowLocationC(String nowLocationC) {
        this.nowLocationC = nowLocationC;
    }

    public void setNowLocationCode(String nowLocationCode) {
        this.nowLocationCode = nowLocationCode;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public void setP_driverId(int p_driverId) {
        this.p_driverId = p_driverId;
    }

    public void setRecordDate(Date recordDate) {
        this.recordDate = recordDate;
    }

    public void setTargetLocation(String targetLocation) {
        this.targetLocation = targetLocation;
    }

    public void setTargetLocationC(String targetLocationC) {
        this.targetLocationC = targetLocationC;
    }

    public void setTargetLocationCode(String targetLocationCode) {
        this.targetLocationCode = targetLocationCode;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    /**
     * Accepts null, which clears the position.
     */
    public void setX(Double x) {
        this.x = x;
    }

    public void setY(Double y) {
        this.y = y;
    }

}
