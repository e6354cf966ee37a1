/*
 * Serializable bank record; Lombok @Data generates its getters, setters, equals, hashCode and
 * toString.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class BankInfoEntity implements Serializable {
    private String bankName;
    private String directBankCode;
    private int id;
    private int sort;
}
