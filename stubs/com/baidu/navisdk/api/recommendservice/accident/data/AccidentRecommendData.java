// Stand-in for Baidu Navi SDK's AccidentRecommendData: the chat lines shown for an accident ahead.
package com.baidu.navisdk.api.recommendservice.accident.data;

public class AccidentRecommendData {
    public String[] chatTexts;

    public String[] getChatTexts() {
        return chatTexts;
    }
}
