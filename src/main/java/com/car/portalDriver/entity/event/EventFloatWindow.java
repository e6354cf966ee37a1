/*
 * Holds a show flag and an optional taskId, with Lombok accessors; there is no no-argument
 * constructor.
 */
package com.car.portalDriver.entity.event;

import lombok.Data;

@Data
public class EventFloatWindow {
    /**
     * true-show  false-dismiss
     */
    private boolean show;

    private int taskId;

    /**
     * taskId stays 0 here.
     */
    public EventFloatWindow(boolean show) {
        this.show = show;
    }

    public EventFloatWindow(boolean show, int taskId) {
        this.show = show;
        this.taskId = taskId;
    }

    /**
     * Lombok names the boolean getter isShow, so this adds getShow alongside it.
     */
    public boolean getShow() {
        return show;
    }
}
