/*
 * Converts KalturaMediaImage to and from a JSON object with the keys ratio, width, height, url,
 * version, id and isDefault. The numeric and boolean fields are always written and null strings
 * are omitted. For example, an image with width 300, height 200, isDefault false and every string
 * null writes {"width":300,"height":200,"isDefault":false}. read returns null for JSON null or for
 * a non-object value, and it skips unknown keys.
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

import kaltura.asset.KalturaMediaImage;

public final class KalturaMediaImage$TypeAdapter extends TypeAdapter<KalturaMediaImage> {
    public static final TypeToken<KalturaMediaImage> TOKEN = TypeToken.get(KalturaMediaImage.class);

    public KalturaMediaImage$TypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter out, KalturaMediaImage value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (value.getRatio() != null) {
            out.name("ratio");
            TypeAdapters.STRING.write(out, value.getRatio());
        }
        out.name("width");
        out.value((long) value.getWidth());
        out.name("height");
        out.value((long) value.getHeight());
        if (value.getUrl() != null) {
            out.name("url");
            TypeAdapters.STRING.write(out, value.getUrl());
        }
        if (value.getVersion() != null) {
            out.name("version");
            TypeAdapters.STRING.write(out, value.getVersion());
        }
        // Here id is a string and is omitted when null, unlike the int id that KalturaMediaFile
        // always writes.
        if (value.getId() != null) {
            out.name("id");
            TypeAdapters.STRING.write(out, value.getId());
        }
        out.name("isDefault");
        out.value(value.isDefault());
        out.endObject();
    }

    @Override
    public KalturaMediaImage read(JsonReader in) throws IOException {
        KalturaMediaImage result = null;
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
        } else if (JsonToken.BEGIN_OBJECT != in.peek()) {
            in.skipValue();
        } else {
            in.beginObject();
            // Keys missing from the input keep the constructor's defaults.
            result = new KalturaMediaImage();
            while (in.hasNext()) {
                String nextName = in.nextName();
                switch (nextName) {
                    case "ratio":
                        result.setRatio(TypeAdapters.STRING.read(in));
                        break;
                    case "width":
                        // The current width is the helper's fallback, so a JSON null keeps the
                        // existing value instead of failing.
                        result.setWidth(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.getWidth()));
                        break;
                    case "height":
                        result.setHeight(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, result.getHeight()));
                        break;
                    case "url":
                        result.setUrl(TypeAdapters.STRING.read(in));
                        break;
                    case "version":
                        result.setVersion(TypeAdapters.STRING.read(in));
                        break;
                    case "id":
                        result.setId(TypeAdapters.STRING.read(in));
                        break;
                    case "isDefault":
                        // The isDefault key is stored through setDefault, mirroring isDefault() on
                        // the write side; the current flag is the fallback for a JSON null.
                        result.setDefault(KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, result.isDefault()));
                        break;
                    default:
                        // Unrecognized keys are skipped whole, so extra or nested content does not
                        // break the parse.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        }
        return result;
    }
}
