// Stand-in for Baidu Maps app's ScheduleConfig: the kind of work a task is.
package com.baidu.mapframework.nirvana.schedule;

public class ScheduleConfig {
    private static final ScheduleConfig DATA = new ScheduleConfig();

    public static ScheduleConfig forData() {
        return DATA;
    }
}
