// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core): a callback for LiveData values.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
