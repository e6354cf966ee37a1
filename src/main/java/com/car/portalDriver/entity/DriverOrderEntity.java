/*
 * Wraps one page of results: currPage, totalPage and an orders value whose type T the caller
 * chooses. xUtils builds it through MyResponseParser.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.MyResponseParser;

import java.io.Serializable;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class DriverOrderEntity<T> implements Serializable {
    private int currPage;

    /**
     * Java serialization of this object succeeds only if the value stored in orders is itself
     * serializable.
     */
    private T orders;

    private int totalPage;

    public int getCurrPage() {
        return currPage;
    }

    public T getOrders() {
        return orders;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setOrders(T orders) {
        this.orders = orders;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
