/*
 * The signed-in user as the login and profile replies give it and as it is kept under MMKV "user".
 * userType 1 is a driver; auth 1 means verified; isEncode 1 means password holds the Base64 form.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class User {

    private Integer uid;
    private String username;
    private String password;
    private int isEncode;
    private String token;
    private int auth;
    private int userType;
    private int agent;
    private String cname;
    private String phone;
    private String personImage;
    private String invtier;
    private String loginType;
    private String wx_openId;
    private String unionId;
    private Integer companyId;
}
