package com.sigmob.windad.rewardVideo;

// Stand-in for com.sigmob.windad.rewardVideo.WindRewardAdRequest (com.sigmob SDK): plain local behaviour, no network.
public class WindRewardAdRequest {
    public WindRewardAdRequest(String p0, String p1, Object p2) {

    }
}
