// Stand-in for Baidu Navi SDK's ModelFactory: the SDK's shared models by name.
package com.baidu.navisdk.model.modelfactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModelFactory {
    private static final ModelFactory INSTANCE = new ModelFactory();
    private final Map<String, Object> models = new ConcurrentHashMap<>();

    private ModelFactory() {
        models.put("RoutePlanModel", new RoutePlanModel());
    }

    public static ModelFactory getInstance() {
        return INSTANCE;
    }

    public Object getModel(String name) {
        return models.get(name);
    }
}
