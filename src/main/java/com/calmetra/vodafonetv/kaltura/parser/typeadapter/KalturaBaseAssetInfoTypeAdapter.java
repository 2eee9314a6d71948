/*
 * Reads a Kaltura asset JSON object into a live, media, program or recording asset, chosen by its
 * "objectType" attribute, and writes such an asset back through JsonUtils using its concrete
 * class. "objectType" may appear anywhere in the object, so read makes one pass over it and parks
 * every recognised attribute in a map keyed by attribute name. Only after the object is closed
 * does it create the chosen class. It then copies the map into that object through bindBaseFields
 * plus either bindMediaFields or bindProgramFields. Nested image and file lists, metas and tags go
 * through the adapters resolved once in the constructor.
 */
package com.calmetra.vodafonetv.kaltura.parser.typeadapter;

import android.text.TextUtils;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;
import com.calmetra.vodafonetv.kaltura.model.phoenixapi.content.KalturaMediaFile$TypeAdapter;
import com.calmetra.vodafonetv.kaltura.model.phoenixapi.content.KalturaMediaImage$TypeAdapter;

import com.tv.client.kaltura.api.model.asset.KalturaAssetMetas;
import kaltura.asset.KalturaAssetTags;
import kaltura.asset.KalturaBaseAsset;
import kaltura.asset.KalturaAsset;
import kaltura.asset.KalturaLiveAsset;
import kaltura.asset.KalturaMediaAsset;
import kaltura.asset.KalturaMediaFile;
import kaltura.asset.KalturaMediaImage;
import kaltura.asset.KalturaProgramAsset;
import kaltura.asset.KalturaRecordingAsset;

import app.config.JsonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parser's type adapter for {@link KalturaBaseAsset}
 */
public class KalturaBaseAssetInfoTypeAdapter extends TypeAdapter {

    /**
     * Built in the constructor and reused for every read. The two list adapters wrap element
     * adapters from Gson, and metas and tags are plain Gson lookups by class.
     */
    public final TypeAdapter<List<KalturaMediaImage>> mediaImagesAdapter;
    public final TypeAdapter<List<KalturaMediaFile>> mediaFilesAdapter;
    public final TypeAdapter<KalturaAssetMetas> metasAdapter;
    public final TypeAdapter<KalturaAssetTags> tagsAdapter;

    /**
     * Resolves all four nested adapters from the given Gson once per instance, so read does no
     * adapter lookup of its own.
     */
    public KalturaBaseAssetInfoTypeAdapter(final Gson gson) {
        this.tagsAdapter = gson.getAdapter(TypeToken.get(KalturaAssetTags.class));
        this.metasAdapter = gson.getAdapter(TypeToken.get(KalturaAssetMetas.class));
        // The stag ListTypeAdapter pairs the element adapter found through the image token with a
        // ListInstantiator that supplies the list instance; the file list on the next line is
        // built the same way.
        this.mediaImagesAdapter = new KnownTypeAdapters.ListTypeAdapter<>(gson.getAdapter(KalturaMediaImage$TypeAdapter.TOKEN), new KnownTypeAdapters.ListInstantiator<KalturaMediaImage>());
        this.mediaFilesAdapter = new KnownTypeAdapters.ListTypeAdapter<>(gson.getAdapter(KalturaMediaFile$TypeAdapter.TOKEN), new KnownTypeAdapters.ListInstantiator<KalturaMediaFile>());
    }

    /**
     * Returns a new asset only for a JSON object whose "objectType" is one of the four handled
     * names. JSON null, a non-object value, a missing or empty "objectType", or an unknown one all
     * give null after the value has been fully consumed.
     */
    @Override
    public Object read(final JsonReader reader) throws IOException {
        final JsonToken nextToken = reader.peek();
        if (JsonToken.NULL == nextToken) {
            reader.nextNull();
        } else {
            if (JsonToken.BEGIN_OBJECT == nextToken) {
                // Values are boxed when put here (int to Integer, long to Long, boolean to
                // Boolean), which is why the bind methods cast to the boxed types. If an attribute
                // is repeated, put keeps the later value.
                final Map<String, Object> fields = new HashMap<>();
                reader.beginObject();
                // Kept out of the map because it selects the class to build rather than being
                // copied onto it.
                String objectType = null;
                while (reader.hasNext()) {
                    final String attr = reader.nextName();
                    switch (attr) {
                        case "objectType":
                            objectType = TypeAdapters.STRING.read(reader);
                            break;
                        case "id":
                            // The id goes through stag's boxed LONG adapter, while the numeric
                            // attributes below use the primitive helpers with 0, 0L or false
                            // passed as the default argument.
                            fields.put("id", KnownTypeAdapters.LONG.read(reader));
                            break;
                        case "type":
                            fields.put("type", KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, 0));
                            break;
                        case "name":
                            fields.put("name", TypeAdapters.STRING.read(reader));
                            break;
                        case "description":
                            fields.put("description", TypeAdapters.STRING.read(reader));
                            break;
                        case "images":
                            fields.put("images", this.mediaImagesAdapter.read(reader));
                            break;
                        case "mediaFiles":
                            fields.put("mediaFiles", this.mediaFilesAdapter.read(reader));
                            break;
                        case "metas":
                            fields.put("metas", this.metasAdapter.read(reader));
                            break;
                        case "tags":
                            fields.put("tags", this.tagsAdapter.read(reader));
                            break;
                        case "startDate":
                            fields.put("startDate", KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, 0L));
                            break;
                        case "endDate":
                            fields.put("endDate", KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, 0L));
                            break;
                        case "enableCdvr":
                            fields.put("enableCdvr", KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, false));
                            break;
                        case "enableCatchUp":
                            fields.put("enableCatchUp", KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, false));
                            break;
                        case "enableStartOver":
                            fields.put("enableStartOver", KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, false));
                            break;
                        case "enableTrickPlay":
                            fields.put("enableTrickPlay", KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, false));
                            break;
                        case "externalIds":
                            // Read as one string, not as a list or object; bindMediaFields passes
                            // it straight to setExternalIds.
                            fields.put("externalIds", TypeAdapters.STRING.read(reader));
                            break;
                        case "entryId":
                            fields.put("entryId", TypeAdapters.STRING.read(reader));
                            break;
                        case "deviceRuleId":
                            fields.put("deviceRuleId", KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, 0));
                            break;
                        case "geoBlockRuleId":
                            fields.put("geoBlockRuleId", KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, 0));
                            break;
                        case "status":
                            fields.put("status", KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, false));
                            break;
                        //Program asset
                        case "epgId":
                            fields.put("epgId", TypeAdapters.STRING.read(reader));
                            break;
                        case "epgChannelId":
                            fields.put("epgChannelId", KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, 0L));
                            break;
                        case "relatedMediaId":
                            fields.put("relatedMediaId", KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, 0));
                            break;
                        case "crid":
                            fields.put("crid", TypeAdapters.STRING.read(reader));
                            break;
                        //Recording asset
                        case "recordingId":
                            fields.put("recordingId", TypeAdapters.STRING.read(reader));
                            break;
                        default:
                            // skipValue consumes a whole nested object or array, leaving the
                            // reader on the next name so the loop stays in step.
                            reader.skipValue();
                            break;
                    }
                }
                // Must follow the loop, because hasNext turns false only at the closing brace.
                reader.endObject();

                // Without a type the buffered fields are discarded. For example,
                // {"id":5,"name":"x"} yields null even though both attributes were parsed.
                if (!TextUtils.isEmpty(objectType)) {
                    switch (objectType) {
                        // A live asset gets the media binding, since bindMediaFields accepts it as
                        // a KalturaMediaAsset.
                        case "KalturaLiveAsset": {
                            final KalturaLiveAsset info = new KalturaLiveAsset();
                            bindMediaFields(info, fields);
                            return info;
                        }
                        case "KalturaMediaAsset": {
                            final KalturaMediaAsset info = new KalturaMediaAsset();
                            bindMediaFields(info, fields);
                            return info;
                        }
                        case "KalturaProgramAsset": {
                            final KalturaProgramAsset info = new KalturaProgramAsset();
                            bindProgramFields(info, fields);
                            return info;
                        }
                        // A recording gets the full program binding plus its own id. For example,
                        // {"objectType":"KalturaRecordingAsset","epgId":"e1","recordingId":"r9"}
                        // sets epgId "e1" and recordingId "r9".
                        case "KalturaRecordingAsset": {
                            final KalturaRecordingAsset info = new KalturaRecordingAsset();
                            bindProgramFields(info, fields);
                            Object value = fields.get("recordingId");
                            if (value != null) {
                                info.setRecordingId((String) value);
                            }
                            return info;
                        }
                    }
                }
            } else {
                reader.skipValue();
            }
        }
        return null;
    }

    /**
     * Dispatches on the runtime class. KalturaRecordingAsset and KalturaLiveAsset are tested
     * before KalturaProgramAsset and KalturaMediaAsset because they are subtypes of those.
     * Reordering would write them with the supertype's class and lose their own fields. Other
     * KalturaAsset classes match no branch and are written as null.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // A non-null argument that is not a KalturaAsset throws ClassCastException here, before
        // any output is written.
        final KalturaAsset value = (KalturaAsset) o;
        if (value != null) {
            if (value instanceof KalturaLiveAsset) {
                JsonUtils.write(value, KalturaLiveAsset.class, jsonWriter);
            } else if (value instanceof KalturaRecordingAsset) {
                JsonUtils.write(value, KalturaRecordingAsset.class, jsonWriter);
            } else if (value instanceof KalturaProgramAsset) {
                JsonUtils.write(value, KalturaProgramAsset.class, jsonWriter);
            } else if (value instanceof KalturaMediaAsset) {
                JsonUtils.write(value, KalturaMediaAsset.class, jsonWriter);
            } else {
                jsonWriter.nullValue();
            }
        } else {
            jsonWriter.nullValue();
        }
    }

    /**
     * Copies the attributes shared by every asset kind. A key that is absent from the map leaves
     * its setter uncalled, so the new object keeps whatever its constructor set.
     */
    public final void bindBaseFields(final KalturaBaseAsset info, final Map<String, Object> fields) {
        Object value = fields.get("id");
        if (value != null) {
            // The casts rely on read having stored each key with this exact boxed type. Changing a
            // reader in read without changing the cast here gives a ClassCastException.
            info.setId((Long) value);
        }
        value = fields.get("type");
        if (value != null) {
            info.setType((Integer) value);
        }
        value = fields.get("name");
        if (value != null) {
            info.setName((String) value);
        }
        value = fields.get("description");
        if (value != null) {
            info.setDescription((String) value);
        }
        value = fields.get("images");
        if (value != null) {
            info.setImages((List<KalturaMediaImage>) value);
        }
        value = fields.get("mediaFiles");
        if (value != null) {
            info.setMediaFiles((List<KalturaMediaFile>) value);
        }
        value = fields.get("metas");
        if (value != null) {
            info.setMetas((KalturaAssetMetas) value);
        }
        value = fields.get("tags");
        if (value != null) {
            info.setTags((KalturaAssetTags) value);
        }
        // Both dates are stored as Long from the primitive long reads in read, and are applied to
        // every asset kind.
        value = fields.get("startDate");
        if (value != null) {
            info.setStartDate((Long) value);
        }
        value = fields.get("endDate");
        if (value != null) {
            info.setEndDate((Long) value);
        }
        value = fields.get("enableCdvr");
        if (value != null) {
            info.setEnableCdvr((Boolean) value);
        }
        value = fields.get("enableCatchUp");
        if (value != null) {
            info.setEnableCatchUp((Boolean) value);
        }
        value = fields.get("enableStartOver");
        if (value != null) {
            info.setEnableStartOver((Boolean) value);
        }
        value = fields.get("enableTrickPlay");
        if (value != null) {
            info.setEnableTrickPlay((Boolean) value);
        }
    }

    /**
     * Base fields first, then the media-only attributes. Program-only keys in the same map are
     * ignored here.
     */
    public final void bindMediaFields(final KalturaMediaAsset info, final Map<String, Object> fields) {
        bindBaseFields(info, fields);
        Object value = fields.get("externalIds");
        if (value != null) {
            info.setExternalIds((String) value);
        }
        value = fields.get("entryId");
        if (value != null) {
            info.setEntryId((String) value);
        }
        value = fields.get("deviceRuleId");
        if (value != null) {
            info.setDeviceRuleId((Integer) value);
        }
        value = fields.get("geoBlockRuleId");
        if (value != null) {
            info.setGeoBlockRuleId((Integer) value);
        }
        value = fields.get("status");
        if (value != null) {
            info.setStatus((Boolean) value);
        }
    }

    /**
     * Shared fields first, then the EPG attributes. epgChannelId was stored as Long and
     * relatedMediaId as Integer, which must match the casts below. Media-only keys are ignored.
     */
    public final void bindProgramFields(final KalturaProgramAsset info, final Map<String, Object> fields) {
        bindBaseFields(info, fields);
        Object value = fields.get("epgChannelId");
        if (value != null) {
            info.setEpgChannelId((Long) value);
        }
        value = fields.get("epgId");
        if (value != null) {
            info.setEpgId((String) value);
        }
        value = fields.get("relatedMediaId");
        if (value != null) {
            info.setRelatedMediaId((Integer) value);
        }
        value = fields.get("crid");
        if (value != null) {
            info.setCrid((String) value);
        }
    }
}
