/*
 * Bundles a user's details, their driver image record and their driver record into one object,
 * filled by Gson under the keys given in SerializedName.
 */
package com.car.portalDriver.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MyInfoVo {

    @SerializedName("users")
    private UserDetail users;
    @SerializedName("pDriverImgVo")
    private P_Driver_Img pDriverImgVo;
    @SerializedName("pDriverVo")
    private PortalDriver pDriverVo;

}
