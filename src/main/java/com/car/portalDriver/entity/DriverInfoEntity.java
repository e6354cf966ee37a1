/*
 * Holds one vehicle's details: numbers such as engine, trailerNo and operation_no, type and body
 * type with their string forms, size and weight, colour, expiry strings and several image state
 * flags. It has only plain getters and setters with no conversion or checks, and it is
 * Serializable so the whole record can be passed as one object. Some pairs of fields describe the
 * same thing, but they are stored separately and nothing here keeps them in step.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

public class DriverInfoEntity implements Serializable {
    private String engine;
    private String operation;
    private String operation_no;
    private String trailerNo;
    private String employment_num;
    /**
     * types and typesStr are independent fields; setTypes never touches typesStr, so a caller that
     * changes one must set the other itself.
     */
    private int types;
    private String typesStr;
    /**
     * totalLength is a String while length, width and height are doubles; no code here derives one
     * from the others, so they can disagree.
     */
    private String totalLength;
    /**
     * The int state and flag fields default to 0 when the data never sets them.
     */
    private int carBobyImageState;
    private int drivingImageState;
    /**
     * bodyType and bodyTypeStr are also stored apart and can disagree if only one of them is set.
     */
    private int bodyType;
    private String bodyTypeStr;
    private String operation_back;
    private String employment;
    /**
     * The doubles default to 0.0, which cannot be told apart from a real zero.
     */
    private double length;
    private double width;
    private double height;
    private double weight;
    private String cardColor;
    /**
     * employment_expire and operation_expire are kept as Strings, so any date comparison must
     * parse them first.
     */
    private String employment_expire;
    private String operation_expire;
    private String operation_num;
    /**
     * travelLicenseBack and trailerTravelBack are ints, while operation_back is a String, so read
     * these two as numbers.
     */
    private int travelLicenseBack;
    private int trailerTravelBack;
    /**
     * carId is a String, so a numeric id from elsewhere must be converted before it is stored
     * here.
     */
    private String carId;

    public int getBodyType() {
        return bodyType;
    }

    public String getBodyTypeStr() {
        return bodyTypeStr;
    }

    public int getCarBobyImageState() {
        return carBobyImageState;
    }

    public String getCarId() {
        return carId;
    }

    public String getCardColor() {
        return cardColor;
    }

    public int getDrivingImageState() {
        return drivingImageState;
    }

    public String getEmployment() {
        return employment;
    }


    /**
     * getEmploymentNum and getEmployment_num both read employment_num, so either name returns the
     * same value.
     */
    public String getEmploymentNum() {
        return employment_num;
    }

    public String getEmployment_expire() {
        return employment_expire;
    }

    public String getEmployment_num() {
        return employment_num;
    }

    public String getEngine() {
        return engine;
    }

    public double getLength() {
        return length;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperation_back() {
        return operation_back;
    }

    public String getOperation_expire() {
        return operation_expire;
    }

    public String getOperation_no() {
        return operation_no;
    }

    public String getOperation_num() {
        return operation_num;
    }

    public String getTotalLength() {
        return totalLength;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public int getTrailerTravelBack() {
        return trailerTravelBack;
    }

    public int getTravelLicenseBack() {
        return travelLicenseBack;
    }

    public int getTypes() {
        return types;
    }


    public String getTypesStr() {
        return typesStr;
    }

    public double getWeight() {
        return weight;
    }

    public double getWidth() {
        return width;
    }

    public void setBodyType(int bodyType) {
        this.bodyType = bodyType;
    }

    public void setBodyTypeStr(String bodyTypeStr) {
        this.bodyTypeStr = bodyTypeStr;
    }

    public void setCarBobyImageState(int carBobyImageState) {
        this.carBobyImageState = carBobyImageState;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCardColor(String cardColor) {
        this.cardColor = cardColor;
    }

    public void setDrivingImageState(int drivingImageState) {
        this.drivingImageState = drivingImageState;
    }

    public void setEmployment(String employment) {
        this.employment = employment;
    }

    /**
     * setEmploymentNum and setEmployment_num both write employment_num, so the last call to either
     * one wins.
     */
    public void setEmploymentNum(String employment_num) {
        this.employment_num = employment_num;
    }

    public void setEmployment_expire(String employment_expire) {
        this.employment_expire = employment_expire;
    }

    public void setEmployment_num(String employment_num) {
        this.employment_num = employment_num;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOperation_back(String operation_back) {
        this.operation_back = operation_back;
    }

    public void setOperation_expire(String operation_expire) {
        this.operation_expire = operation_expire;
    }

    public void setOperation_no(String operation_no) {
        this.operation_no = operation_no;
    }

    public void setOperation_num(String operation_num) {
        this.operation_num = operation_num;
    }

    public void setTotalLength(String totalLength) {
        this.totalLength = totalLength;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public void setTrailerTravelBack(int trailerTravelBack) {
        this.trailerTravelBack = trailerTravelBack;
    }

    public void setTravelLicenseBack(int travelLicenseBack) {
        this.travelLicenseBack = travelLicenseBack;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public void setTypesStr(String typesStr) {
        this.typesStr = typesStr;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
