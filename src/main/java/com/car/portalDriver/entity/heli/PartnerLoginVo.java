/*
 * Holds a login token with its expiry timestamp and an encrypted identifying string, all as
 * strings.
 */
package com.car.portalDriver.entity.heli;

import lombok.Data;

@Data
public class PartnerLoginVo {


    private String token; //token字符串
    private String expireIn; // token过期的时间点(时间戳)
    private String encrypted; //加密串，提供token唯一可识别信息
}
