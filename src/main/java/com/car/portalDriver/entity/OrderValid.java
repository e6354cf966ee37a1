/*
 * Holds the result of validating an order: the order money, its fee items, the payment channels to
 * offer and a settlement signature. The three setPayChannels helpers each turn a different source
 * into a new PayChannels list. That list replaces any earlier one, so the last helper called wins.
 */
package com.car.portalDriver.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** * 验证订单返回实体 */ 
public class OrderValid {

    private int orderMoney;
    private List<FeeItemEntity> feeItems;

    private List<PayChannels> payChannels;

    private SettlementSign settlementSign;

    /**
     * Non-static inner class, so building one in code needs an enclosing OrderValid instance.
     */
    public class SettlementSign {
        private int settlementChannel;
        private String signContent;
        private int status;

        public void setSettlementChannel(int settlementChannel) {
             this.settlementChannel = settlementChannel;
         }

        public void setSignContent(String signContent) {
             this.signContent = signContent;
         }

        public void setStatus(int status) {
             this.status = status;
         }

        public int getSettlementChannel() {
            return settlementChannel;
        }

        public String getSignContent() {
            return signContent;
        }

        public int getStatus() {
            return status;
        }
    }

    public void setOrderMoney(int orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setFeeItems(List<FeeItemEntity> feeItems) {
        this.feeItems = feeItems;
    }

    /**
     * Builds one PayChannels per map entry: the key turned into a String, the value as the name,
     * and a fixed third argument 8. List order follows the map's iteration order. An empty map
     * gives an empty list, and a null map throws NullPointerException.
     */
    public void setPayChannelsOfOpertorMenu(Map<Integer, String> menuItems){
        List<PayChannels> payChannels = new ArrayList<>();
        for (Map.Entry<Integer, String> item:menuItems.entrySet()){
            payChannels.add(new PayChannels(item.getKey()+"", item.getValue(), 8));
        }
        setPayChannels(payChannels);
    }

    /**
     * The third argument is 2 when getBind() is above zero and 1 otherwise. So bind 3 gives 2, and
     * bind 0 or -1 gives 1. A null list throws NullPointerException.
     */
    public void setPayChannelsByChannels(List<Channels> list){
        List<PayChannels> payChannels = new ArrayList<>();
        for (Channels channels:list){
            if (channels.getBind() > 0){
                payChannels.add(new PayChannels(channels.getChannel()+"",channels.getChannelName(),2));
            }else {
                payChannels.add(new PayChannels(channels.getChannel()+"",channels.getChannelName(),1));
            }
        }
        setPayChannels(payChannels);
    }

    /**
     * Uses each card's id as a String and its bank name, always with third argument 1.
     */
    public void setPayChannelsByBank(List<BankCardEntity> bankCards){
        List<PayChannels> payChannels = new ArrayList<>();
        for (BankCardEntity bankCard : bankCards) {
            payChannels.add(new PayChannels(bankCard.getId() + "", bankCard.getBankName(), 1));
        }
        setPayChannels(payChannels);
    }

    /**
     * Stores the caller's list reference, so later changes to that list show here.
     */
    public void setPayChannels(List<PayChannels> payChannels) {
        this.payChannels = payChannels;
    }

    public void setSettlementSign(SettlementSign settlementSign) {
        this.settlementSign = settlementSign;
    }

    public int getOrderMoney() {
        return orderMoney;
    }

    public List<FeeItemEntity> getFeeItems() {
        return feeItems;
    }

    public List<PayChannels> getPayChannels() {
        return payChannels;
    }

    public SettlementSign getSettlementSign() {
        return settlementSign;
    }
}
