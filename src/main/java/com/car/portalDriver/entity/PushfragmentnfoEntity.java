/*
 * Response envelope whose payload is a DictEntity. The @HttpResponse annotation names
 * MyResponseParser as the parser xUtils uses for this type. Alongside data it carries result,
 * counts, message and right.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class PushfragmentnfoEntity implements Serializable {
    /**
     * The DictEntity payload; it stays null when nothing has been assigned.
     */
    private DictEntity data;
    /**
     * Plain int status field that reads as 0 until set.
     */
    private int result;
    private int counts;
    private String message;

    private String right;

    public int getCounts() {
        return counts;
    }

    public DictEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public String getRight() {
        return right;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setData(DictEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRight(String right) {
        this.right = right;
    }
}
