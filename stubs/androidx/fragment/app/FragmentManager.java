// Stand-in for androidx.fragment.app.FragmentManager (androidx.fragment): runs transactions and moves its fragments through their lifecycle with the host.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity mHost;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<Fragment> mActive = new ArrayList<>();
    private final ArrayList<FragmentTransaction> mPending = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    int mCurState = Fragment.INITIALIZING;
    private boolean mExecuting;
    private boolean mDestroyed;
    private final Runnable mExecCommit = this::execPendingActions;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    /** The activity of this manager; a child manager follows its parent fragment's current host. */
    FragmentActivity host() {
        return mParent != null ? mParent.mHost : mHost;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (tag.equals(mAdded.get(i).mTag)) return mAdded.get(i);
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            if (tag.equals(mActive.get(i).mTag)) return mActive.get(i);
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mAdded.get(i).mContainerId == id) return mAdded.get(i);
        }
        return null;
    }

    /** True once the host activity has been destroyed. */
    public boolean isDestroyed() {
        return mDestroyed;
    }

    public boolean executePendingTransactions() {
        return execPendingActions();
    }

    // ---- transactions ----

    void enqueue(FragmentTransaction transaction) {
        mPending.add(transaction);
        mHandler.removeCallbacks(mExecCommit);
        mHandler.post(mExecCommit);
    }

    void execNow(FragmentTransaction transaction) {
        execPendingActions();
        run(transaction);
    }

    boolean execPendingActions() {
        if (mExecuting) return false;
        boolean did = false;
        while (!mPending.isEmpty()) {
            run(mPending.remove(0));
            did = true;
        }
        return did;
    }

    private void run(FragmentTransaction transaction) {
        boolean outer = !mExecuting;
        mExecuting = true;
        try {
            transaction.executeOps();
        } finally {
            if (outer) mExecuting = false;
        }
    }

    void addFragment(Fragment f) {
        if (!mActive.contains(f)) mActive.add(f);
        if (!f.mDetached) {
            if (mAdded.contains(f)) throw new IllegalStateException("Fragment already added: " + f);
            mAdded.add(f);
            f.mAdded = true;
            f.mRemoving = false;
        }
        moveToState(f);
    }

    void removeFragment(Fragment f) {
        mAdded.remove(f);
        f.mAdded = false;
        f.mRemoving = true;
        moveToState(f);
        if (f.mState == Fragment.INITIALIZING) mActive.remove(f);
    }

    void detachFragment(Fragment f) {
        if (f.mDetached) return;
        f.mDetached = true;
        mAdded.remove(f);
        f.mAdded = false;
        moveToState(f);
    }

    void attachFragment(Fragment f) {
        if (!f.mDetached) return;
        f.mDetached = false;
        if (!mAdded.contains(f)) mAdded.add(f);
        f.mAdded = true;
        moveToState(f);
    }

    // ---- lifecycle ----

    void moveAllTo(int state) {
        mCurState = state;
        execPendingActions();
        for (Fragment f : new ArrayList<>(mActive)) moveToState(f);
    }

    private int targetState(Fragment f) {
        if (f.mRemoving && !f.mAdded) return Fragment.INITIALIZING;
        if (f.mDetached) return Math.min(mCurState, Fragment.CREATED);
        return mCurState;
    }

    void moveToState(Fragment f) {
        int target = targetState(f);
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.mHost = host();
                    f.mFragmentManager = this;
                    f.mParentFragment = mParent;
                    f.performAttach();
                    break;
                case Fragment.ATTACHED:
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView(findContainer(f));
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
                    break;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    break;
                default:
                    f.performDetach();
                    f.mHost = null;
                    f.mParentFragment = null;
                    f.mFragmentManager = null;
                    break;
            }
        }
    }

    /** The container view: in the parent fragment's view for a child manager, else in the activity. */
    private ViewGroup findContainer(Fragment f) {
        if (f.mContainerId == 0) return null;
        View v = null;
        if (mParent != null) {
            if (mParent.getView() != null) v = mParent.getView().findViewById(f.mContainerId);
        } else if (host() != null) {
            v = host().findViewById(f.mContainerId);
        }
        if (v instanceof ViewGroup) return (ViewGroup) v;
        throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                + " for fragment " + f);
    }

    void dispatchCreate() {
        moveAllTo(Fragment.CREATED);
    }

    void dispatchActivityCreated() {
        moveAllTo(Fragment.VIEW_CREATED);
    }

    void dispatchStart() {
        moveAllTo(Fragment.STARTED);
    }

    void dispatchResume() {
        moveAllTo(Fragment.RESUMED);
    }

    void dispatchPause() {
        moveAllTo(Fragment.STARTED);
    }

    void dispatchStop() {
        moveAllTo(Fragment.VIEW_CREATED);
    }

    void dispatchDestroy() {
        mDestroyed = true;
        moveAllTo(Fragment.INITIALIZING);
        mHandler.removeCallbacks(mExecCommit);
    }
}
