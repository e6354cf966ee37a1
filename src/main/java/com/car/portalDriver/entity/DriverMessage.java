/*
 * Holds a long date and a list of items, each with title, content and uri strings; items is null
 * until assigned.
 */
package com.car.portalDriver.entity;

import java.util.List;

public class DriverMessage {
    public static class MessageItem{
        public String title;
        public String content;
        public String uri;
    }

    public long date;
    public List<MessageItem> items;
}
