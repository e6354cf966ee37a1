/*
 * One user setting of MySetVo: its value as text.
 */
package com.car.portalDriver.entity.set;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserSetVo implements Serializable {

    private String value;
}
