/*
 * Reply of adding an emergency contact: result code, message and the contact saved.
 */
package com.car.portalDriver;

import com.car.portalDriver.entity.EmergencyContractEntity;
import com.car.portalDriver.http.MyResponseParser;

import org.xutils.http.annotation.HttpResponse;

import lombok.Data;

@Data
@HttpResponse(parser = MyResponseParser.class)
public class EmergencyContractResponse {

    private Integer result;
    private String message;
    private EmergencyContractEntity data;
}
