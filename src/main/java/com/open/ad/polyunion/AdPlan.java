/*
 * Builds an ad plan from a bid response. The plan holds a flat list of items and a nested list of
 * item groups, and every AdItem keeps a reference back to its plan. The full constructor reads two
 * JSON arrays, builds each item through createItem, which rejects unknown sources and empty ids,
 * and then fills per-item settings from JSON fields and constructor arguments. itemGroups holds at
 * most one round, containing every non-empty group of groupArray in order. AdItem is an inner
 * class, so plan-level values such as slotId and appId are read through its plan reference rather
 * than copied.
 */
package com.open.ad.polyunion;

import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.util.Util;
import com.open.ad.polyunion.view.AdRequestConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.core.Logger2;

/**
 * 广告预案实体类
 */
public class AdPlan {

    public String requestId;  // 请求ID
    public String appId;      // 应用ID
    public String groupName = ""; // 广告组名称
    public String slotId;     // 广告位ID
    // 广告预案返回的slotId列表
    public List<String> slotIds = new ArrayList<>();
    public int cacheLimit;
    public int strategyType;
    public int sceneType;
    // 广告聚合的SDK版本
    public String sdkVersion;

    /**
     * The full constructor always resets this to an empty string.
     */
    public String placementKey = "";

    public int groupLimit = 0;
    public double ratio = 2;


    public double priceRatio = 2;
    public int sortIndex = 0;
    /**
     * The full constructor never sets this; its timeout argument goes to each item's cacheOrder
     * instead.
     */
    public int timeoutMs = 5000;
    public int sortOrder;
    public String dspSlotId = "";   // 广告位ID
    /**
     * The full constructor stores its renderType argument here, while its adType argument goes to
     * adSourceType.
     */
    public int adType = 1;
    public int adSourceType;
    public List<AdItem> items;      // 无分组的广告项列表
    public boolean needBid;
    public boolean bidSuccess;
    // 分组的广告项列表
    public List<List<List<AdItem>>> itemGroups;

    /**
     * Used when a plan is built field by field. Only sceneType gets a value beyond the field
     * defaults, and items and itemGroups stay null.
     */
    public AdPlan() {
        sceneType = 1;
    }

    public int getAdType() {
        return adType;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * Returns the live list, so callers that change it change the plan.
     */
    public List getSlotIds() {
        return slotIds;
    }

    public String getGroupName() {
        return groupName;
    }


    public List<AdItem> getItems() {
        return items;
    }

    /**
     * Returns the live list, not a copy. InterstitialCacheLoader removes and clears rounds through
     * this reference, which changes the plan itself.
     */
    public List<List<List<AdItem>>> getItemGroups() {
        return itemGroups;
    }

    public boolean isBidSuccess() {
        return bidSuccess;
    }

    public void setPriceRatio(double priceRatio) {
        this.priceRatio = priceRatio;
    }

    public void setGroupLimit(int groupLimit) {
        this.groupLimit = groupLimit;
    }

    public void setNeedBid(boolean needBid) {
        this.needBid = needBid;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setBidSuccess(boolean bidSuccess) {
        this.bidSuccess = bidSuccess;
    }

    public int getGroupLimit() {
        return groupLimit;
    }

    public void setCacheLimit(int cacheLimit) {
        this.cacheLimit = cacheLimit;
    }

    public double getPriceRatio() {
        return priceRatio;
    }

    public void setStrategyType(int strategyType) {
        this.strategyType = strategyType;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public int getAdSourceType() {
        return adSourceType;
    }

    public int getCacheLimit() {
        return cacheLimit;
    }

    public int getStrategyType() {
        return strategyType;
    }

    public double getRatio() {
        return ratio;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public String getPlacementKey() {
        return placementKey;
    }

    /**
     * 初始化广告预案
     *
     * @param array      不分组的广告预案列表
     * @param groupArray 分组的广告预案列表
     */
    public AdPlan(AdRequestConfig config, String requestId, String appId,
                  String slotId, String groupName, int adType, JSONArray array, JSONArray groupArray, int timeout, int sceneType, int renderType, int bidCount,
                  String sign, int bidTimeout, boolean isEncrypt, int countLimit) {

        // Cleared first so that createItem below can record the slot id of the one matching
        // source.
        this.dspSlotId = "";
        this.appId = appId;
        this.slotId = slotId;
        this.requestId = requestId;
        // The argument names cross over here: renderType fills adType and adType fills
        // adSourceType.
        this.adType = renderType;
        this.groupName = groupName;
        this.sceneType = sceneType;
        this.adSourceType = adType;
        this.placementKey = "";
        this.sdkVersion = Util.getSDKVersion();
        List<AdItem> list = null;
        ArrayList<String> planSlotIds = new ArrayList<>();
        // The plan's slot id list has a single entry, the sign argument. The same list object is
        // shared with every item built below.
        planSlotIds.add(sign);
        this.slotIds = planSlotIds;


        // Builds the flat list, keeping only the first entry for each slotId. Example: entries
        // with slotIds a, b, a yield two items. When array is null or empty, items stays null.
        if (array != null && array.length() > 0) {
            list = new ArrayList<>();
            AdItem item = null;
            JSONObject object = null;
            List<String> slotIds = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                object = array.optJSONObject(i);
                if (!slotIds.contains(object.optString("slotId"))) {
                    // The JSON price is divided by 100 inside AdItem, so 250 becomes 2.5. The
                    // timeout argument becomes the item's cacheOrder.
                    item = createItem(this, object.optString("appId"), object.optString("slotId"), object.optInt("channel"), object.optInt("renderType", 0), false, object.optDouble("price", 0), 30 * 60, "", 0, planSlotIds, timeout, bidTimeout);
                    if (item != null) {
                        item.setBidToken(requestId);
                        item.setSortKey(object.optInt("subType", 0));
                        // Position 1 marks flat items and 2 marks grouped ones; getPriority
                        // returns it.
                        item.setPosition(1);
                        item.setDataUrl(object.optString("account"));
                        item.setHost(object.optString("host"));
                        item.setAppKey(object.optString("appKey"));
                        item.setOrder(object.optInt("renderType", 1));
                        // Integer division, so a bidCount of 250 gives 2 and anything below 100
                        // gives 0.
                        item.setRetryCount(bidCount / 100);
                        item.setLayoutType(sceneType);
                        item.setValid(isEncrypt);
                        item.setRemainTimes(countLimit);
                        // Flat items get 2 and grouped items get 1, so this value also tells the
                        // two kinds apart.
                        item.setFailCount(2);
                        list.add(item);
                        // The slot id is recorded only after the item is accepted, so a rejected
                        // entry does not block a later valid entry with the same slotId.
                        slotIds.add(object.optString("slotId"));
                    }
                }
            }
        }
        items = list;
        // Always non-null, even when groupArray is empty, so callers can test its size without a
        // null check.
        itemGroups = new ArrayList<>();
        List list_;
        JSONArray subArray = null;
        ArrayList<AdItem> arrayList = null;
        AdItem item = null;
        JSONObject object = null;
        if (groupArray != null && groupArray.length() > 0) {
            list_ = new ArrayList();
            for (int i = 0; i < groupArray.length(); i++) {

                subArray = groupArray.optJSONArray(i);

                arrayList = new ArrayList<>();
                // Unlike the flat list, grouped entries are not de-duplicated by slotId.
                for (int j = 0; j < subArray.length(); j++) {
                    object = subArray.optJSONObject(j);
                    // When strategySort is absent, the entry's index within its group is used, so
                    // the value is always present.
                    int shelterSort = object.optInt("strategySort", j);
                    int groupId = object.optInt("groupType");
                    item = createItem(this, object.optString("appId"), object.optString("slotId"), object.optInt("channel"), object.optInt("renderType", 0), false, object.optDouble("price", 0), 30 * 60, "", 0, planSlotIds, timeout, bidTimeout);
                    if (item != null) {
                        item.setBidToken(requestId);
                        // The JSON field groupId fills subType, while the JSON field groupType
                        // fills groupIndex below.
                        item.setSubType(object.optInt("groupId", 0));
                        item.setSortKey(object.optInt("subType", 0));
                        item.setHost(object.optString("host"));
                        item.setPosition(2);
                        item.setDataUrl(object.optString("account"));
                        item.setOrder(object.optInt("renderType", 1));
                        item.setAppKey(object.optString("appKey"));
                        item.setShowCount(shelterSort);
                        item.setLayoutType(this.sceneType);
                        item.setGroupIndex(groupId);
                        // isWithPrice is stored as retryCount, defaulting to 0.
                        item.setRetryCount(object.optInt("isWithPrice", 0));
                        item.setFailCount(1);
                        item.setValid(isEncrypt);
                        item.setRemainTimes(countLimit);
                        arrayList.add(item);
                    }
                }
                // A group whose entries were all rejected is dropped, so later groups shift to
                // lower indexes.
                if (arrayList.size() == 0) {
                    continue;
                } else {
                    list_.add(arrayList);
                }
            }

            // All surviving groups form one round, which is added only when it holds at least one
            // group.
            if (list_.size() > 0) {
                itemGroups.add(list_);
            }
        }
    }

    /**
     * Returns null for an unsupported channel code or an appId or slotId that fails the
     * availability check, and both constructors skip null results. For the one source compared
     * below, it also records the slot id on the plan.
     */
    public final AdItem createItem(AdPlan plan, String appId, String slotId, int channel,
                              int id, boolean isAutoReport, double price, long expire,
                              String placementKey, int level, ArrayList<String> slotIds, int cacheOrder, int bidTimeout) {
        AdSource source = AdSource.getAdSourceByCode(channel);
        if (source == null) {
            Logger2.d("Unsupported ad source: " + channel);
            return null;
        }
        if (!Util.checkStringAvailable(appId)) {
            Logger2.d("Invalid dsp appId: " + appId);
            return null;
        }
        if (!Util.checkStringAvailable(slotId)) {
            Logger2.d("Invalid dsp slotId: " + slotId);
            return null;
        }
        if (source.getCode() == AdSource.CLOOOUD.getCode()) {
            dspSlotId = slotId;
        }
        // The parameter id becomes the item's channelId and channel becomes its groupId, as mapped
        // in the AdItem constructor.
        return new AdItem(plan, appId, slotId, channel, source, id, isAutoReport, price, expire, placementKey, level, slotIds, cacheOrder, bidTimeout);
    }

    /**
     * One ad source entry of a plan. It carries source identity, price and load state, and reads
     * plan-wide values through plan.
     */
    public class AdItem {
        public AdPlan plan;
        public String appId;
        public String placementId;
        public int groupId;
        public AdSource source;
        public int channelId;
        public boolean isReported;
        public String extData;
        public float price;
        /**
         * The constructor always overwrites this default with its expire argument.
         */
        public long expireMs = 30 * 60 * 1000; // 默认有效时间30分钟
        public ArrayList<String> slotIds;
        public int level;
        public int cacheOrder = 0;
        public int bidTimeout;

        public String sessionId = "";
        public int status = 1;
        public int loadState = 0;
        public long loadTime = 0;
        public boolean isLoaded = false;
        public int showCount = 0;
        public int failCount = 0;
        public int groupIndex = 0;
        public boolean fromCache;

        public String mediaId;
        public String adId;
        public int position;
        public int layoutType;
        public int retryCount;
        public int subType;
        public String sign;
        public String adMarkup;
        public String reportTag;
        public String reportUrl;
        public float weight;
        public String appKey;
        public String host;
        public String extJson;
        public String subSlotId;
        public String extInfo;
        public String account;
        public int order;
        public int sortKey;
        public String bidToken;
        public String dataUrl;
        public boolean valid;
        public int remainTimes;

        public AdItem(AdPlan plan, String appId, String slotId, int channel, AdSource source, int id, boolean isAutoReport, double price,
                      long expire, String placementKey, int level, ArrayList<String> slotIds, int cacheOrder, int bidTimeout) {
            this.plan = plan;
            this.appId = appId;
            // The item's own slot id is kept as placementId; getSlotId returns the plan's slot id
            // instead.
            this.placementId = slotId;
            this.groupId = channel;
            this.source = source;
            this.channelId = id;
            this.isReported = isAutoReport;
            this.extData = placementKey;
            // The cast binds to price before the division, so the result is a float; 350 becomes
            // 3.5.
            this.price = (float) price / 100;
            this.expireMs = expire;
            this.slotIds = slotIds;
            this.level = level;
            this.cacheOrder = cacheOrder;
            this.bidTimeout = bidTimeout;
            // Every new item starts in group index 0 until setGroupIndex changes it.
            this.groupIndex = 0;
        }

        public AdItem() {
        }

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public void setBidTimeout(int bidTimeout) {
            this.bidTimeout = bidTimeout;
        }

        public int getBidTimeout() {
            return bidTimeout;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setRemainTimes(int remainTimes) {
            this.remainTimes = remainTimes;
        }

        public int getRemainTimes() {
            return remainTimes;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Returns position, which the plan constructor sets to 1 for flat items and 2 for grouped
         * items.
         */
        public int getPriority() {
            return this.position;
        }

        public void setLayoutType(int layoutType) {
            this.layoutType = layoutType;
        }

        public int getLayoutType() {
            return layoutType;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getOrder() {
            return order;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public void setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
        }

        public String getReportUrl() {
            return reportUrl;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getHost() {
            return host;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccount() {
            return account;
        }

        public void setBidToken(String bidToken) {
            this.bidToken = bidToken;
        }

        public String getBidToken() {
            return bidToken;
        }

        public void setExtJson(String extJson) {
            this.extJson = extJson;
        }

        public String getExtJson() {
            return extJson;
        }

        public long getLoadTime() {
            return loadTime;
        }

        /**
         * Stamps the current wall-clock time in milliseconds.
         */
        public void markLoadTime() {
            this.loadTime = System.currentTimeMillis();
        }

        public boolean isReported() {
            return isReported;
        }

        public void setReportTag(String reportTag) {
            this.reportTag = reportTag;
        }

        public String getReportTag() {
            return reportTag;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setCacheOrder(int cacheOrder) {
            this.cacheOrder = cacheOrder;
        }

        public int getCacheOrder() {
            return cacheOrder;
        }

        public void setLoaded(boolean status) {
            isLoaded = status;
        }

        public boolean isLoadedFlag() {
            return isLoaded;
        }

        public void setLoadState(int loadState) {
            this.loadState = loadState;
        }

        public int getLoadState() {
            return loadState;
        }

        public void setExtInfo(String extInfo) {
            this.extInfo = extInfo;
        }

        public String getExtInfo() {
            return extInfo;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setFailCount(int failCount) {
            this.failCount = failCount;
        }

        public int getFailCount() {
            return failCount;
        }

        public void setFromCache(boolean fromCache) {
            this.fromCache = fromCache;
        }

        public boolean isFromCache() {
            return fromCache;
        }

        public void setShowCount(int showCount) {
            this.showCount = showCount;
        }

        public int getShowCount() {
            return showCount;
        }


        public void setGroupIndex(int groupIndex) {
            this.groupIndex = groupIndex;
        }

        public int getGroupIndex() {
            return groupIndex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setSource(AdSource source) {
            this.source = source;
        }

        public AdSource getSource() {
            return source;
        }

        public void setSubSlotId(String slotId) {
            this.subSlotId = slotId;
        }

        public String getSubSlotId() {
            return subSlotId;
        }

        /**
         * Comes from the owning plan, not from this item's placementId.
         */
        public String getSlotId() {
            return plan.slotId;
        }

        public void setPlacementId(String placementId) {
            this.placementId = placementId;
        }

        public String getPlacementId() {
            return placementId;
        }

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        public ArrayList<String> getSlotIds() {
            return slotIds;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSign() {
            return sign;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public boolean isValid() {
            return valid;
        }

        public AdPlan getPlan() {
            return plan;
        }

        public int getGroupId() {
            return groupId;
        }

        /**
         * Reads through plan, so it fails when plan is null, as with the no-argument constructor.
         */
        public String getPlanAppId() {
            return plan.appId;
        }

        public String getPlanGroupName() {
            return plan.getGroupName();
        }

        public String getPlanPlacementKey() {
            return plan.getPlacementKey();
        }

        public int getPlanAdSourceType() {
            return plan.getAdSourceType();
        }

        public String getExtData() {
            return extData;
        }

        public String getAppId() {
            return appId;
        }


        public long getExpireMs() {
            return expireMs;
        }


        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public String getMediaId() {
            return mediaId;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getPrice() {
            return price;
        }

        public void setExpireMs(long expireMs) {
            this.expireMs = expireMs;
        }


        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdId() {
            return adId;
        }

        public String getAdMarkupValue() {
            return adMarkup;
        }

        public void setAdMarkup(String adMarkup) {
            this.adMarkup = adMarkup;
        }

        public int getLevel() {
            return level;
        }

        public int getSubTypeValue() {
            return subType;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public void setSortKey(int sortKey) {
            this.sortKey = sortKey;
        }

        public int getSortKey() {
            return sortKey;
        }
    }

}
