/*
 * Base of the contract views: the presenter hands itself to its view through setPresenter.
 */
package com.car.portalDriver.view;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
