/*
 * Stores one error record as a row of the errormsg table through the xUtils database annotations,
 * with stack text, messages, a class name, a memo, a time and a loaded flag. It is also
 * Serializable so the record can be passed as one object.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;
import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "errormsg")
public class ErrorMessage implements Serializable {
    /**
     * With autoGen the database assigns id when the row is inserted, so new records leave it
     * unset.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private  int id;

    @Column(name = "stackInfo")
    private String stackInfo;
    @Column(name = "localMsg")
    private String localMsg;
    @Column(name = "className")
    private String className;
    @Column(name = "memo")
    private String memo;
    @Column(name = "message")
    private String message;
    @Column(name = "time")
    private Date time;
    /**
     * The Java field loaded maps to the column isLoaded, and its getter is also named isLoaded, so
     * queries must use the column name, not the field name.
     */
    @Column(name = "isLoaded")
    private boolean loaded;


    public String getClassName() {
        return className;
    }

    public int getId() {
        return id;
    }

    public String getLocalMsg() {
        return localMsg;
    }

    public String getMemo() {
        return memo;
    }

    public String getMessage() {
        return message;
    }

    public String getStackInfo() {
        return stackInfo;
    }

    public Date getTime() {
        return time;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setLocalMsg(String localMsg) {
        this.localMsg = localMsg;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStackInfo(String stackInfo) {
        this.stackInfo = stackInfo;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
