// Stand-in for RxLifecycle 3's FragmentEvent.
package com.trello.rxlifecycle3.android;

public enum FragmentEvent {
    ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
