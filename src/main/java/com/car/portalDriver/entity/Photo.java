/*
 * A photo on the device, by its file path.
 */
package com.car.portalDriver.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Photo {

    private String path;
}
