package com.calmetra.vodafonetv.lib.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Gson adapter that stores the app configuration (Properties) as one JSON object: every entry
 * under its key, strings as strings, lists and maps item by item, and any other value (config
 * models, Boolean, numbers) with its class, so that each value reads back as the type it was
 * stored with (lists as ArrayList, maps as LinkedHashMap).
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
                object.add(String.valueOf(entry.getKey()), write(entry.getValue(), context));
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
            Object value = read(entry.getValue(), context);
            if (value != null) {
                properties.put(entry.getKey(), value);
            }
        }
        return properties;
    }

    /**
     * A string as itself, a list as {"list": [items]}, a map as {"map": [[key, value] ...]}, each
     * item, key and value written the same way, and any other value as {"class": its class name,
     * "value": its JSON form}.
     */
    private static JsonElement write(Object value, JsonSerializationContext context) {
        if (value == null || value instanceof String) {
            return context.serialize(value);
        }
        JsonObject object = new JsonObject();
        JsonArray items = new JsonArray();
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                items.add(write(item, context));
            }
            object.add("list", items);
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                JsonArray pair = new JsonArray();
                pair.add(write(entry.getKey(), context));
                pair.add(write(entry.getValue(), context));
                items.add(pair);
            }
            object.add("map", items);
        } else {
            object.addProperty("class", value.getClass().getName());
            object.add("value", context.serialize(value));
        }
        return object;
    }

    /**
     * The value that write wrote: a string, an ArrayList, a LinkedHashMap, or an instance of the
     * recorded class; null for a JSON null.
     */
    private static Object read(JsonElement json, JsonDeserializationContext context) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonPrimitive()) {
            return json.getAsString();
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("list")) {
            List<Object> items = new ArrayList<>();
            for (JsonElement item : object.getAsJsonArray("list")) {
                items.add(read(item, context));
            }
            return items;
        }
        if (object.has("map")) {
            Map<Object, Object> entries = new LinkedHashMap<>();
            for (JsonElement pair : object.getAsJsonArray("map")) {
                entries.put(read(pair.getAsJsonArray().get(0), context), read(pair.getAsJsonArray().get(1), context));
            }
            return entries;
        }
        try {
            return context.deserialize(object.get("value"), Class.forName(object.get("class").getAsString()));
        } catch (ClassNotFoundException e) {
            throw new JsonParseException(e);
        }
    }
}
