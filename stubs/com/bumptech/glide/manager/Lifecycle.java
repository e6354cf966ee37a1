// Stand-in for Glide's manager.Lifecycle: tells a RequestManager when its host starts, stops or is destroyed.
package com.bumptech.glide.manager;

public interface Lifecycle {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
