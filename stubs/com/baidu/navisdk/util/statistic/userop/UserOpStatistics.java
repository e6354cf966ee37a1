// Stand-in for Baidu Navi SDK's UserOpStatistics: counts user operations by id (kept in memory; nothing is sent).
package com.baidu.navisdk.util.statistic.userop;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserOpStatistics {
    private static final UserOpStatistics INSTANCE = new UserOpStatistics();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    public static UserOpStatistics getInstance() {
        return INSTANCE;
    }

    public void add(String op) { counts.merge(op, 1, Integer::sum); }
    public void addOp(String op) { add(op); }
    public void add(String op, String a, String b, String c) { add(op + ":" + a + "," + b + "," + c); }
    public void addOp(String op, String arg) { add(op + ":" + arg); }
    public void addOpArgs(String op, String... args) { add(op + ":" + String.join(",", args)); }
    public void addEvent(String op, String arg) { add(op + ":" + arg); }

    public int count(String op) {
        Integer c = counts.get(op);
        return c == null ? 0 : c;
    }
}
