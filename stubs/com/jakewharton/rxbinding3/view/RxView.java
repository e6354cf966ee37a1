// Stand-in for RxBinding 3's RxView: an Observable of a view's clicks.
package com.jakewharton.rxbinding3.view;

import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;
import kotlin.Unit;

public final class RxView {
    private RxView() {
    }

    public static Observable<Unit> clicks(View view) {
        return Observable.create(emitter -> {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                emitter.onError(new IllegalStateException("Expected to be called on the main thread but was "
                        + Thread.currentThread().getName()));
                return;
            }
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(Unit.INSTANCE);
                }
            });
            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    view.setOnClickListener(null);
                }
            });
        });
    }
}
