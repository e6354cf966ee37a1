// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel): state kept by a ViewModelStore until it is cleared.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
