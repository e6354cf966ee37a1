/*
 * The account part of a driver profile reply (MyInfoVo.users): name, alias, phone, ID card,
 * verification (auth 1) and agent state.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class UserDetail {

    private Integer uid;
    private String cname;
    private String alias;
    private String nickName;
    private String tel;
    private String qq;
    private String personImage;
    private String idcard;
    private String idcard_photo;
    private String idCardBack;
    private int auth;
    private int agent;
}
