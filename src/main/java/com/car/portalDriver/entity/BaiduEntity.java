/*
 * Top-level wrapper that pairs a numeric status with a BaiduAddress result; @HttpResponse tells
 * xUtils to build it with BaiduResponseParser.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.BaiduResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = BaiduResponseParser.class)
public class BaiduEntity implements Serializable {
    private static final long serialVersionUID = 1022483153279139267L;
    private BaiduAddress result;
    /**
     * This is a primitive int, so a status that is never set reads as 0.
     */
    private int status;

    public BaiduEntity() {
    }

    public BaiduAddress getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(BaiduAddress result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
