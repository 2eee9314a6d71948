/*
 * Converts AssetFile objects to and from a JSON object with the keys asset_id, id, type and url.
 * The constructor ignores the Gson instance because every field uses a built-in string or
 * primitive reader.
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

import app.tvapi.model.AssetFile;

import java.io.IOException;

public final class AssetInfoFile$TypeAdapter extends TypeAdapter<AssetFile> {
  public static final TypeToken<AssetFile> assetInfoFileToken = TypeToken.get(AssetFile.class);

  public AssetInfoFile$TypeAdapter(Gson gson) {
  }

  @Override public void write(JsonWriter out, AssetFile value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // asset_id and id are written unconditionally through out.value, while type and url are
    // omitted when null. An AssetFile with only its ids set therefore serialises to two keys.
    out.name("asset_id");
    out.value(value.getAssetId());
    out.name("id");
    out.value(value.getId());
    if (value.getType() != null) {
      out.name("type");
      TypeAdapters.STRING.write(out, value.getType());
    }
    if (value.getUrl() != null) {
      out.name("url");
      TypeAdapters.STRING.write(out, value.getUrl());
    }
    out.endObject();
  }

  @Override public AssetFile read(JsonReader in) throws IOException {
    // A JSON null gives null, and any other non-object value is skipped and also gives null.
    // Inside the object, unknown keys are skipped, so extra fields in the input do not break
    // parsing.
    AssetFile result = null;
    if (JsonToken.NULL == in.peek()) {
      in.nextNull();
      return result;
    }
    if (JsonToken.BEGIN_OBJECT != in.peek()) {
      in.skipValue();
      return result;
    }
    in.beginObject();
    result = new AssetFile();
    while (in.hasNext()) {
      switch (in.nextName()) {
        case "asset_id":
          result.setAssetId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.getAssetId()));
          break;
        case "id":
          result.setId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.getId()));
          break;
        case "type":
          result.setType(TypeAdapters.STRING.read(in));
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
