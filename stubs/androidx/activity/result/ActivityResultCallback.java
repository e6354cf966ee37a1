// Stand-in for androidx.activity.result.ActivityResultCallback (androidx.activity): receives a parsed activity result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
