// Stand-in for Baidu Navi SDK's ApiRequest: a request to another page part, by target name and request id,
// answered by the handler registered for that target.
package com.baidu.navisdk.apicenter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiRequest {
    public interface Handler {
        ApiResult handleApiRequest(ApiRequest request);
    }

    private static final Map<String, Handler> HANDLERS = new ConcurrentHashMap<>();
    private final Map<String, Object> params = new HashMap<>();
    private String target;
    private int id;
    private int actionCode;
    private Object data, handlerData, rawData;

    public static void registerHandler(String target, Handler handler) {
        HANDLERS.put(target, handler);
    }

    public static void unregisterHandler(String target) {
        HANDLERS.remove(target);
    }

    public ApiRequest setTarget(String target) { this.target = target; return this; }
    public ApiRequest setId(int id) { this.id = id; return this; }
    public ApiRequest setData(Object data) { this.data = data; return this; }
    public ApiRequest setHandlerData(Object data) { this.handlerData = data; return this; }
    public ApiRequest setRawData(Object data) { this.rawData = data; return this; }
    public ApiRequest putParam(String key, Object value) { params.put(key, value); return this; }
    public ApiRequest setActionCode(int code) { this.actionCode = code; return this; }
    public int getActionCode() { return actionCode; }
    public int getCode() { return actionCode; }

    /** An int parameter; a boolean counts as 1 or 0, a missing one as 0. */
    public int getIntParam(String key) {
        Object v = params.get(key);
        return v instanceof Boolean ? ((Boolean) v ? 1 : 0) : v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public String getTarget() { return target; }
    public int getRequestId() { return id; }
    public Object getData() { return data; }
    public Object getHandlerData() { return handlerData; }
    public Object getRawData() { return rawData; }
    public Object getParam(String key) { return params.get(key); }

    public ApiResult send() {
        Handler h = target == null ? null : HANDLERS.get(target);
        return h == null ? ApiResult.failed() : h.handleApiRequest(this);
    }
}
