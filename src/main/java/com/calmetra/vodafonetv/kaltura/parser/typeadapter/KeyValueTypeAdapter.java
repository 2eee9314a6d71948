/*
 * Converts between a JSON array of key/value objects and a StringMap. read matches attribute names
 * case-insensitively by lowercasing them. It keeps a pair only when both key and value are
 * non-empty, and it skips null and non-object elements. write emits each map entry as an object
 * with "Key" and "Value" names, which read accepts through that lowercasing.
 */
package com.calmetra.vodafonetv.kaltura.parser.typeadapter;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.session.model.StringMap;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Parser's type adapter for Kaltura key/value lists
 */
public class KeyValueTypeAdapter extends TypeAdapter {

    public static final TypeToken<StringMap> typeToken = TypeToken.get(StringMap.class);

    @Override
    public Object read(final JsonReader reader) throws IOException {
        final JsonToken nextToken = reader.peek();
        // Stays null unless an array is found, so JSON null and non-array values both return null,
        // while an empty array returns an empty map.
        StringMap infoList = null;
        if (JsonToken.NULL == nextToken) {
            reader.nextNull();
        } else if (JsonToken.BEGIN_ARRAY == nextToken) {
            reader.beginArray();
            infoList = new StringMap();
            while (reader.hasNext()) {
                final JsonToken info = reader.peek();
                if (JsonToken.NULL == info) {
                    reader.nextNull();
                    continue;
                } else if (JsonToken.BEGIN_OBJECT == info) {
                    String name = null;
                    String value = null;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        // Lowercasing lets "Key", "key" and "KEY" all match. Any other attribute
                        // is skipped.
                        final String attr = reader.nextName().toLowerCase();
                        switch (attr) {
                            case "key":
                                name = TypeAdapters.STRING.read(reader);
                                break;
                            case "value":
                                value = TypeAdapters.STRING.read(reader);
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                    // Pairs missing a key or a value, or with an empty one, are dropped. For
                    // example, [{"Key":"a","Value":"1"},{"key":"b"},null,5] reads as a map holding
                    // only a→1.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                        infoList.put(name, value);
                    }
                } else {
                    // Strings, numbers and arrays in the list are skipped rather than failing the
                    // parse.
                    reader.skipValue();
                    continue;
                }
            }
            reader.endArray();
        } else {
            reader.skipValue();
        }
        return infoList;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        // The assignment compiles only because StringMap is a HashMap. Entries are written in
        // entrySet order, which a HashMap does not fix.
        final HashMap map = (StringMap) value;
        if (map == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginArray();
            for (final Map.Entry e : (Set<Map.Entry>) map.entrySet()) {
                jsonWriter.beginObject();
                jsonWriter.name("Key");
                TypeAdapters.STRING.write(jsonWriter, (String) e.getKey());
                jsonWriter.name("Value");
                TypeAdapters.STRING.write(jsonWriter, (String) e.getValue());
                jsonWriter.endObject();
            }
            jsonWriter.endArray();
        }
    }
}
