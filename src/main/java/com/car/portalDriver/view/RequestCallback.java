/*
 * Result of a model request: onSucceed with the parsed data, onError with a message.
 */
package com.car.portalDriver.view;

public interface RequestCallback<T> {
    void onSucceed(T data);

    void onError(String msg);
}
