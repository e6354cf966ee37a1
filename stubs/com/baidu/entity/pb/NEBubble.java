// Stand-in for the navigation engine's NEBubble protobuf message: a bubble shown along a route link range.
package com.baidu.entity.pb;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class NEBubble {
    private Bubble bubble;
    private int startLinkIdx;
    private int endLinkIdx;
    private int type;
    private final List<Bytes> contents = new ArrayList<>();

    public boolean hasBubble() { return bubble != null; }
    public Bubble getBubble() { return bubble; }
    public void setBubble(Bubble bubble) { this.bubble = bubble; }
    public int getStartLinkIdx() { return startLinkIdx; }
    public void setStartLinkIdx(int v) { startLinkIdx = v; }
    public int getEndLinkIdx() { return endLinkIdx; }
    public void setEndLinkIdx(int v) { endLinkIdx = v; }
    public int getType() { return type; }
    public void setType(int v) { type = v; }
    public List<Bytes> getContentsList() { return contents; }

    /** A bubble's look: its water-drop and corner styles. */
    public static class Bubble {
        private int waterdropid;
        private int cornerid;

        public int getWaterdropid() { return waterdropid; }
        public void setWaterdropid(int v) { waterdropid = v; }
        public int getCornerid() { return cornerid; }
        public void setCornerid(int v) { cornerid = v; }
    }

    /** Raw text bytes of a bubble line. */
    public static class Bytes {
        private final byte[] bytes;

        public Bytes(byte[] bytes) { this.bytes = bytes; }

        public String toString(String charsetName) throws UnsupportedEncodingException {
            return new String(bytes, charsetName);
        }
    }
}
