/*
 * Holds the seven string values for a mini-program payment call: app id, merchant number, prepay
 * session id, package extension field, nonce, timestamp and signature. Lombok @Data generates the
 * accessors, equals and hashCode, but the toString written here is used instead of a generated
 * one.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class AppletArguments {

    /**
     * appId:
     * 小程序 ID
     **/
    private String appId;

    /**
     * partnerid:
     * 商户号
     **/
    private String partnerId;

    /**
     * prepayid:
     * 预支付交易会话 ID
     **/
    private String prepayId;

    /**
     * packageValue:
     * 扩展字段
     **/
    private String packageValue;

    /**
     * nonceStr:
     * 随机字符串
     **/
    private String nonceStr;

    /**
     * timeStamp:
     * 时间戳
     **/
    private String timeStamp;

    /**
     * sign：
     * 签名
     **/
    private String sign;

    /**
     * Stores each argument as passed, with no checks, so any field may be left null.
     */
    public AppletArguments(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageValue;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
        this.sign = sign;
    }

    /**
     * Needed because declaring the seven-argument constructor removes Java's default one; every
     * field starts null.
     */
    public AppletArguments() {
    }

    /**
     * Prints every field, sign included, each in single quotes; a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "AppletArguments{" +
                "appId='" + appId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
