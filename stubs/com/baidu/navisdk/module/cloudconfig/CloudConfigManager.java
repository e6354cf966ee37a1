// Stand-in for Baidu Navi SDK's CloudConfigManager: server-pushed settings; none arrive here, so every
// config holds no value.
package com.baidu.navisdk.module.cloudconfig;

public class CloudConfigManager {
    private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    public final PreferOrderConfig preferOrderConfig = new PreferOrderConfig();
    public final SearchConfig searchConfig = new SearchConfig();

    public static CloudConfigManager getInstance() {
        return INSTANCE;
    }

    public PreferOrderConfig getPreferOrderConfig() {
        return preferOrderConfig;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    /** The search box text of the cruise page. */
    public static class SearchConfig {
        public String searchText = "搜索目的地";

        public String getSearchText() {
            return searchText;
        }
    }

    public static class PreferOrderConfig {
        public String multiConfig;

        public String getMultiConfig() {
            return multiConfig;
        }
    }
}
