/*
 * Converts MediaFile objects to and from a JSON object keyed FileID, URL, Duration, Format and
 * CoGuid. FileID and Duration are read as primitive ints and written on every call. The three
 * string fields are written only when non-null. The Gson argument is unused because no nested
 * adapters are needed.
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

import app.tvapi.model.MediaFile;

import java.io.IOException;

public final class KalturaFile$TypeAdapter extends TypeAdapter<MediaFile> {
  public static final TypeToken<MediaFile> TYPE_TOKEN = TypeToken.get(MediaFile.class);

  public KalturaFile$TypeAdapter(Gson gson) {
  }

  @Override public void write(JsonWriter out, MediaFile value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("FileID");
    out.value(value.getFileId());
    if (value.getUrl() != null) {
      // This key is the all-caps URL, and matching on read is case-sensitive, so a lowercase url
      // key in the input is skipped.
      out.name("URL");
      TypeAdapters.STRING.write(out, value.getUrl());
    }
    out.name("Duration");
    out.value(value.getDuration());
    if (value.getFormat() != null) {
      out.name("Format");
      TypeAdapters.STRING.write(out, value.getFormat());
    }
    if (value.getCoGuid() != null) {
      out.name("CoGuid");
      TypeAdapters.STRING.write(out, value.getCoGuid());
    }
    out.endObject();
  }

  /**
   * Returns null for a JSON null or any skipped non-object value. Fields missing from the input
   * keep whatever a new MediaFile holds, and unknown keys are consumed by skipValue to keep the
   * reader aligned.
   */
  @Override public MediaFile read(JsonReader in) throws IOException {
    MediaFile result = null;
    if (JsonToken.NULL == in.peek()) {
      in.nextNull();
      return result;
    }
    if (JsonToken.BEGIN_OBJECT != in.peek()) {
      in.skipValue();
      return result;
    }
    in.beginObject();
    result = new MediaFile();
    while (in.hasNext()) {
      switch (in.nextName()) {
        case "FileID":
          result.setFileId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.getFileId()));
          break;
        case "URL":
          result.setUrl(TypeAdapters.STRING.read(in));
          break;
        case "Duration":
          result.setDuration(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.getDuration()));
          break;
        case "Format":
          result.setFormat(TypeAdapters.STRING.read(in));
          break;
        case "CoGuid":
          result.setCoGuid(TypeAdapters.STRING.read(in));
          break;
        default:
          in.skipValue();
      }
    }
    in.endObject();
    return result;
  }
}
