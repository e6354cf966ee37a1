/*
 * Mutable Serializable record linking a main user id to an assistant's id, name and phone, plus
 * type, version and description, set and read only through plain getters and setters.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

public class UserAssistantVo implements Serializable {
    /**
     * Names the table these records map to; nothing in this class reads it.
     */
    public static final String TABLE_NAME = "user_assistant";

    /**
     * A long, while the user ids are int, so a value above 2147483647 fits here but not in mainUid
     * or assistantUid.
     */
    private long id;

    private int mainUid;

    private int assistantUid;

    private String assistantUserName;

    private String assistantUserTel;

    /**
     * Primitive, so an unset value reads as 0 rather than null, as do id, mainUid and
     * assistantUid.
     */
    private int bizType;

    /**
     * Stored as text with no parsing here; String fields stay null until set.
     */
    private String version;

    private String description;

    public int getAssistantUid() {
        return assistantUid;
    }

    public String getAssistantUserName() {
        return assistantUserName;
    }

    public String getAssistantUserTel() {
        return assistantUserTel;
    }

    public int getBizType() {
        return bizType;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public int getMainUid() {
        return mainUid;
    }

    public String getVersion() {
        return version;
    }

    public void setAssistantUid(int assistantUid) {
        this.assistantUid = assistantUid;
    }

    public void setAssistantUserName(String assistantUserName) {
        this.assistantUserName = assistantUserName;
    }

    public void setAssistantUserTel(String assistantUserTel) {
        this.assistantUserTel = assistantUserTel;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMainUid(int mainUid) {
        this.mainUid = mainUid;
    }

    public void setVersion(String version) {
        this.version = version;
    }


}
