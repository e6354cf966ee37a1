/*
 * A bank card bound to the user's account: its id (the account id), bank and card number.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class BankCardEntity {

    private int id;
    private String bankName;
    private String cardNum;
}
