/*
 * Holds an orderId and a pay string as public fields, both null until they are assigned.
 */
package com.car.portalDriver.entity;

public class ReAliPayInfo {

    public String orderId;
    public String pay;
}
