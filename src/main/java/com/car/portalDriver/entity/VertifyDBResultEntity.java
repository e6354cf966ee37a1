/*
 * Envelope for a server reply that carries a result code, message, counts, right and token
 * alongside one VertirfyDBEntity payload in data.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.MyResponseParser;

import org.xutils.http.annotation.HttpResponse;

/**
 * xUtils reads this annotation and hands the raw reply to MyResponseParser whenever a request is
 * declared to return this type.
 */
@HttpResponse(parser = MyResponseParser.class)
public class VertifyDBResultEntity {

    private Integer counts;
    private VertirfyDBEntity data;
    private String message;
    /**
     * Integer rather than int, so a reply lacking result leaves it null; callers that unbox it
     * must check first.
     */
    private Integer result;
    private String right;
    private String token;
    public Integer getCounts() {
        return counts;
    }

    public VertirfyDBEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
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

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public void setData(VertirfyDBEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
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
