/*
 * A fleet: its id, name, owner (owneUid) and members.
 */
package com.car.portalDriver.entity;

import java.util.List;

import lombok.Data;

@Data
public class MotorcadeInfoEntity {

    private int id;
    private String name;
    private int owneUid;
    private List<Users> users;

    /**
     * A fleet member: uid, name, nickname, phone and head image.
     */
    @Data
    public static class Users {
        private int id;
        private int uid;
        private String name;
        private String nickname;
        private String tel;
        private String personImage;
    }
}
