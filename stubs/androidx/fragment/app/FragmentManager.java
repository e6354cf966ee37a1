// Stand-in for androidx.fragment.app.FragmentManager (androidx.fragment): runs transactions and moves its fragments through their lifecycle with the host.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public static final int POP_BACK_STACK_INCLUSIVE = 1;

    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    public interface BackStackEntry {
        int getId();

        String getName();
    }

    private final FragmentActivity mHost;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<Fragment> mActive = new ArrayList<>();
    final ArrayList<BackStackRecord> mBackStack = new ArrayList<>();
    private final ArrayList<BackStackRecord> mPending = new ArrayList<>();
    private final ArrayList<OnBackStackChangedListener> mBackStackListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    int mCurState = Fragment.INITIALIZING;
    boolean mStateSaved;
    boolean mDestroyed;
    private boolean mExecuting;
    private int mNextIndex;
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
        return new BackStackRecord(this);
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
            if (mAdded.get(i).mFragmentId == id) return mAdded.get(i);
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            if (mActive.get(i).mFragmentId == id) return mActive.get(i);
        }
        return null;
    }

    public boolean isStateSaved() {
        return mStateSaved;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    public int getBackStackEntryCount() {
        return mBackStack.size();
    }

    public BackStackEntry getBackStackEntryAt(int index) {
        return mBackStack.get(index);
    }

    public void addOnBackStackChangedListener(OnBackStackChangedListener listener) {
        mBackStackListeners.add(listener);
    }

    public void removeOnBackStackChangedListener(OnBackStackChangedListener listener) {
        mBackStackListeners.remove(listener);
    }

    public void popBackStack() {
        mHandler.post(this::popBackStackImmediate);
    }

    public boolean popBackStackImmediate() {
        execPendingActions();
        if (mBackStack.isEmpty()) return false;
        BackStackRecord r = mBackStack.remove(mBackStack.size() - 1);
        r.executePop();
        notifyBackStackChanged();
        return true;
    }

    public void popBackStack(String name, int flags) {
        mHandler.post(() -> popBackStackImmediate(name, flags));
    }

    public boolean popBackStackImmediate(String name, int flags) {
        execPendingActions();
        int index = mBackStack.size() - 1;
        if (name != null) {
            while (index >= 0 && !name.equals(mBackStack.get(index).mName)) index--;
            if (index < 0) return false;
            if ((flags & POP_BACK_STACK_INCLUSIVE) == 0) index++;
        } else if ((flags & POP_BACK_STACK_INCLUSIVE) != 0) {
            index = 0;
        }
        if (index >= mBackStack.size()) return false;
        while (mBackStack.size() > index) {
            mBackStack.remove(mBackStack.size() - 1).executePop();
        }
        notifyBackStackChanged();
        return true;
    }

    public boolean executePendingTransactions() {
        return execPendingActions();
    }

    // ---- transactions ----

    int enqueue(BackStackRecord record, boolean allowStateLoss) {
        mPending.add(record);
        mHandler.removeCallbacks(mExecCommit);
        mHandler.post(mExecCommit);
        return record.mAddToBackStack ? mBackStack.size() : -1;
    }

    void execNow(BackStackRecord record) {
        execPendingActions();
        run(record);
    }

    boolean execPendingActions() {
        if (mExecuting) return false;
        boolean did = false;
        while (!mPending.isEmpty()) {
            BackStackRecord r = mPending.remove(0);
            run(r);
            did = true;
        }
        return did;
    }

    private void run(BackStackRecord r) {
        mExecuting = true;
        try {
            r.executeOps();
        } finally {
            mExecuting = false;
        }
        if (r.mAddToBackStack) {
            mBackStack.add(r);
            notifyBackStackChanged();
        }
    }

    private void notifyBackStackChanged() {
        for (OnBackStackChangedListener l : new ArrayList<>(mBackStackListeners)) l.onBackStackChanged();
    }

    void makeActive(Fragment f) {
        if (!mActive.contains(f)) mActive.add(f);
    }

    void addFragment(Fragment f) {
        makeActive(f);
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

    void hideFragment(Fragment f) {
        if (f.mHidden) return;
        f.mHidden = true;
        if (f.mView != null) f.mView.setVisibility(View.GONE);
        f.onHiddenChanged(true);
    }

    void showFragment(Fragment f) {
        if (!f.mHidden) return;
        f.mHidden = false;
        if (f.mView != null) f.mView.setVisibility(View.VISIBLE);
        f.onHiddenChanged(false);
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
        int max = mCurState;
        switch (f.mMaxState) {
            case INITIALIZED:
            case DESTROYED:
                max = Math.min(max, Fragment.ATTACHED);
                break;
            case CREATED:
                max = Math.min(max, Fragment.CREATED);
                break;
            case STARTED:
                max = Math.min(max, Fragment.STARTED);
                break;
            default:
                break;
        }
        if (f.mRemoving && !f.mAdded) return Fragment.INITIALIZING;
        if (f.mDetached) return Math.min(max, Fragment.CREATED);
        return max;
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
                    f.performCreate(null);
                    break;
                case Fragment.CREATED:
                    f.performCreateView(findContainer(f));
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                case Fragment.STARTED:
                    f.performResume();
                    break;
                default:
                    return;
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
                case Fragment.ATTACHED:
                    f.performDetach();
                    f.mHost = null;
                    f.mParentFragment = null;
                    f.mFragmentManager = null;
                    break;
                default:
                    return;
            }
        }
    }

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
        mStateSaved = false;
        moveAllTo(Fragment.CREATED);
    }

    void dispatchActivityCreated() {
        mStateSaved = false;
        moveAllTo(Fragment.VIEW_CREATED);
    }

    void dispatchStart() {
        mStateSaved = false;
        moveAllTo(Fragment.STARTED);
    }

    void dispatchResume() {
        mStateSaved = false;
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

    int nextIndex() {
        return mNextIndex++;
    }
}
