/*
 * Request data for an insurance premium calculation: the coverage amount and the id of the chosen
 * insurance detail.
 */
package com.car.portalDriver.entity;

public class GoodsInsuranceCalculateDto {
    private double coverage;
    private int insuranceDetailsId;

    public double getCoverage() {
        return coverage;
    }

    public void setCoverage(double coverage) {
        this.coverage = coverage;
    }

    public int getInsuranceDetailsId() {
        return insuranceDetailsId;
    }

    public void setInsuranceDetailsId(int insuranceDetailsId) {
        this.insuranceDetailsId = insuranceDetailsId;
    }
}
