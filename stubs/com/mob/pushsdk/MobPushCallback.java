// Stand-in for MobPush's MobPushCallback: one result of an asynchronous query.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T result);
}
