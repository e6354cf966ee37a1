/*
 * Holds one call-record row as plain mutable fields: an id, the two uids agentUid and userUid, a
 * numeric type and the contactTime. The fields are public, so the getters and setters are only one
 * way to reach the same values.
 */
package com.car.portalDriver.entity;

public class ProcomCallrecordEntity {

    public int agentUid;
    public int type;
    /**
     * Kept as an unparsed String; nothing here checks or converts its format, and it stays null
     * until set.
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
