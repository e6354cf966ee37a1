/*
 * Summary of one plan request (app, slot, group or request id, retry index, message, scene and
 * the plan's cache/strategy values), written to the log by report().
 */
package ad.core;

public class DspInfo {
    private String appId;
    private String slotId;
    private String groupName;
    private int status;
    private int retryIndex;
    private String message;
    private String sceneId;
    private String extra;
    private int from;
    private int cacheLimit;
    private int strategyType;
    private String errorMessage;

    public void fill(String appId, String slotId, String groupName, int status, int retryIndex, String message, String sceneId,
                     String extra, int from, int cacheLimit, int strategyType) {
        this.appId = appId;
        this.slotId = slotId;
        this.groupName = groupName;
        this.status = status;
        this.retryIndex = retryIndex;
        this.message = message;
        this.sceneId = sceneId;
        this.extra = extra;
        this.from = from;
        this.cacheLimit = cacheLimit;
        this.strategyType = strategyType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void report() {
        Logger2.info("dsp appId=" + appId + " slotId=" + slotId + " group=" + groupName + " status=" + status + " retry=" + retryIndex
                + " msg=" + message + " scene=" + sceneId + " extra=" + extra + " from=" + from + " cacheLimit=" + cacheLimit
                + " strategy=" + strategyType + (errorMessage != null ? " error=" + errorMessage : ""));
    }
}
