/*
 * Reply of the user's QR code query: result (1 ticket in data, -1 no code bound, 0 not signed in)
 * and the ticket.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class Qrcodebeen {

    private int result;
    private String message;
    private String data;
}
