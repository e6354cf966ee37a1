/*
 * Extends CodedItem with an int status and a second description getter.
 */
package com.car.portalDriver.util;

public interface StatusItem extends CodedItem {
    @Override
    Object getCode();

    @Override
    String getDescription();

    int getStatus();

    String getDesc();
}
