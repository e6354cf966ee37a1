/*
 * Holds a single chat entry: its text, a long timestamp, a name and a header image URL.
 */
package com.car.portalDriver.entity;

public class ChatInfoEntity {
    /**
     * The fields are public and also have accessors, so code may bypass the setters; neither path
     * validates the values.
     */
    public String text;
    public long timestamp;
    public String cname;
    public String headerUrl;

    public String getCname() {
        return cname;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
