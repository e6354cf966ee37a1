// Stand-in for androidx.fragment.app.FragmentActivity (androidx.fragment): an activity that hosts fragments and routes results to them.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    final FragmentManager mFragments = new FragmentManager(this, null);
    /** Fragments waiting for a result, by the upper 16 bits of the request code they were given. */
    private final SparseArray<Fragment> mPendingRequests = new SparseArray<>();
    private int mNextRequest = 1;

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.dispatchActivityCreated();
        mFragments.dispatchStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        mFragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatchDestroy();
        super.onDestroy();
    }

    public void supportFinishAfterTransition() {
        finishAfterTransition();
    }

    private int remember(Fragment fragment, int requestCode) {
        if ((requestCode & 0xffff0000) != 0) throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        int index = mNextRequest++;
        mPendingRequests.put(index, fragment);
        return (index << 16) + (requestCode & 0xffff);
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode == -1 ? -1 : remember(fragment, requestCode));
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        requestPermissions(permissions, remember(fragment, requestCode));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment f = takeRequester(requestCode);
        if (f != null) {
            f.onActivityResult(requestCode & 0xffff, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment f = takeRequester(requestCode);
        if (f != null) {
            f.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private Fragment takeRequester(int requestCode) {
        int index = requestCode >>> 16;
        Fragment f = mPendingRequests.get(index);
        mPendingRequests.remove(index);
        return f;
    }
}
