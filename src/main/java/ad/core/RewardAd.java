/*
 * One own-network reward video ready to play, as RewardVideoView.play() hands it to
 * RewardVideoManager for the reward activity: the bid with every text, image, tracking and app
 * field cached for it, and the shake, voice and video URL settings made before play(). It counts
 * as loaded once its video file is cached on disk.
 */
package ad.core;

import android.graphics.Bitmap;

import com.open.ad.cloooud.core.RewardVideoView;
import com.open.ad.cloooud.core.YunMobi;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

public class RewardAd {
    public final YunMobi.BidResponseBid bid;
    public final String bidId, videoFilePath, desc, title;
    public final int clickAction, adSourceId, actionType, adStatus;
    public final JSONObject info, bidExtras;
    public final Bitmap coverImage, iconImage, previewImage, videoCoverImage, endCoverImage;
    public final JSONArray trackingEvents, extras;
    public final RewardVideoView view;
    public final String appName, appVersion, developer, privacyPolicyUrl, iconUrl, permissionsUrl;
    public boolean shakeEnabled;
    public String videoUrl;
    public int shakeLevel;
    public boolean voiceOn;

    public RewardAd(YunMobi.BidResponseBid bid, String bidId, String videoFilePath, String desc, String title, int clickAction,
                    int adSourceId, JSONObject info, Bitmap coverImage, Bitmap iconImage, Bitmap previewImage,
                    Bitmap videoCoverImage, Bitmap endCoverImage, JSONArray trackingEvents, JSONArray extras,
                    JSONObject bidExtras, RewardVideoView view, int actionType, int adStatus, String appName,
                    String appVersion, String developer, String privacyPolicyUrl, String iconUrl, String permissionsUrl) {
        this.bid = bid;
        this.bidId = bidId;
        this.videoFilePath = videoFilePath;
        this.desc = desc;
        this.title = title;
        this.clickAction = clickAction;
        this.adSourceId = adSourceId;
        this.info = info;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.previewImage = previewImage;
        this.videoCoverImage = videoCoverImage;
        this.endCoverImage = endCoverImage;
        this.trackingEvents = trackingEvents;
        this.extras = extras;
        this.bidExtras = bidExtras;
        this.view = view;
        this.actionType = actionType;
        this.adStatus = adStatus;
        this.appName = appName;
        this.appVersion = appVersion;
        this.developer = developer;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.iconUrl = iconUrl;
        this.permissionsUrl = permissionsUrl;
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        this.shakeEnabled = shakeEnabled;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setShakeLevel(int shakeLevel) {
        this.shakeLevel = shakeLevel;
    }

    public void setVoiceOn(boolean voiceOn) {
        this.voiceOn = voiceOn;
    }

    public RewardAd getLoadState() {
        return this;
    }

    public boolean isLoaded() {
        return videoFilePath != null && new File(videoFilePath).exists();
    }
}
