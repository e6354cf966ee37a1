// Stand-in for Baidu Navi SDK's BaseLogic: a logic module of a navigation page: its name, the page's data
// center, models by class, and API requests to other page parts.
package com.baidu.navisdk.pageframe.logic;

import android.app.Activity;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.context.NavContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseLogic {
    protected final Activity activity;
    protected final String funcName;
    /** The page's data center (framework.data.model.DataCenter). */
    protected final Object dataCenter;
    private final Map<Class<?>, Object> models = new ConcurrentHashMap<>();
    private NavContext navContext;

    public BaseLogic(Activity activity, String funcName, Object dataCenter) {
        this.activity = activity;
        this.funcName = funcName;
        this.dataCenter = dataCenter;
    }

    public void attachContext(NavContext context) {
        this.navContext = context;
    }

    public NavContext getNavContext() {
        return navContext;
    }

    public String getLogTag() {
        return funcName;
    }

    public ApiRequest createApiRequest() {
        return new ApiRequest();
    }

    /** The page's model of the class, made on first use. */
    @SuppressWarnings("unchecked")
    public <T> T getModel(Class<T> type) {
        return (T) models.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no model " + t, e);
            }
        });
    }

    public ApiResult sendApiFull(String target, int id, Object data, Object handlerData, Object rawData) {
        return createApiRequest().setTarget(target).setId(id).setData(data).setHandlerData(handlerData)
                .setRawData(rawData).send();
    }
}
