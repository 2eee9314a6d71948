/*
 * Converts KalturaMediaFile to and from a JSON object with the keys assetId, id, type, url,
 * duration and externalId. write always emits the numeric fields but drops string fields that are
 * null. read accepts the keys in any order and skips unknown ones, and it returns null for JSON
 * null or for any value that is not an object.
 */
package com.calmetra.vodafonetv.kaltura.model.phoenixapi.content;


import com.vimeo.stag.KnownTypeAdapters;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import kaltura.asset.KalturaMediaFile;

public final class KalturaMediaFile$TypeAdapter extends TypeAdapter<KalturaMediaFile> {
    public static final TypeToken<KalturaMediaFile> TOKEN = TypeToken.get(KalturaMediaFile.class);

    public KalturaMediaFile$TypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter out, KalturaMediaFile value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("assetId");
        // The cast selects JsonWriter.value(long), which takes the int ids without loss.
        out.value((long) value.getAssetId());
        out.name("id");
        out.value((long) value.getId());
        if (value.getType() != null) {
            out.name("type");
            TypeAdapters.STRING.write(out, value.getType());
        }
        if (value.getUrl() != null) {
            out.name("url");
            TypeAdapters.STRING.write(out, value.getUrl());
        }
        out.name("duration");
        out.value(value.getDuration());
        if (value.getExternalId() != null) {
            out.name("externalId");
            TypeAdapters.STRING.write(out, value.getExternalId());
        }
        out.endObject();
    }

    @Override
    public KalturaMediaFile read(JsonReader in) throws IOException {
        KalturaMediaFile result = null;
        // Consuming the null token keeps the reader in step for its caller, and the method then
        // returns null.
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
        } else if (JsonToken.BEGIN_OBJECT != in.peek()) {
            in.skipValue();
        } else {
            in.beginObject();
            // Keys absent from the input leave whatever values the no-argument constructor set.
            result = new KalturaMediaFile();
            while (in.hasNext()) {
                String nextName = in.nextName();
                switch (nextName) {
                    case "duration":
                        // The current value is passed to the helper as its fallback, so a JSON
                        // null leaves duration as it was; a repeated key simply overwrites the
                        // earlier value.
                        result.setDuration(KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, result.getDuration()));
                        break;
                    case "externalId":
                        result.setExternalId(TypeAdapters.STRING.read(in));
                        break;
                    case "assetId":
                        result.setAssetId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.getAssetId()));
                        break;
                    case "id":
                        result.setId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.getId()));
                        break;
                    case "url":
                        result.setUrl(TypeAdapters.STRING.read(in));
                        break;
                    case "type":
                        result.setType(TypeAdapters.STRING.read(in));
                        break;
                    // Unknown keys are skipped whole, nested content included, so the loop lands
                    // on the next name.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        }
        return result;
    }
}
