/*
 * Carries an idCardNo plus face and id card images as Base64 strings, sent together as one
 * Serializable object; nothing here checks or decodes the strings.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

public class FaceFindAccountDto implements Serializable {

    private String idCardNo;
    private String faceBase64;
    private String idCardBase64;

    public String getFaceBase64() {
        return faceBase64;
    }

    public String getIdCardBase64() {
        return idCardBase64;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setFaceBase64(String faceBase64) {
        this.faceBase64 = faceBase64;
    }

    public void setIdCardBase64(String idCardBase64) {
        this.idCardBase64 = idCardBase64;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
