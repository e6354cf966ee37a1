// Stand-in for Baidu Navi SDK's BucketConfig: layout settings of a bottom-bar bucket (item order and limits).
package com.baidu.navisdk.pronavi.ui.bucket.config;

public class BucketConfig {
    public int maxItems = 4;
    public String[] itemOrder = new String[0];
}
