// Stand-in for Baidu Navi SDK's CloudConfig: server-pushed switches; none arrive here, so each keeps its default.
package com.baidu.navisdk.module.cloudconfig;

public class CloudConfig {
    private static final CloudConfig INSTANCE = new CloudConfig();
    private final Config config = new Config();

    public static CloudConfig getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        public boolean isolateBackgroundRoute;

        public boolean isIsolateBackgroundRoute() {
            return isolateBackgroundRoute;
        }
    }
}
