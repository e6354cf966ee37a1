/*
 * Carries two int values, cardId and receiveChannel, each 0 until set, with no checks on either.
 */
package com.car.portalDriver.entity;

public class DriverDto {

    private int cardId;
    private int receiveChannel;

    public int getCardId() {
        return cardId;
    }

    public int getReceiveChannel() {
        return receiveChannel;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setReceiveChannel(int receiveChannel) {
        this.receiveChannel = receiveChannel;
    }
}
