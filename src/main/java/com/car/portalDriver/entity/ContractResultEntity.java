/*
 * Holds a list-style response: result and message, a counts value and a list of
 * EmergencyContractEntity items in data. The HttpResponse annotation tells xUtils to build this
 * type from the raw response through MyResponseParser.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.MyResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class ContractResultEntity {
    private int counts;

    /**
     * Starts as an empty list, so getData returns a list, not null, unless the parser or setData
     * stores null.
     */
    private List<EmergencyContractEntity> data = new ArrayList<>();

    private String message;

    private int result;

    public int getCounts() {
        return counts;
    }

    public List<EmergencyContractEntity> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setData(List<EmergencyContractEntity> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
