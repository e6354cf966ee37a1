/*
 * Serializable record of a vehicle operation certificate: plate, type, owner, address, dates,
 * certificate number, tonnage or seats, business scope, outer dimensions and remarks. Every field
 * is a String, so dates and sizes are stored as given, never parsed or checked. No constructor is
 * declared, so Java supplies a no-argument one and all fields start null. No serialVersionUID is
 * declared, so Java derives one from the class shape.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

public class P_Driver_Operation implements Serializable {

    private String carNo;// 号牌号码

    private String vehicleType; // 车型
    /**
     * Declared with a capital first letter, so tools that read field names by reflection see
     * NameOfOwner, while the getter and setter names give nameOfOwner.
     */
    private String NameOfOwner; // 所有人
    private String address; // 地址

    /**
     * Stored as free text; nothing enforces a date format.
     */
    private String dateOfIssue;// 发证日期
    private String operationNum;// 操作证号

    /**
     * Also capitalised as a field name, unlike the tonSeat implied by its getter and setter.
     */
    private String TonSeat;// 吨位/座位

    private String businessScope;// 营运范围
    /**
     * Length, width and height are kept as separate strings, and no unit is applied or checked.
     */
    private String vehicleLength;// 外部尺寸/车辆长度
    private String vehicleWidth;// 外部尺寸/车辆宽度
    private String vehicleHeight;// 外部尺寸/车辆高度

    private String dateOfInit;// 初次领证日期
    private String economicType;// 经济类型

    private String remark;// 备注

    public String getAddress() {
        return address;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getDateOfInit() {
        return dateOfInit;
    }

    public String getDateOfIssue() {
        return dateOfIssue;
    }

    public String getEconomicType() {
        return economicType;
    }


    public String getNameOfOwner() {
        return NameOfOwner;
    }

    public String getOperationNum() {
        return operationNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getTonSeat() {
        return TonSeat;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setDateOfInit(String dateOfInit) {
        this.dateOfInit = dateOfInit;
    }

    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public void setEconomicType(String economicType) {
        this.economicType = economicType;
    }

    /**
     * Assigns without this. because the parameter name differs from the field in case, so the
     * parameter does not shadow the field.
     */
    public void setNameOfOwner(String nameOfOwner) {
        NameOfOwner = nameOfOwner;
    }

    public void setOperationNum(String operationNum) {
        this.operationNum = operationNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Same case difference as setNameOfOwner, so tonSeat here sets the field TonSeat.
     */
    public void setTonSeat(String tonSeat) {
        TonSeat = tonSeat;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }


}
