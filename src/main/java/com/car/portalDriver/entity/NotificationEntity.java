/*
 * Plain data holder for one notification, with public fields set directly by callers or a
 * deserializer.
 */
package com.car.portalDriver.entity;

public class NotificationEntity {
    public long messageId;
    public String title;
    public String content;
    public int type;
    public String createTime;
    public boolean isCheck;
    public String bizType;
    public OtherParameter other_parameter;
    public String extra;
    public String alertType;
    public int readStatus;

    /**
     * OtherParameter and Examine are non-static inner classes, so creating either in code needs an
     * enclosing NotificationEntity instance.
     */
    public class OtherParameter {
        public int goodsId;
        public int handleStatus;
        public Examine agreeArg;
        public Examine disagreeArg;
        public String extra;
    }

    public class Examine {
        public int status;
        public long bizDataId;
        public int bizType;
    }
}
