/*
 * Told when the traffic-restriction areas shown on the route page change.
 */
package com.baidu.navisdk.b4nav.func.limit;

import java.util.List;

public interface LimitChangeListener {
    void onLimitChanged(List<String> limitIds);
}
