/*
 * Holds one sign-in record: its id, the user id, the creation time and signDay, plus a toString
 * for debugging.
 */
package com.car.portalDriver.entity.sign;

import com.car.portalDriver.util.LocalDateTimeAdapter;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.time.LocalDateTime;

public class SignInVo implements Serializable {
    /**
     * Fixed so that Java-serialized instances stay readable as long as the fields remain
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Converted by LocalDateTimeAdapter when Gson reads or writes it.
     */
    @JsonAdapter(LocalDateTimeAdapter.class)
    private LocalDateTime createTime;

    /**
     * Boxed types stay null when a value is missing instead of defaulting to 0.
     */
    private Long id;

    private Integer signDay;

    private Long uid;

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public Integer getSignDay() {
        return signDay;
    }

    public Long getUid() {
        return uid;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSignDay(Integer signDay) {
        this.signDay = signDay;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    /**
     * Fields that are null print as "null", and the label reads SignIn rather than the class name.
     */
    @Override
    public String toString() {
        return "SignIn{" +
                "id=" + id +
                ", uid=" + uid +
                ", createTime=" + createTime +
                ", signDay=" + signDay +
                '}';
    }
}
