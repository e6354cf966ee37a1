// Stand-in for Huawei HMF's OnCompleteListener: called when a task finishes either way.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
