/*
 * Values put into the macros of tracking URLs: an id (bid id or cover), the touch-down and
 * touch-up coordinates, the view's width and height, and two times.
 */
package ad.core;

public class AdExtraInfo {
    public final String id;
    public final int downX;
    public final int downY;
    public final int upX;
    public final int upY;
    public final int width;
    public final int height;
    public final long downTime;
    public final long upTime;

    public AdExtraInfo(String id, int downX, int downY, int upX, int upY, int width, int height, long downTime, long upTime) {
        this.id = id;
        this.downX = downX;
        this.downY = downY;
        this.upX = upX;
        this.upY = upY;
        this.width = width;
        this.height = height;
        this.downTime = downTime;
        this.upTime = upTime;
    }
}
