/*
 * Abstract base for the speech SDK's EventListener. It holds only a log tag and a Volume holder
 * whose private constructor lets only the outer class create it, with both numeric fields starting
 * at -1.
 */
package com.car.portalDriver.baidu;

import com.baidu.speech.EventListener;

public abstract class RecogEventAdapter implements EventListener  {
    private static final String TAG = "RecogEventAdapter";

    /**
     * 定义音量
     */
    public class Volume {

        private int volumePercent = -1;

        private int volume = -1;

        private String origalJson;

        private Volume() {
        }
    }
}
