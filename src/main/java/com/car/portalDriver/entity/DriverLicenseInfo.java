/*
 * Holds driver licence data read from JSON: an int right, image keys, and a nested LicenseInfo
 * whose Gson SerializedName annotations map short JSON keys onto longer field names.
 */
package com.car.portalDriver.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Desc:根据驾照信息实体类
 */
public class DriverLicenseInfo {
    private int right;
    private String drivingBackImgKey;  //第二张驾照背面

    public String getDrivingBackImgKey() {
        return drivingBackImgKey;
    }

    public int getRight() {
        return right;
    }

    public void setDrivingBackImgKey(String drivingBackImgKey) {
        this.drivingBackImgKey = drivingBackImgKey;
    }

    public void setRight(int right) {
        this.right = right;
    }

    /**
     * 正面信息
     */
    public LicenseInfo data;

    /**
     * 驾照信息
     */
    public class LicenseInfo {
        /**
         * The JSON key id fills uid, while the JSON key number fills the field named id, so here
         * the Java name and the JSON key do not match.
         */
        @SerializedName("id")
        public String uid; //uid
        @SerializedName("number")
        public String id; //驾照号
        @SerializedName("addr")
        public String address; //住址
        @SerializedName("cname")
        public String name; //姓名
        @SerializedName("country")
        public String nationality; //国籍
        @SerializedName("birthday")
        public String birthDate;    //出生日期
        @SerializedName("got")
        public String firstDate;    //初次领证日期
        @SerializedName("sex")
        public String gender;   //性别
        @SerializedName("can")
        public String driverType;   //准驾车型
        @SerializedName("start")
        public String startValidity;    //有效期开始
        @SerializedName("expire")
        public String endValidity;  // 有效期结束


        @SerializedName("image_path")
        public String imagePath;    //图片路径
    }

    /**
     * licenseImgKey is a public field with no accessors, unlike right and drivingBackImgKey, and
     * stays null until assigned.
     */
    public String licenseImgKey;    //正面照片
}
