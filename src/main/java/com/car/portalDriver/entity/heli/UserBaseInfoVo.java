/*
 * Plain value of basic user fields; Lombok generates getters, setters, equals, hashCode and
 * toString from all eight fields.
 */
package com.car.portalDriver.entity.heli;

import java.util.Date;

import lombok.Data;

@Data
public class UserBaseInfoVo {
    private int uid;
    private String idCard;
    private String cname;
    private String tel;
    private Date memberTerm;
    private int userType;
    private int faceState;
    private int invalid;
}
