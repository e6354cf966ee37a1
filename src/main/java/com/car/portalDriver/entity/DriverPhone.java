/*
 * Holds an id and a tels value, both Strings, built from a response through MyResponseParser,
 * which the HttpResponse annotation names. tels is kept as one string, and nothing here splits it.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class DriverPhone implements Serializable {
    private String id;
    private String tels;

    public String getId() {
        return id;
    }

    public String getTels() {
        return tels;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTels(String tels) {
        this.tels = tels;
    }
}
