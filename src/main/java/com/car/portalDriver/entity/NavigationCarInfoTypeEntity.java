/*
 * A truck type offered for navigation: its name and value.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class NavigationCarInfoTypeEntity {

    private String name;
    private int value;
}
