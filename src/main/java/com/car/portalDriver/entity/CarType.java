/*
 * A truck type or body type offered for the driver's vehicle: its id and display name.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CarType implements Serializable {

    private int id;
    private String name;
}
