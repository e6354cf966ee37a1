// Stand-in for Baidu Navi SDK's ErrorInfo: a result code with its message.
package com.baidu.navisdk.api.common.error;

public interface ErrorInfo {
    int getCode();

    String getMessage();
}
