/*
 * Notice record with an image, per-platform URLs, state and sort fields; Lombok @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class IndexNoticeInfo {
    private int id;
    private String img_url;
    private int app_type;
    private int type;
    private String ios_url;
    private String android_url;
    private int state;
    private int sort;
    private String create_time;
    private int viewType;
    private String memo;
    /**
     * ver is an Integer, so unlike the int fields it can be null when unset.
     */
    private Integer ver;
    private String file;
    private int biz_type;
}
