/*
 * Converts PictureInfo objects to and from a JSON object with the capitalised keys PicHeight,
 * PicWidth and Url. Height and width are carried as strings. All three fields are optional, so a
 * PictureInfo with nothing set writes {}.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.tvapi.model.PictureInfo;

import java.io.IOException;

public final class EpgPicture$TypeAdapter extends TypeAdapter<PictureInfo> {
  public static final TypeToken<PictureInfo> TYPE_TOKEN = TypeToken.get(PictureInfo.class);

  public EpgPicture$TypeAdapter(Gson gson) {
  }

  @Override public void write(JsonWriter out, PictureInfo value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    if (value.getPicHeight() != null) {
      out.name("PicHeight");
      TypeAdapters.STRING.write(out, value.getPicHeight());
    }
    if (value.getPicWidth() != null) {
      out.name("PicWidth");
      TypeAdapters.STRING.write(out, value.getPicWidth());
    }
    if (value.getUrl() != null) {
      out.name("Url");
      TypeAdapters.STRING.write(out, value.getUrl());
    }
    out.endObject();
  }

  @Override public PictureInfo read(JsonReader in) throws IOException {
    PictureInfo result = null;
    if (JsonToken.NULL == in.peek()) {
      in.nextNull();
      return result;
    }
    if (JsonToken.BEGIN_OBJECT != in.peek()) {
      in.skipValue();
      return result;
    }
    in.beginObject();
    result = new PictureInfo();
    while (in.hasNext()) {
      // Key matching is case-sensitive, so a lowercase url or picWidth key falls to the default
      // branch and is skipped. A JSON null for any of the three sets that field to null, and a
      // number such as 480 is read as the string "480".
      switch (in.nextName()) {
        case "PicHeight":
          result.setPicHeight(TypeAdapters.STRING.read(in));
          break;
        case "PicWidth":
          result.setPicWidth(TypeAdapters.STRING.read(in));
          break;
        case "Url":
          result.setUrl(TypeAdapters.STRING.read(in));
          break;
        default:
          in.skipValue();
      }
    }
    in.endObject();
    return result;
  }
}
