/*
 * Groups a list of MessageInfo entries with two string fields, all public and written directly.
 * toString prints queryFlag, then types, then the list, relying on each MessageInfo's own
 * toString.
 */
package com.car.portalDriver.entity;

import java.util.List;

public class IndexMessage {

    public List<MessageInfo> data;
    public String queryFlag;
    public String types;

    @Override
    public String toString() {
        return "IndexMessage{" +
                "queryFlag='" + queryFlag + '\'' +
                ", types='" + types + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so an instance can be created without an IndexMessage. Its count, type, title
     * and content are public fields with no checks.
     */
    public static class MessageInfo{
        public int count;
        public int type;
        public String title;
        public String content;

        @Override
        public String toString() {
            return "MessageInfo{" +
                    "count=" + count +
                    ", type=" + type +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
