// Stand-in for Honor push's HonorPushCallback: the result or the error code of a push call.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
