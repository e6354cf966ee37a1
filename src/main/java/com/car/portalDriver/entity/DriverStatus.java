/*
 * Holds status values read from JSON: nearly all are booleans, plus the int faceState. Each
 * SerializedName repeats its field's own name, which fixes the JSON key so that renaming the field
 * does not change what it reads.
 */
package com.car.portalDriver.entity;

import com.google.gson.annotations.SerializedName;

public class DriverStatus {

    @SerializedName("phone")
    public boolean phone;
    @SerializedName("personInfo")
    public boolean personInfo;
    @SerializedName("personalImage")
    public boolean personalImage;
    @SerializedName("personImage")
    public boolean personImage;
    @SerializedName("carInfo")
    public boolean carInfo;
    @SerializedName("carBodyImage")
    public boolean carBodyImage;
    @SerializedName("drivingImage")
    public boolean drivingImage;
    @SerializedName("userAuth")
    public boolean userAuth;

    /**
     * faceState is an int rather than a boolean, so it can hold more than two values, and it reads
     * 0 when the key is absent.
     */
    @SerializedName("faceState")
    public int faceState;

    @SerializedName("idCard")
    public boolean idCard;
    @SerializedName("idCardBack")
    public boolean idCardBack;
    @SerializedName("face")
    public boolean face;
    @SerializedName("employment")
    public boolean employment;
    @SerializedName("operation")
    public boolean operation;
    /**
     * travel_license_back keeps snake case in both its field name and its key, unlike the fields
     * around it.
     */
    @SerializedName("travel_license_back")
    public boolean travel_license_back;
    @SerializedName("bodyType")
    public boolean bodyType;
    @SerializedName("trailerTravelBack")
    public boolean trailerTravelBack;
    @SerializedName("driverLicense")
    public boolean driverLicense;
    @SerializedName("driverLicenseBack")
    public boolean driverLicenseBack;
    @SerializedName("faceExists")
    public boolean faceExists;
}
