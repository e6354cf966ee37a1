/*
 * Callback that receives a picked date as separate year, month and day integers.
 */
package com.car.portalDriver.dialog;

public interface DatePickDialog$IgetDate {
    void getDate(int year, int month, int day);
}
