/*
 * A plain Serializable holder for one record with an id, channel, image string, dt string and
 * invalid flag, each reached through its own getter and setter. None of the accessors checks or
 * converts values. Serializable lets it travel through Java object serialization.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

public class Ad implements Serializable {
    private int id;
    private int channel;
    private String image;
    private String dt;
    /**
     * A plain int with no checks; any value set is returned unchanged by getInvalid().
     */
    private int invalid;

    public int getChannel() {
        return channel;
    }

    public String getDt() {
        return dt;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getInvalid() {
        return invalid;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInvalid(int invalid) {
        this.invalid = invalid;
    }
}
