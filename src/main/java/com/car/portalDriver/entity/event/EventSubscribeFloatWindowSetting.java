/*
 * Holds three ints, messageNum, updateType and taskId, with Lombok accessors; each constructor
 * fills none, two or all three of them.
 */
package com.car.portalDriver.entity.event;

import lombok.Data;

@Data
public class EventSubscribeFloatWindowSetting {
        /**
         * All fields start at 0 until the setters fill them.
         */
        public EventSubscribeFloatWindowSetting() {
        }
        /**
         * taskId stays 0 here.
         */
        public EventSubscribeFloatWindowSetting(int messageNum, int updateType) {
                this.messageNum = messageNum;
                this.updateType = updateType;
        }
        public EventSubscribeFloatWindowSetting(int messageNum, int updateType, int taskId) {
                this.messageNum = messageNum;
                this.updateType = updateType;
                this.taskId = taskId;
        }
        private int messageNum;
        private int updateType;
        private int taskId;
}
