/*
 * Download states of download ads (the ad classes name them in three ways) and the bidding prices
 * the app may set.
 */
package ad.core;

public class AdStates {
    public static final int IDLE = 0;
    public static final int INITIAL_DOWNLOAD_STATE = IDLE;
    public static final int DOWNLOAD_IDLE = IDLE;
    public static final int DOWNLOAD_ACTIVE = 1;
    public static final int DOWNLOAD_PAUSED = 2;
    public static final int DOWNLOAD_FAILED = 3;
    public static final int DOWNLOAD_FINISHED = 4;
    public static final int INSTALLED = 5;
    public static final int DOWNLOAD_STATE_IDLE = IDLE;
    public static final int DOWNLOAD_STATE_DOWNLOADING = DOWNLOAD_ACTIVE;
    public static final int DOWNLOAD_STATE_PAUSED = DOWNLOAD_PAUSED;
    public static final int DOWNLOAD_STATE_FAILED = DOWNLOAD_FAILED;
    public static final int DOWNLOAD_STATE_FINISHED = DOWNLOAD_FINISHED;
    public static final int DOWNLOAD_STATE_INSTALLED = INSTALLED;
    public static final int APP_PAUSED = DOWNLOAD_PAUSED;
    public static final int APP_DOWNLOAD_FAILED = DOWNLOAD_FAILED;
    public static final int APP_COMPLETED = DOWNLOAD_FINISHED;
    public static final int APP_INSTALLED = INSTALLED;

    public static int biddingPrice;
    public static int ksBiddingPrice;
}
