/*
 * Response envelope for a single goods-detail request. xUtils parses the body with
 * MyResponseParser, named in @HttpResponse, into a result code, message, right, count, app
 * version, token and a data payload. The payload reuses the list entity's inner DataEntity type.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class GoodsDetailEntity implements Serializable {

    /**
     * result :
     * message :
     * right : 0
     * counts : 0
     * appVersion :
     * token :
     * data : {}
     */
    private int result;
    private String message;
    private int right;
    private int counts;
    private String appVersion;
    private String token;
    /**
     * This shares GoodsDetailListEntity's inner type, so changing that class changes what this
     * response deserializes.
     */
    private GoodsDetailListEntity.DataEntity data;

    public void setResult(int result) {
        this.result = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setData(GoodsDetailListEntity.DataEntity data) {
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public int getRight() {
        return right;
    }

    public int getCounts() {
        return counts;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getToken() {
        return token;
    }

    public GoodsDetailListEntity.DataEntity getData() {
        return data;
    }
}
