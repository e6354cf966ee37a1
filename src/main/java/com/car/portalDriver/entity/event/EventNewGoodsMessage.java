/*
 * Carries one int, messageNum; a value is required at construction.
 */
package com.car.portalDriver.entity.event;

import lombok.Data;

@Data
public class EventNewGoodsMessage {
    public EventNewGoodsMessage(int messageNum){
        this.messageNum = messageNum;
    }

    private int messageNum;
}
