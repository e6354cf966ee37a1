/*
 * A MutableLiveData that delivers each setValue to observers at most once. setValue raises a
 * pending flag, and each observer is wrapped so that it forwards a value only if it can atomically
 * clear that flag. The first wrapped observer to see a new value consumes it; other observers, and
 * any observer attached later, get nothing until the next setValue. call() sends null as a bare
 * event.
 */
package com.car.portalDriver.fragment.ad.activity;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveData<T> extends MutableLiveData<T> {

    private AtomicBoolean mPending = new AtomicBoolean(false);

    public SingleLiveData() {
        super();
    }

    public SingleLiveData(T value) {
        super(value);
    }

    @MainThread
    public void call() {
        this.setValue(null);
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {

        hasActiveObservers();

        // deliver each value only once, to the first observer that sees it
        super.observe(owner, t -> {
            if(mPending.compareAndSet(true,false)){
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(T value) {
        // The flag is raised before super.setValue because the superclass dispatches
        // synchronously; raising it afterwards would let every wrapper see false and drop the
        // value.
        mPending.set(true);
        super.setValue(value);
    }
}
