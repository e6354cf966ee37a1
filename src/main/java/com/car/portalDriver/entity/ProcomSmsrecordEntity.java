/*
 * Holds one SMS-record row: an id, the two uids agentUid and userUid, a numeric type, the message
 * text and the contactTime. The fields are public, so the getters and setters are only one way to
 * reach the same values.
 */
package com.car.portalDriver.entity;

public class ProcomSmsrecordEntity {

    public int agentUid;
    public int type;
    /**
     * Message text is stored as given; empty or null content is kept without any check.
     */
    public String smsContent;
    /**
     * Kept as an unparsed String and never validated here.
     */
    public String contactTime;
    public int id;
    public int userUid;

    public int getAgentUid() {
        return agentUid;
    }

    public void setAgentUid(int agent_uid) {
        this.agentUid = agent_uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(String sms_content) {
        this.smsContent = sms_content;
    }

    public String getContactTime() {
        return contactTime;
    }

    public void setContactTime(String contact_time) {
        this.contactTime = contact_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserUid() {
        return userUid;
    }

    public void setUserUid(int user_uid) {
        this.userUid = user_uid;
    }
}
