/*
 * A serializable holder of a contact phone, a job id and a publisher name, with one getter and one
 * setter per field and no other logic.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

public class ContactPhoneResult implements Serializable {
    /**
     * A fixed version id keeps serialized instances compatible as long as the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String contactPhone;
    /**
     * Boxed Long, so an unset id reads as null rather than 0.
     */
    private Long jobId;
    private String publisherName;

    public String getContactPhone() {
        return contactPhone;
    }

    public Long getJobId() {
        return jobId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }
}
