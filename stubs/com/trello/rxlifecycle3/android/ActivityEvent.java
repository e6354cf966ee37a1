// Stand-in for RxLifecycle 3's ActivityEvent.
package com.trello.rxlifecycle3.android;

public enum ActivityEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
