// Stand-in for androidx.activity.result.ActivityResultRegistry (androidx.activity): request codes for registered launchers, routing results back to their callbacks.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    /** Request codes handed out here sit above the 16-bit codes that apps and fragments use. */
    private static final int FIRST_CODE = 0x7f000000;
    private final Activity activity;
    private int next = FIRST_CODE;
    private final Map<Integer, Entry<?, ?>> entries = new HashMap<>();

    private static final class Entry<I, O> {
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        Entry(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public <I, O> ActivityResultLauncher<I> register(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        final int code = next++;
        entries.put(code, new Entry<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                activity.startActivityForResult(contract.createIntent(activity, input), code);
            }

            @Override
            public void unregister() {
                entries.remove(code);
            }
        };
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Entry<?, ?> e = entries.get(requestCode);
        if (e == null) return false;
        e.deliver(resultCode, data);
        return true;
    }
}
