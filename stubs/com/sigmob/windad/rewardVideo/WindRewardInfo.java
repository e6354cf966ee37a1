package com.sigmob.windad.rewardVideo;

// Stand-in for com.sigmob.windad.rewardVideo.WindRewardInfo (com.sigmob SDK): plain local behaviour, no network.
public class WindRewardInfo {
    public boolean isReward() {
        return true;
    }
}
