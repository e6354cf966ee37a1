/*
 * Pairs a numeric partnerId with the LocalDateTime at which the binding was made.
 */
package com.car.portalDriver.entity.heli;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class PartnerUserBindInfo implements Serializable {

    private long partnerId;
    private LocalDateTime bindTime;

}
