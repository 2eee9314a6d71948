/*
 * Converts MediaAsset objects to and from a JSON object with snake_case keys. The constructor
 * resolves nested adapters once. Image and file adapters come from Gson through the tokens held by
 * the AssetInfoImage and AssetInfoFile adapters, and are wrapped in list adapters. The string maps
 * and the map of string lists are built directly. write and read then hand each nested field to
 * these stored adapters, so no adapter lookup happens per call.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.media;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import app.tvapi.model.MediaAsset;
import app.tvapi.model.AssetFile;
import app.tvapi.model.AssetImage;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class AssetInfo$TypeAdapter extends TypeAdapter<MediaAsset> {
  /**
   * Public token for MediaAsset, so other code can ask Gson for an adapter of this type.
   */
  public static final TypeToken<MediaAsset> assetInfoToken = TypeToken.get(MediaAsset.class);

  public final TypeAdapter<AssetImage> imageAdapter;
  public final TypeAdapter<List<AssetImage>> imagesAdapter;
  public final TypeAdapter<AssetFile> fileAdapter;
  public final TypeAdapter<List<AssetFile>> filesAdapter;
  /**
   * Shared by metas and extra_params, since each is a flat string-to-string map.
   */
  public final TypeAdapter<Map<String, String>> stringMapAdapter;
  public final TypeAdapter<List<String>> stringListAdapter;
  public final TypeAdapter<Map<String, List<String>>> tagsAdapter;

  /**
   * Assignment order matters: imagesAdapter and filesAdapter wrap fields set just before them, and
   * tagsAdapter wraps stringListAdapter. Moving a wrapper above its element adapter would pass it
   * null.
   */
  public AssetInfo$TypeAdapter(Gson gson) {
    this.imageAdapter = gson.getAdapter(AssetInfoImage$TypeAdapter.assetInfoImageToken);
    this.imagesAdapter = new KnownTypeAdapters.ListTypeAdapter<>(imageAdapter, new KnownTypeAdapters.ListInstantiator<>());
    this.fileAdapter = gson.getAdapter(AssetInfoFile$TypeAdapter.assetInfoFileToken);
    this.filesAdapter = new KnownTypeAdapters.ListTypeAdapter<>(fileAdapter, new KnownTypeAdapters.ListInstantiator<>());
    this.stringMapAdapter = new KnownTypeAdapters.MapTypeAdapter<>(TypeAdapters.STRING, TypeAdapters.STRING, new KnownTypeAdapters.MapInstantiator<>());
    this.stringListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(TypeAdapters.STRING, new KnownTypeAdapters.ListInstantiator<>());
    this.tagsAdapter = new KnownTypeAdapters.MapTypeAdapter<>(TypeAdapters.STRING, stringListAdapter, new KnownTypeAdapters.MapInstantiator<>());
  }

  @Override public void write(JsonWriter out, MediaAsset value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // Reference fields are written only when non-null, so a missing key reads back as null. type,
    // start_date and end_date go through out.value and appear in every object.
    out.beginObject();
    if (value.getId() != null) {
      out.name("id");
      KnownTypeAdapters.INTEGER.write(out, value.getId());
    }
    out.name("type");
    out.value(value.getType());
    if (value.getName() != null) {
      out.name("name");
      TypeAdapters.STRING.write(out, value.getName());
    }
    if (value.getDescription() != null) {
      out.name("description");
      TypeAdapters.STRING.write(out, value.getDescription());
    }
    if (value.getImages() != null) {
      out.name("images");
      imagesAdapter.write(out, value.getImages());
    }
    if (value.getFiles() != null) {
      out.name("files");
      filesAdapter.write(out, value.getFiles());
    }
    if (value.getMetas() != null) {
      out.name("metas");
      stringMapAdapter.write(out, value.getMetas());
    }
    if (value.getTags() != null) {
      out.name("tags");
      tagsAdapter.write(out, value.getTags());
    }
    out.name("start_date");
    out.value(value.getStartDate());
    out.name("end_date");
    out.value(value.getEndDate());
    if (value.getExtraParams() != null) {
      out.name("extra_params");
      stringMapAdapter.write(out, value.getExtraParams());
    }
    out.endObject();
  }

  /**
   * Returns null for a JSON null, and also for any non-object token, which is skipped whole. For
   * example, an array where an asset is expected yields null and leaves the reader positioned
   * after the array.
   */
  @Override public MediaAsset read(JsonReader in) throws IOException {
    MediaAsset result = null;
    if (JsonToken.NULL == in.peek()) {
      in.nextNull();
      return result;
    }
    if (JsonToken.BEGIN_OBJECT != in.peek()) {
      in.skipValue();
      return result;
    }
    in.beginObject();
    result = new MediaAsset();
    while (in.hasNext()) {
      switch (in.nextName()) {
        case "id":
          // id is read as a boxed Integer, so it can stay null, unlike type and the two dates,
          // which are read as primitives.
          result.setId(KnownTypeAdapters.INTEGER.read(in));
          break;
        case "type":
          result.setType(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.getType()));
          break;
        case "name":
          result.setName(TypeAdapters.STRING.read(in));
          break;
        case "description":
          result.setDescription(TypeAdapters.STRING.read(in));
          break;
        case "images":
          result.setImages(imagesAdapter.read(in));
          break;
        case "files":
          result.setFiles(filesAdapter.read(in));
          break;
        case "metas":
          result.setMetas(stringMapAdapter.read(in));
          break;
        case "tags":
          result.setTags(tagsAdapter.read(in));
          break;
        case "start_date":
          result.setStartDate(KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, result.getStartDate()));
          break;
        case "end_date":
          result.setEndDate(KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, result.getEndDate()));
          break;
        case "extra_params":
          result.setExtraParams(stringMapAdapter.read(in));
          break;
        // Unknown keys must be consumed with skipValue so the next nextName call lands on a name.
        // A repeated key overwrites the earlier value.
        default:
          in.skipValue();
      }
    }
    in.endObject();
    return result;
  }
}
