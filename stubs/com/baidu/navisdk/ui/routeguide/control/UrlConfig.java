// Stand-in for Baidu Navi SDK's UrlConfig: page links handed out during guidance, cleared by reset.
package com.baidu.navisdk.ui.routeguide.control;

import java.util.HashMap;
import java.util.Map;

public class UrlConfig {
    private static final UrlConfig INSTANCE = new UrlConfig();
    private final Map<String, String> urls = new HashMap<>();

    public static UrlConfig getInstance() {
        return INSTANCE;
    }

    public void put(String key, String url) {
        urls.put(key, url);
    }

    public String get(String key) {
        return urls.get(key);
    }

    public void reset() {
        urls.clear();
    }
}
