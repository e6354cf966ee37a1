/*
 * Holds one user's balance record and a list of payment channels, each with integer flags, min/max
 * bounds and warning text.
 */
package com.car.portalDriver.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserMoneyLimit {
    public UsersMoneyEnitiy userMoney;
    /**
     * Gson fills this list from the JSON key moneyLimit, not channels.
     */
    @SerializedName("moneyLimit")
    public List<PayChannel> channels;

    public class PayChannel{
        public String name;
        public int flag;
        public int defaultFlag;
        public int min;
        public int max;
        public String warn;
    }
}
