/*
 * Response envelope whose payload is a PushResultEntity, so a single response delivers both a
 * PushTimeEntity and a DictEntity. The @HttpResponse annotation names MyResponseParser as the
 * parser xUtils uses for this type.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class PushtimeInfoEntity implements Serializable {
    /**
     * The nested PushResultEntity; both the payload and each of its two parts may be null.
     */
    private PushResultEntity data;
    /**
     * Plain int status field that reads as 0 until set.
     */
    private int result;
    private int counts;
    private String message;

    private String right;

    public int getCounts() {
        return counts;
    }

    public PushResultEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public String getRight() {
        return right;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setData(PushResultEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRight(String right) {
        this.right = right;
    }
}
