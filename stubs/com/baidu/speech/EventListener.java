// Stand-in for Baidu Speech SDK's EventListener: receives recognizer events.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
