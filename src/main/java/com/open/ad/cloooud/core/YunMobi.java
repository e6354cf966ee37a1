/*
 * Bid model of the own ad network: the answer to one bid request (AdReporter.requestBid) and its
 * parts, read from the JSON the ad server sends. A missing text reads as "" and a missing part as
 * an empty one, so callers can chain the getters.
 */
package com.open.ad.cloooud.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class YunMobi {

    public static class Message {
        public final JSONObject json;

        public Message(JSONObject json) {
            this.json = json == null ? new JSONObject() : json;
        }

        public JSONObject part(String key) {
            JSONObject part = json.optJSONObject(key);
            return part == null ? new JSONObject() : part;
        }
    }

    public static class BidResponse extends Message {
        public BidResponse(JSONObject json) {
            super(json);
        }

        public String getBidId() {
            return json.optString("bidid");
        }

        public SeatBid getSeatBid() {
            return json.has("seatbid") ? new SeatBid(json.optJSONObject("seatbid")) : null;
        }
    }

    public static class SeatBid extends Message {
        public SeatBid(JSONObject json) {
            super(json);
        }

        public List<BidResponseBid> getBidList() {
            List<BidResponseBid> list = new ArrayList<>();
            JSONArray bids = json.optJSONArray("bid");
            for (int i = 0; bids != null && i < bids.length(); i++) {
                list.add(new BidResponseBid(bids.optJSONObject(i)));
            }
            return list;
        }
    }

    public static class BidResponseBid extends Message {
        public BidResponseBid(JSONObject json) {
            super(json);
        }

        public String getId() {
            return json.optString("id");
        }

        public int getPrice() {
            return json.optInt("price");
        }

        public String getNurl() {
            return json.optString("nurl");
        }

        public String getLurl() {
            return json.optString("lurl");
        }

        public String getTitle() {
            return json.optString("title");
        }

        public String getDesc() {
            return json.optString("desc");
        }

        public int getActionValue() {
            return json.optInt("action");
        }

        public App getApp() {
            return new App(part("app"));
        }

        public Video getVideo() {
            return new Video(part("video"));
        }

        public List<Image> getImagesList() {
            List<Image> list = new ArrayList<>();
            JSONArray images = json.optJSONArray("images");
            for (int i = 0; images != null && i < images.length(); i++) {
                list.add(new Image(images.optJSONObject(i)));
            }
            return list;
        }

        public int getImagesCount() {
            return getImagesList().size();
        }
    }

    public static class App extends Message {
        public App(JSONObject json) {
            super(json);
        }

        public String getName() {
            return json.optString("name");
        }

        public String getVersion() {
            return json.optString("version");
        }

        public String getDeveloper() {
            return json.optString("developer");
        }

        public String getPrivatePolicy() {
            return json.optString("private_policy");
        }

        public String getIconUrl() {
            return json.optString("icon_url");
        }

        public String getPermissionsLink() {
            return json.optString("permissions_link");
        }
    }

    public static class Video extends Message {
        public Video(JSONObject json) {
            super(json);
        }

        public String getUrl() {
            return json.optString("url");
        }

        public String getCoverUrl() {
            return json.optString("cover_url");
        }

        public String getEndCoverUrl() {
            return json.optString("end_cover_url");
        }

        public int getDuration() {
            return json.optInt("duration");
        }
    }

    public static class Image extends Message {
        public Image(JSONObject json) {
            super(json);
        }

        public String getUrl() {
            return json.optString("url");
        }
    }
}
