/*
 * Holds a third-party login user's openid, location, gender, screen name and profile image URL.
 * Lombok @Data generates the accessors and equality.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class ThridLoginUser {

    private String openid;
    private String province;
    private String city;
    private String gender;
    private String screen_name;
    private String profile_image_url;

    public boolean canEqual(Object other) {
        return other instanceof ThridLoginUser;
    }

}
