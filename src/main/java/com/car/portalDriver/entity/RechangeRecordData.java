/*
 * Holds one recharge record as shown to a driver: time, months, amount, package type and name,
 * trade number, refund and pay status, and selection flags. Lombok's @Data supplies accessors. The
 * hand-written equals and hashCode decide identity from the record's business content only, so
 * lists and sets treat two records as the same whatever their ids or UI flags.
 */
package com.car.portalDriver.entity;

import java.util.Objects;

import lombok.Data;

@Data
public class RechangeRecordData {
    private Long id;
    private String optTime;
    private int months;
    private double money;
    private boolean isiVisible = false;
    private Long id2;
    private int canRefund;
    private int set_meal_type;
    private String set_meal_type_name;
    private String out_trade_no;
    private String memberChangeId;
    private boolean isCheck;
    private int pay_status;

    @Override
    public String toString() {
        // Prints only the display fields, leaving out the ids, flags, trade number and statuses.
        return "RechangeRecordData{" +
                "id=" + id +
                ", optTime='" + optTime + '\'' +
                ", months=" + months +
                ", money=" + money +
                ", set_meal_type=" + set_meal_type +
                ", set_meal_type_name='" + set_meal_type_name + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RechangeRecordData that = (RechangeRecordData) o;
        // Ignores id, id2, isCheck, isiVisible, canRefund, pay_status and out_trade_no.
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Objects.equals(memberChangeId, that.memberChangeId)
                && months == that.months && Double.compare(money, that.money) == 0
                && set_meal_type == that.set_meal_type && Objects.equals(optTime, that.optTime)
                && Objects.equals(set_meal_type_name, that.set_meal_type_name);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares. Any field added to one must be added to
        // the other.
        return Objects.hash(memberChangeId, optTime, months, money, set_meal_type, set_meal_type_name);
    }

}
