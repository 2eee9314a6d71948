/*
 * Converts KeyValuePair objects to and from a JSON object with the capitalised string keys Key and
 * Value, either of which is left out when null.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.tvapi.model.KeyValuePair;

import java.io.IOException;

public final class EpgTag$TypeAdapter extends TypeAdapter<KeyValuePair> {
  public static final TypeToken<KeyValuePair> TYPE_TOKEN = TypeToken.get(KeyValuePair.class);

  public EpgTag$TypeAdapter(Gson gson) {
  }

  @Override public void write(JsonWriter out, KeyValuePair value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // Null strings are not written, so a pair with only a key writes a single Key entry and reads
    // back with a null value.
    if (value.getKey() != null) {
      out.name("Key");
      TypeAdapters.STRING.write(out, value.getKey());
    }
    if (value.getValue() != null) {
      out.name("Value");
      TypeAdapters.STRING.write(out, value.getValue());
    }
    out.endObject();
  }

  /**
   * Returns null for a JSON null or a skipped non-object value. Otherwise unknown keys, including
   * lowercase key or value, are skipped, and a repeated Key overwrites the earlier one.
   */
  @Override public KeyValuePair read(JsonReader in) throws IOException {
    KeyValuePair result = null;
    if (JsonToken.NULL == in.peek()) {
      in.nextNull();
      return result;
    }
    if (JsonToken.BEGIN_OBJECT != in.peek()) {
      in.skipValue();
      return result;
    }
    in.beginObject();
    result = new KeyValuePair();
    while (in.hasNext()) {
      switch (in.nextName()) {
        case "Key":
          result.setKey(TypeAdapters.STRING.read(in));
          break;
        case "Value":
          result.setValue(TypeAdapters.STRING.read(in));
          break;
        default:
          in.skipValue();
      }
    }
    in.endObject();
    return result;
  }
}
