/*
 * Holds a response with result, message, counts and an int data value, plus right and token
 * strings. xUtils builds it from the response through MyResponseParser, which the annotation
 * names.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.MyResponseParser;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class DriverLicenseBackEntity {
    private int counts;
    /**
     * data is a single int here, not a list, and stays 0 if never set.
     */
    private int data;
    private String message;
    private int result;
    private String right;
    /**
     * token and right are Strings that stay null until set.
     */
    private String token;

    public int getCounts() {
        return counts;
    }

    public int getData() {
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

    public String getToken() {
        return token;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setData(int data) {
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

    public void setToken(String token) {
        this.token = token;
    }
}
