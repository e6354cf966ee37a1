/*
 * Serializable record of a driver's document and photo image references. Lombok @Data generates
 * its getters, setters, equals, hashCode and toString. The fixed serialVersionUID keeps the
 * serialized form stable.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

import lombok.Data;

/*** 司机资料图片 对于实体类*/
@Data
public class P_Driver_Img implements Serializable {
    private static final long serialVersionUID = 4810206917379252610L;

    private int id;
    private String identImage;// 身份证
    private String personalImage;//个人头像
    private String driverLicense;// 驾驶证
    private String drivingImage;// 行驶证
    private String state;
    private String carBobyImage;// 车头照


    public P_Driver_Img() {
    }

    /**
     * Sets only id and leaves every image field and state null.
     */
    public P_Driver_Img(int id) {
        this.id = id;
    }
}
