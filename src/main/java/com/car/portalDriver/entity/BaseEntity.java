/*
 * Generic envelope for server replies: a result code, message, counts, token, right, appVersion,
 * overCode and overMsg surround a payload of type T held in data. @HttpResponse tells xUtils to
 * build it through MyResponseParser, so every typed reply shares these fields while T varies per
 * request.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class BaseEntity<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * result and counts are boxed Integers and stay null when never set, so unboxing them without
     * a check can throw. overCode is a primitive and reads as 0 instead.
     */
    private Integer result;
    private String message;
    private Integer counts;
    private String token;
    private T data;
    private String right;
    private String appVersion;
    private int overCode;
    private String overMsg;

    /**
     * Fills every field at once. The no-argument constructor below leaves all reference fields
     * null and overCode at 0, for code that fills them through setters.
     */
    public BaseEntity(Integer result, String message, Integer counts, String token, T data, String right, String appVersion, int overCode, String overMsg) {
        this.result = result;
        this.message = message;
        this.counts = counts;
        this.token = token;
        this.data = data;
        this.right = right;
        this.appVersion = appVersion;
        this.overCode = overCode;
        this.overMsg = overMsg;
    }

    public BaseEntity() {
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getCounts() {
        return counts;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getOverCode() {
        return overCode;
    }

    public String getOverMsg() {
        return overMsg;
    }

    public Integer getResult() {
        return result;
    }

    public String getRight() {
        return right;
    }

    public String getToken() {
        return token;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOverCode(int overCode) {
        this.overCode = overCode;
    }

    public void setOverMsg(String overMsg) {
        this.overMsg = overMsg;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
