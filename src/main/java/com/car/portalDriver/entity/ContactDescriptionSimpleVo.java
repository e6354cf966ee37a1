/*
 * A service phone line: what it is for (description) and its number.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class ContactDescriptionSimpleVo {

    private int id;
    private String description;
    private String phone;
}
