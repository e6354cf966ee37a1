/*
 * Response envelope for a push update request. The @HttpResponse annotation names MyResponseParser
 * as the parser xUtils uses to turn the response into this type. The envelope holds result,
 * message, counts, right and a PushTimeEntity as data.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class PushUpdateInfoEntity implements Serializable {
    private int result;
    private String message;
    /**
     * The PushTimeEntity payload; it stays null when nothing has been assigned.
     */
    private PushTimeEntity data;
    /**
     * Plain int count that reads as 0 until set.
     */
    private  int counts;
    private String right;

    public int getCounts() {
        return counts;
    }

    public PushTimeEntity getData() {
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

    public void setData(PushTimeEntity data) {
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
