// Stand-in for AppGallery Connect's AGConnectOptions: values of agconnect-services.json, read by path
// such as "client/app_id".
package com.huawei.agconnect;

import org.json.JSONObject;

public class AGConnectOptions {
    private final JSONObject config;

    AGConnectOptions(JSONObject config) {
        this.config = config;
    }

    public String getString(String path) {
        if (config == null) {
            return null;
        }
        Object node = config;
        for (String part : path.split("/")) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(part);
        }
        return node == null ? null : String.valueOf(node);
    }
}
