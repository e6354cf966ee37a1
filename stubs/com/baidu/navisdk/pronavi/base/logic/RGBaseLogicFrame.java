// Stand-in for Baidu Navi SDK's RGBaseLogicFrame: the logic side of a guidance page, keeping its logic modules.
package com.baidu.navisdk.pronavi.base.logic;

import java.util.LinkedHashMap;
import java.util.Map;

public class RGBaseLogicFrame {
    private final Map<String, Object> logics = new LinkedHashMap<>();

    public void addLogic(String name, Object logic) { logics.put(name, logic); }
    public Object getLogic(String name) { return logics.get(name); }
}
