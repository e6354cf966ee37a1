/*
 * Request body for paying an order, with all money amounts held as long values.
 */
package com.car.portalDriver.entity;

//订单支付请求实体
public class OrderPayRequest {
    public long donateMoney;
    public int donateType;
    public long goodsOrderId;//订单id
    public long infoMoney;//信息费
    public long safeMoney;
    public int p_goodsId;//货源id
}
