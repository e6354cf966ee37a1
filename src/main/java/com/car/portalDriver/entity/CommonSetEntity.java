/*
 * A system setting read by name (argName): its value.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class CommonSetEntity {

    private String argName;
    private int value;
}
