// Stand-in for androidx.fragment.app.BackStackRecord (androidx.fragment): a committed transaction that can be run and popped.
package androidx.fragment.app;

import java.util.ArrayList;

final class BackStackRecord extends FragmentTransaction implements FragmentManager.BackStackEntry {
    final FragmentManager mManager;
    private boolean mCommitted;
    private int mIndex = -1;

    BackStackRecord(FragmentManager manager) {
        mManager = manager;
    }

    @Override
    public int getId() {
        return mIndex;
    }

    @Override
    public String getName() {
        return mName;
    }

    private void markCommitted() {
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
        mIndex = mAddToBackStack ? mManager.nextIndex() : -1;
    }

    @Override
    public int commit() {
        markCommitted();
        mManager.enqueue(this, false);
        return mIndex;
    }

    @Override
    public int commitAllowingStateLoss() {
        markCommitted();
        mManager.enqueue(this, true);
        return mIndex;
    }

    @Override
    public void commitNow() {
        if (mAddToBackStack) throw new IllegalStateException("This transaction is already being added to the back stack");
        markCommitted();
        mManager.execNow(this);
    }

    @Override
    public void commitNowAllowingStateLoss() {
        commitNow();
    }

    /** Runs the operations; a replace becomes removes of the container's fragments plus an add, kept for popping. */
    void executeOps() {
        ArrayList<Op> expanded = new ArrayList<>();
        for (Op op : mOps) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    mManager.addFragment(f);
                    expanded.add(op);
                    break;
                case OP_REPLACE:
                    for (Fragment old : new ArrayList<>(mManager.mAdded)) {
                        if (old.mContainerId == f.mContainerId && old != f) {
                            mManager.removeFragment(old);
                            expanded.add(new Op(OP_REMOVE, old));
                        }
                    }
                    if (!mManager.mAdded.contains(f)) mManager.addFragment(f);
                    expanded.add(new Op(OP_ADD, f));
                    break;
                case OP_REMOVE:
                    mManager.removeFragment(f);
                    expanded.add(op);
                    break;
                case OP_HIDE:
                    mManager.hideFragment(f);
                    expanded.add(op);
                    break;
                case OP_SHOW:
                    mManager.showFragment(f);
                    expanded.add(op);
                    break;
                case OP_DETACH:
                    mManager.detachFragment(f);
                    expanded.add(op);
                    break;
                case OP_ATTACH:
                    mManager.attachFragment(f);
                    expanded.add(op);
                    break;
                case OP_SET_MAX_LIFECYCLE:
                    op.oldMaxState = f.mMaxState;
                    f.mMaxState = op.newMaxState;
                    mManager.moveToState(f);
                    expanded.add(op);
                    break;
                default:
                    break;
            }
        }
        mOps.clear();
        mOps.addAll(expanded);
    }

    /** Undoes the operations in reverse order. */
    void executePop() {
        for (int i = mOps.size() - 1; i >= 0; i--) {
            Op op = mOps.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    mManager.removeFragment(f);
                    break;
                case OP_REMOVE:
                    f.mRemoving = false;
                    mManager.addFragment(f);
                    break;
                case OP_HIDE:
                    mManager.showFragment(f);
                    break;
                case OP_SHOW:
                    mManager.hideFragment(f);
                    break;
                case OP_DETACH:
                    mManager.attachFragment(f);
                    break;
                case OP_ATTACH:
                    mManager.detachFragment(f);
                    break;
                case OP_SET_MAX_LIFECYCLE:
                    f.mMaxState = op.oldMaxState;
                    mManager.moveToState(f);
                    break;
                default:
                    break;
            }
        }
    }
}
