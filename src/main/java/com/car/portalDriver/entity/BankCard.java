/*
 * A row of the bank card list (BankCardAdapter counts them).
 */
package com.car.portalDriver.entity;

public class BankCard {
}
