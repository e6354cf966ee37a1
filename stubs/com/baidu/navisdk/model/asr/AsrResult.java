// Stand-in for Baidu Navi SDK's AsrResult: one speech-recognition result.
package com.baidu.navisdk.model.asr;

public class AsrResult {
    public String text;
    public boolean isFinal;
    public int errorCode;
}
