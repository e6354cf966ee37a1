/*
 * Plain data row for one order in a list, linking to its goods and any cancel request.
 */
package com.car.portalDriver.entity;

public class OrderItemInfo {
    public int id;
    public int goodsId;
    public int p_goodsId;
    public String stateChangeDate;
    public int state;
    public String createtime;
    public String infoMoneyYue;
    public String contact;
    public CancelApplyDto cancelApplyDto;
    public Goods goods;
}
