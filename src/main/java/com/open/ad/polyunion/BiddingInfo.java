/*
 * Holds the result of one bidding round: the winning price, the request id, and the candidates
 * grouped by price, along with a token list. BiddingItem records one candidate's channel, rank,
 * source and ad id, plus a reward video when there is one. Every field is public, so callers may
 * use either the setters or direct access.
 */
package com.open.ad.polyunion;

import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.view.RewardVideo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class BiddingInfo {

    /**
     * Stays 0 until setPrice runs. Because it is a primitive, getPrice never returns null.
     */
    public float price = 0;
    public String requestId;
    /**
     * Keys are boxed Float, so a lookup must pass a float such as 1.5f. A Double 1.5 never equals
     * a Float key, so that lookup returns null.
     */
    public ConcurrentHashMap<Float, List<BiddingItem>> priceMap;
    /**
     * Has no setter here, so it is assigned directly and is null until then.
     */
    public ArrayList<String> tokens;

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setPriceMap(ConcurrentHashMap<Float, List<BiddingItem>> priceMap) {
        this.priceMap = priceMap;
    }

    public Float getPrice() {
        return price;
    }

    public String getRequestId() {
        return requestId;
    }

    public ConcurrentHashMap<Float, List<BiddingItem>> getPriceMap() {
        return priceMap;
    }

    /**
     * Records one bidding candidate. rank defaults to 0, and the object references stay null until
     * they are set.
     */
    public static class BiddingItem {

        public AdPlan.AdItem channel;
        public int rank;
        public RewardVideo rewardVideo;
        public String adId;
        public AdSource adSource;

        public void setChannel(AdPlan.AdItem channel) {
            this.channel = channel;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setRewardVideo(RewardVideo rewardVideo) {
            this.rewardVideo = rewardVideo;
        }

        public AdSource getAdSource() {
            return adSource;
        }

        public void setAdSource(AdSource adSource) {
            this.adSource = adSource;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public AdPlan.AdItem getChannel() {
            return channel;
        }

        public int getRank() {
            return rank;
        }

        public RewardVideo getRewardVideo() {
            return rewardVideo;
        }

        public String getAdId() {
            return adId;
        }
    }
}
