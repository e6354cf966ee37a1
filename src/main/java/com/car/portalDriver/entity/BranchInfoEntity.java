/*
 * Serializable bank branch record with province and city names and codes. directBankCode and
 * instOutCode are long, wider than the int ids. Lombok generates the accessors.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BranchInfoEntity implements Serializable {
    private String bankName;
    private int categoryCode;
    private int cityCode;
    private String cityName;
    private String cityNum;
    private long directBankCode;
    private int id;
    private long instOutCode;
    private String provinceName;
    private String provinceNum;
}
