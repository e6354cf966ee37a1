/*
 * Describes one push subscription time window. The start time, end time and weekday are kept as
 * strings and the rest as plain numbers, with only getters and setters and no parsing or checks.
 */
package com.car.portalDriver.entity.set;

public class SubscribeTimeVo implements java.io.Serializable {
    /**
     * The id is a long, while uid and version are int.
     */
    private long id;
    /**
     * Stored exactly as received with no format enforced, so code that compares or orders times
     * must parse the string itself.
     */
    private String end_time;
    private int flag;
    private String start_time;
    private int time_code;
    private int uid;
    private int version;
    private String week_day;

    public String getEnd_time() {
        return end_time;
    }

    public int getFlag() {
        return flag;
    }

    public long getId() {
        return id;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getTime_code() {
        return time_code;
    }

    public int getUid() {
        return uid;
    }

    public int getVersion() {
        return version;
    }

    public String getWeek_day() {
        return week_day;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTime_code(int time_code) {
        this.time_code = time_code;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWeek_day(String week_day) {
        this.week_day = week_day;
    }
}
