/*
 * Converts AssetImage objects to and from a JSON object with the keys ratio, width, height and
 * url. It uses only built-in string and primitive readers, so the constructor's Gson argument goes
 * unused.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.media;


import com.vimeo.stag.KnownTypeAdapters;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.tvapi.model.AssetImage;

import java.io.IOException;

public final class AssetInfoImage$TypeAdapter extends TypeAdapter<AssetImage> {
  public static final TypeToken<AssetImage> assetInfoImageToken = TypeToken.get(AssetImage.class);

  public AssetInfoImage$TypeAdapter(Gson gson) {
  }

  @Override public void write(JsonWriter out, AssetImage value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // ratio and url are written only when non-null, while width and height are always written. An
    // image with just a url becomes an object with width, height and url.
    if (value.getRatio() != null) {
      out.name("ratio");
      TypeAdapters.STRING.write(out, value.getRatio());
    }
    out.name("width");
    out.value(value.getWidth());
    out.name("height");
    out.value(value.getHeight());
    if (value.getUrl() != null) {
      out.name("url");
      TypeAdapters.STRING.write(out, value.getUrl());
    }
    out.endObject();
  }

  /**
   * Returns null for a JSON null or for any non-object value, which is skipped whole. Otherwise it
   * fills a new AssetImage key by key and skips keys it does not know, so an empty object yields
   * an AssetImage with nothing set.
   */
  @Override public AssetImage read(JsonReader in) throws IOException {
    AssetImage result = null;
    if (JsonToken.NULL == in.peek()) {
      in.nextNull();
      return result;
    }
    if (JsonToken.BEGIN_OBJECT != in.peek()) {
      in.skipValue();
      return result;
    }
    in.beginObject();
    result = new AssetImage();
    while (in.hasNext()) {
      switch (in.nextName()) {
        case "ratio":
          result.setRatio(TypeAdapters.STRING.read(in));
          break;
        case "width":
          result.setWidth(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.getWidth()));
          break;
        case "height":
          result.setHeight(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.getHeight()));
          break;
        case "url":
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
