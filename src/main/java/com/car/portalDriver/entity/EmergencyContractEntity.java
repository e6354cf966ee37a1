/*
 * Holds one contact record with a name, an int contact_type, a tel string, a creation time, a long
 * id and an int uid; ContractResultEntity carries a list of these.
 */
package com.car.portalDriver.entity;

public class EmergencyContractEntity {
    private String contact_name;
    private int contact_type;
    /**
     * create_time is a String, so ordering by time means parsing it first; id is a long while uid
     * is an int, so the two cover different ranges.
     */
    private String create_time;
    private long id;
    private String tel;
    private int uid;

    public String getContact_name() {
        return contact_name;
    }

    public int getContact_type() {
        return contact_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public long getId() {
        return id;
    }

    public String getTel() {
        return tel;
    }

    public int getUid() {
        return uid;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContact_type(int contact_type) {
        this.contact_type = contact_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
