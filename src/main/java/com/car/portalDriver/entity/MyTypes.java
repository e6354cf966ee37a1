/*
 * A goods type as the server lists it: id and name (GoodsTypes keeps id -> name).
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class MyTypes {

    private int id;
    private String name;
}
