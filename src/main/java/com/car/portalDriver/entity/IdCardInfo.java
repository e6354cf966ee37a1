/*
 * The back of an ID card as read from its photo: issue date, expiry date and issuing office.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class IdCardInfo {

    private String idcard_issue_date;
    private String idcard_expiry_date;
    private String idcard_issue_unit;
}
