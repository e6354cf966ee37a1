/*
 * Gson adapter that reads and writes LocalDateTime as text in the yyyy-MM-dd HH:mm:ss pattern,
 * with serialize delegating to the public formatDateTime.
 */
package com.car.portalDriver.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class LocalDateTimeAdapter implements JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {
    /**
     * Seconds are required when parsing, and fractional seconds are dropped when formatting.
     */
    private final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Any failure, such as a string without seconds, is rethrown as JsonParseException, so
        // Gson reports it as a parse error.
        try {
            return LocalDateTime.parse(json.getAsString(), dateTimeFormatter);
        } catch (Exception e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return formatDateTime(src, typeOfSrc, context);
    }

    public JsonElement formatDateTime(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // A null src makes format throw NullPointerException.
        return new JsonPrimitive(dateTimeFormatter.format(src));
    }
}
