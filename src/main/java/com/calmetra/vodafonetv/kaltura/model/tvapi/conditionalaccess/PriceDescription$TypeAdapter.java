/*
 * Maps a LanguageText to and from a JSON object with two string keys, m_sValue and
 * m_sLanguageCode3, both handled by Gson's STRING adapter. read returns null for a JSON null or
 * any non-object value and skips keys it does not know. write leaves out each field that is null.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.conditionalaccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import api.model.purchase.LanguageText;

import java.io.IOException;

@SuppressWarnings("unused")
public final class PriceDescription$TypeAdapter extends TypeAdapter {
  static {
    TypeToken.get(LanguageText.class);
  }

  public PriceDescription$TypeAdapter(Gson gson) {
    
  }

  @Override
  public Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    JsonToken peeked = in.peek();
    if (JsonToken.BEGIN_OBJECT != peeked) {
      in.skipValue();
      return null;
    }

    in.beginObject();
    LanguageText aOTInstance = new LanguageText();
    while (in.hasNext()) {
      String jsonFieldName = in.nextName();
      switch (jsonFieldName) {

        case "m_sValue":
        {
          // A JSON null here sets the value to null; a number or a boolean is stored as its text.
          aOTInstance.setValue(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        case "m_sLanguageCode3":
        {
          aOTInstance.setLanguageCode3(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        default: {
          in.skipValue();
          continue;
        }
      }
    }
    in.endObject();

    // The instance is returned even when no known key was found, as for {}.
    return aOTInstance;
  }

  @Override
  public void write(final JsonWriter out, final Object o) throws IOException {
    LanguageText aOTInstance = (LanguageText) o;
    if (aOTInstance == null) {
      out.nullValue();
      return;
    }

    out.beginObject();
    // With both fields null the output is an empty object, which reads back as a LanguageText with
    // neither field set.
    if (aOTInstance.getLanguageCode3() != null) {
      out.name("m_sLanguageCode3");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, aOTInstance.getLanguageCode3());
    }

    if (aOTInstance.getValue() != null) {
      out.name("m_sValue");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, aOTInstance.getValue());
    }

    out.endObject();
  }
}
