/*
 * A bank card bound to the user's account: its id (the account id) and bank.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class BankCardEntity {

    private int id;
    private String bankName;
}
