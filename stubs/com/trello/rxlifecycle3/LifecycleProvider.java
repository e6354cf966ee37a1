// Stand-in for RxLifecycle 3's LifecycleProvider: a component whose lifecycle events can end streams.
package com.trello.rxlifecycle3;

import io.reactivex.Observable;

public interface LifecycleProvider<E> {
    Observable<E> lifecycle();

    <T> LifecycleTransformer<T> bindUntilEvent(E event);

    <T> LifecycleTransformer<T> bindToLifecycle();
}
