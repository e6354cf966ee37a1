/*
 * Holds one graphic captcha challenge: two image strings, a uuid and a float Y, with getters and
 * setters.
 */
package com.car.portalDriver.entity;

/**
 * 图形验证码
 *
 */
public class PicLicenseCodeEntity {

    private String blockImage;
    private String shadowImage;

    private String uuid;
    private float Y;


    public String getBlockImage() {
        return blockImage;
    }

    public String getShadowImage() {
        return shadowImage;
    }

    public String getUuid() {
        return uuid;
    }

    public float getY() {
        return Y;
    }

    public void setBlockImage(String blockImage) {
        this.blockImage = blockImage;
    }

    public void setShadowImage(String shadowImage) {
        this.shadowImage = shadowImage;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Parameter y is lower case, so the unqualified Y on the left is the field, not the parameter.
     */
    public void setY(float y) {
        Y = y;
    }
}
