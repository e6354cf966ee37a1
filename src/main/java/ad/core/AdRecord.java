/*
 * Outcome of one request to one ad source: which app and slot, the source, the counts and price
 * taken from the plan item, and the result message / status.
 */
package ad.core;

public class AdRecord {
    private String appId;
    private String slotId;
    private String message;
    private String sourceName;
    private int failCount;
    private int showCount;
    private float price;
    private String placementId;
    private String result;
    private int status;
    private int success;
    private int adCount;

    public AdRecord(String appId, String slotId, String message, String sourceName, int failCount, int showCount, float price) {
        this.appId = appId;
        this.slotId = slotId;
        this.message = message;
        this.sourceName = sourceName;
        this.failCount = failCount;
        this.showCount = showCount;
        this.price = price;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    @Override
    public String toString() {
        return "AdRecord{appId=" + appId + ", slotId=" + slotId + ", source=" + sourceName + ", placementId=" + placementId
                + ", price=" + price + ", status=" + status + ", success=" + success + ", result=" + result + ", message=" + message
                + ", failCount=" + failCount + ", showCount=" + showCount + ", adCount=" + adCount + "}";
    }
}
