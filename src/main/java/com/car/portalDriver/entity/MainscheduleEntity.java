/*
 * Which profile steps the driver has completed: head image, driver info and vehicle check.
 */
package com.car.portalDriver.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MainscheduleEntity {

    private boolean headImg;
    private boolean driver_info;
    private boolean driver_check;
}
