/*
 * Holds the query for daily sign-in records: a user id, a start and end range, and year, month and
 * week conditions.
 */
package com.car.portalDriver.entity.sign;

import com.car.portalDriver.util.LocalDateTimeAdapter;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;
import java.time.LocalDateTime;

public class DailySignSearchDto implements Serializable {
    /**
     * Gson writes and reads start and end through LocalDateTimeAdapter instead of reflecting over
     * LocalDateTime's internals, so the wire format of both is whatever that adapter produces.
     */
    @JsonAdapter(LocalDateTimeAdapter.class)
    private LocalDateTime end;

    /**
     * The int conditions default to 0 when unset, so an unset condition is still sent as 0 rather
     * than left out.
     */
    private int monthCondition;

    @JsonAdapter(LocalDateTimeAdapter.class)
    private LocalDateTime start;

    private int uid;

    private int weekCondition;

    private int yearCondition;

    public LocalDateTime getEnd() {
        return end;
    }

    public int getMonthCondition() {
        return monthCondition;
    }

    public LocalDateTime getStart() {
        return start;
    }

    public int getUid() {
        return uid;
    }

    public int getWeekCondition() {
        return weekCondition;
    }

    public int getYearCondition() {
        return yearCondition;
    }

    public void setEnd(LocalDateTime end) {
        this.end = end;
    }

    public void setMonthCondition(int monthCondition) {
        this.monthCondition = monthCondition;
    }

    public void setStart(LocalDateTime start) {
        this.start = start;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setWeekCondition(int weekCondition) {
        this.weekCondition = weekCondition;
    }

    public void setYearCondition(int yearCondition) {
        this.yearCondition = yearCondition;
    }
}
