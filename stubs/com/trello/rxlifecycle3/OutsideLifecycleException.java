// Stand-in for RxLifecycle 3's OutsideLifecycleException: binding after the component has ended.
package com.trello.rxlifecycle3;

public class OutsideLifecycleException extends IllegalStateException {
    public OutsideLifecycleException(String detailMessage) {
        super(detailMessage);
    }
}
