// Stand-in for Baidu Navi SDK's LimitApiProvider: the traffic-restriction areas shown, their source, and listeners.
package com.baidu.navisdk.api.limit;

import com.baidu.navisdk.b4nav.func.limit.LimitChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LimitApiProvider {
    private static final LimitApiProvider INSTANCE = new LimitApiProvider();
    private final List<LimitChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final List<String> limitIds = new ArrayList<>();
    private int source;

    public static LimitApiProvider getInstance() {
        return INSTANCE;
    }

    public void applyLimitIds(List<String> ids, boolean enable) {
        synchronized (limitIds) {
            if (enable) {
                for (String id : ids) if (!limitIds.contains(id)) limitIds.add(id);
            } else {
                limitIds.removeAll(ids);
            }
        }
        for (LimitChangeListener l : listeners) l.onLimitChanged(new ArrayList<>(limitIds));
    }

    public void setLimitSource(int source) {
        this.source = source;
    }

    public int getLimitSource() {
        return source;
    }

    public void addLimitListener(LimitChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeLimitListener(LimitChangeListener listener) {
        listeners.remove(listener);
    }
}
