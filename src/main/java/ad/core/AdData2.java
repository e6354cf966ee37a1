/*
 * A mutable holder of one ad's text, media and numeric fields. All fields are public, and each
 * accessor reads or assigns its field directly, with no validation, conversion or change
 * notification. Many fields have only a getter, only a setter, or neither, so those can change
 * only through the public field. Strings start as null and numbers as 0 until something assigns
 * them.
 */
package ad.core;

public class AdData2 {
    /**
     * adId, title and desc have setters. imageUrl, iconUrl and videoUrl have only getters.
     */
    public String adId;
    public String title;
    public String desc;
    public String imageUrl;
    public String iconUrl;
    /**
     * These have no accessors. They are separate from the image and video size pairs, and no
     * method keeps any of those pairs consistent with each other.
     */
    public int width;
    public int height;
    public int imageWidth;
    public int imageHeight;
    public int duration;
    public String videoUrl;
    public int videoWidth;
    public int videoHeight;
    /**
     * No range check exists anywhere in the class, so any int value, including a negative one, is
     * stored as given.
     */
    public int adType;
    public int adStyle;
    public int showType;
    public int clickCount;
    public int ratio;
    public int status;
    public int sourceType;
    public int typeId;
    public int platform;
    public int cacheFlag;
    /**
     * price, costPrice and bidFloor have getters only, and nothing in this class compares them.
     */
    public int price;
    public int costPrice;
    public int bidFloor;
    public int position;
    public int sequence;
    public int groupId;
    public int index;
    public int maxCount;
    public int retryCount;
    public int loadTimes;
    public int closeDelay;
    /**
     * Has a getter only, and is a different field from startMillis, which has no accessor.
     */
    public long startTime;
    public int weight;
    public int pageIndex;
    public int pageSize;
    public int priority;
    public int waitTime;
    public int dataSize;
    public int rank;
    public int visible;
    public int skipTime;
    public int level;
    public int minLevel;
    public int maxLevel;
    public int layout;
    public int fillRate;
    public int showCount;
    public int orderNum;
    public int adIndex;
    public int timeout;
    public int errorCode;
    /**
     * The class fixes no unit or epoch for these long values; it returns exactly what was stored.
     */
    public long endMillis;
    public long expireTime;
    public long lastShowTime;
    public long lastClickTime;
    public long startMillis;
    public long createTime;
    public long updateTime;
    public long responseTime;
    public long requestTime;
    /**
     * The backing field for getLoadTime and setLoadTime. It is separate from lastLoadTime and from
     * the int counter loadTimes.
     */
    public long loadTime2;
    public long lastRefreshTime;
    public long lastLoadTime;
    public long cacheTime;
    public long reloadTime;

    /**
     * Setters overwrite the field, so the last write wins.
     */
    public void setRank(int value) {
        rank = value;
    }

    /**
     * Returns null until setTitle runs or the field is assigned.
     */
    public String getTitle() {
        return title;
    }

    public int getBidFloor() {
        return bidFloor;
    }

    public void setGroupId(int value) {
        groupId = value;
    }

    public void setImageHeight(int value) {
        imageHeight = value;
    }

    public int getPlatform() {
        return platform;
    }

    public int getFillRate() {
        return fillRate;
    }

    public void setTypeId(int value) {
        typeId = value;
    }

    public void setVideoWidth(int value) {
        videoWidth = value;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getSequence() {
        return sequence;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setVideoHeight(int value) {
        videoHeight = value;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getRatio() {
        return ratio;
    }

    public void setMaxCount(int value) {
        maxCount = value;
    }

    public int getCostPrice() {
        return costPrice;
    }

    /**
     * Writes loadTime2 only. lastLoadTime and loadTimes are left unchanged.
     */
    public void setLoadTime(long value) {
        this.loadTime2 = value;
    }

    public void setShowType(int value) {
        showType = value;
    }

    public void setDesc(String value) {
        desc = value;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getLoadTime() {
        return loadTime2;
    }

    public void setPageSize(int value) {
        pageSize = value;
    }

    /**
     * Independent of setLoadTime; each has its own field.
     */
    public void setLastLoadTime(long value) {
        lastLoadTime = value;
    }

    public int getDuration() {
        return duration;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setSourceType(int value) {
        sourceType = value;
    }

    public void setLastRefreshTime(long value) {
        lastRefreshTime = value;
    }

    public int getPrice() {
        return price;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setLastClickTime(long value) {
        lastClickTime = value;
    }

    /**
     * No setter or increment exists here, so the count changes only through the field.
     */
    public int getClickCount() {
        return clickCount;
    }

    public int getAdType() {
        return adType;
    }

    public void setLastShowTime(long value) {
        lastShowTime = value;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public void setAdId(String value) {
        adId = value;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getLayout() {
        return layout;
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getLastClickTime() {
        return lastClickTime;
    }

    /**
     * Same direct assignment as the other setters; the this. prefix changes nothing.
     */
    public void setTitle(String value) {
        this.title = value;
    }

    public void setErrorCode(int value) {
        errorCode = value;
    }

    public int getIndex() {
        return index;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setDataSize(int value) {
        dataSize = value;
    }

    public int getLevel() {
        return level;
    }

    public int getShowType() {
        return showType;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setVisible(int value) {
        visible = value;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getStatus() {
        return status;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setCacheFlag(int value) {
        cacheFlag = value;
    }

    public int getPriority() {
        return priority;
    }

    public long getReloadTime() {
        return reloadTime;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getCacheFlag() {
        return cacheFlag;
    }

    public void setSequence(int value) {
        sequence = value;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * Not updated by setLoadTime, even though the names are close.
     */
    public int getLoadTimes() {
        return loadTimes;
    }

    public long getLastLoadTime() {
        return lastLoadTime;
    }

    public void setAdStyle(int value) {
        adStyle = value;
    }

    public int getRank() {
        return rank;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getDataSize() {
        return dataSize;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public int getShowCount() {
        return showCount;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setLayout(int value) {
        layout = value;
    }

    public int getCloseDelay() {
        return closeDelay;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * index is a separate field from adIndex; setting one leaves the other unchanged.
     */
    public void setIndex(int value) {
        index = value;
    }

    public int getSkipTime() {
        return skipTime;
    }

    public int getVisible() {
        return visible;
    }

    /**
     * Stored as given; nothing in this class compares it to the clock.
     */
    public void setExpireTime(long value) {
        expireTime = value;
    }

    public void setLevel(int value) {
        level = value;
    }

    public String getAdId() {
        return adId;
    }

    public int getWeight() {
        return weight;
    }

    public int getPosition() {
        return position;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns 0 until setImageHeight runs or the field is assigned.
     */
    public int getImageHeight() {
        return imageHeight;
    }
}
