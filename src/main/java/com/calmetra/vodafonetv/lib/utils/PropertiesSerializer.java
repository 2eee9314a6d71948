package com.calmetra.vodafonetv.lib.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Properties;

/**
 * Gson adapter that stores the app configuration (Properties) as one JSON object: every entry
 * under its key, strings as strings and structured values (lists, maps, config models) as their
 * JSON form. Reading back gives strings for primitives and plain lists/maps for the rest.
 */
public class PropertiesSerializer implements JsonSerializer<Properties>, JsonDeserializer<Properties> {

    @Override
    public JsonElement serialize(Properties src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        if (src != null) {
            for (Map.Entry<Object, Object> entry : src.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                Object value = entry.getValue();
                object.add(String.valueOf(entry.getKey()),
                        value instanceof String ? new JsonPrimitive((String) value) : context.serialize(value));
            }
        }
        return object;
    }

    @Override
    public Properties deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Properties properties = new Properties();
        if (json == null || !json.isJsonObject()) {
            return properties;
        }
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                continue;
            }
            if (value.isJsonPrimitive()) {
                properties.put(entry.getKey(), value.getAsString());
            } else {
                properties.put(entry.getKey(), context.deserialize(value, Object.class));
            }
        }
        return properties;
    }
}
