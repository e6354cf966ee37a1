/*
 * Holds a driver uid, a company id and a boss uid, with a status, a version and who created and
 * last updated the record. Every numeric field is a boxed Integer or Long, so an unset or absent
 * value stays null rather than becoming 0. The class is Serializable so the whole record can be
 * passed as one object.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

public class DriverCompanyBindVo implements Serializable {
    /**
     * Because these fields are boxed, unboxing a getter's result into an int throws
     * NullPointerException when the value was never set, so check for null first.
     */
    private Integer bossUid;

    private Integer companyId;

    private Integer createUserId;

    private String createUserName;

    /**
     * create_time is snake case while updateTime is camel case; anything that maps data by field
     * or accessor name must use these exact spellings.
     */
    private String create_time;

    private Integer driverUid;

    private Long id;

    private Integer status;

    private String updateTime;

    private Integer updateUserId;

    private String updateUserName;

    private Integer version;

    public Integer getBossUid() {
        return bossUid;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreate_time() {
        return create_time;
    }

    public Integer getDriverUid() {
        return driverUid;
    }

    public Long getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public Integer getVersion() {
        return version;
    }

    public void setBossUid(Integer bossUid) {
        this.bossUid = bossUid;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDriverUid(Integer driverUid) {
        this.driverUid = driverUid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
