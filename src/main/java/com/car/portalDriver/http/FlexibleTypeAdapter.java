/*
 * Gson deserializer that first tries the normal conversion and, only if that fails, accepts a JSON
 * boolean for a String target by returning its text.
 */
package com.car.portalDriver.http;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

public class FlexibleTypeAdapter implements JsonDeserializer<Object> {
    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        try {
            return new Gson().fromJson(element, type);
        } catch (JsonParseException e) {
            // 当类型为 String 但 JSON 值为 Boolean 时
            if (element.isJsonPrimitive()) {
                JsonPrimitive primitive = element.getAsJsonPrimitive();
                // For example, true for a String field yields "true". Every other failure falls
                // through and rethrows the original exception.
                if (primitive.isBoolean() && type.equals(String.class)) {
                    return primitive.getAsString();
                }
            }
            throw e;
        }
    }
}
