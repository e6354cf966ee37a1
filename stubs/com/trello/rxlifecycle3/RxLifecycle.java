// Stand-in for RxLifecycle 3's RxLifecycle: builds transformers that end a stream at a lifecycle event.
package com.trello.rxlifecycle3;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class RxLifecycle {
    private RxLifecycle() {
    }

    public static <T, R> LifecycleTransformer<T> bindUntilEvent(Observable<R> lifecycle, R event) {
        return new LifecycleTransformer<>(lifecycle.filter(e -> e.equals(event)));
    }

    /** ends the stream at the event that closes the one current when subscribing */
    public static <T, R> LifecycleTransformer<T> bind(Observable<R> lifecycle, Function<R, R> correspondingEvents) {
        Observable<R> shared = lifecycle.share();
        Observable<Boolean> ends = Observable.combineLatest(shared.take(1).map(correspondingEvents), shared.skip(1),
                (bindUntil, current) -> current.equals(bindUntil)).filter(b -> b);
        return new LifecycleTransformer<>(ends);
    }
}
