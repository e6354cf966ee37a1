/*
 * Reply of a WeChat payment order: result code, message and the app-payment parameters.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.MyResponseParser;
import com.google.gson.annotations.SerializedName;

import org.xutils.http.annotation.HttpResponse;

import lombok.Data;

@Data
@HttpResponse(parser = MyResponseParser.class)
public class WxPayInfoData {

    private Integer result;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String out_trade_no;
    }
}
