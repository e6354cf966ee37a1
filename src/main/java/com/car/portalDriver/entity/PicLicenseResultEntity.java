/*
 * Response wrapper for a graphic captcha request: a result code, counts, message and the
 * PicLicenseCodeEntity payload in data.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.MyResponseParser;

import org.xutils.http.annotation.HttpResponse;

/**
 * xUtils uses MyResponseParser to turn the HTTP response into this class.
 */
@HttpResponse(parser = MyResponseParser.class)
/**
 * 图形验证码
 *
 */
public class PicLicenseResultEntity {


    /**
     * Null until setData is called or the parser fills it.
     */
    private PicLicenseCodeEntity data;
    private int result;
    private int counts;
    private String message;



    public PicLicenseCodeEntity getData() {
        return data;
    }

    public int getResult() {
        return result;
    }

    public int getCounts() {
        return counts;
    }

    public String getMessage() {
        return message;
    }

    public void setData(PicLicenseCodeEntity data) {
        this.data = data;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
