package com.tv.client.kaltura.api.model.asset;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The metas of an asset, keyed by meta name. In JSON each meta is a typed value object such as
 * {"objectType":"KalturaStringValue","value":"2018"}; only its value is kept, as text.
 */
@JsonAdapter(KalturaAssetMetas.Adapter.class)
public class KalturaAssetMetas extends HashMap<String, String> {

    public static final class Adapter extends TypeAdapter<KalturaAssetMetas> {

        @Override
        public void write(JsonWriter out, KalturaAssetMetas metas) throws IOException {
            if (metas == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            for (Map.Entry<String, String> entry : metas.entrySet()) {
                out.name(entry.getKey()).beginObject();
                out.name("objectType").value("KalturaStringValue");
                out.name("value").value(entry.getValue());
                out.endObject();
            }
            out.endObject();
        }

        @Override
        public KalturaAssetMetas read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            KalturaAssetMetas metas = new KalturaAssetMetas();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                String value = null;
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    in.beginObject();
                    while (in.hasNext()) {
                        if ("value".equals(in.nextName())) {
                            value = readText(in);
                        } else {
                            in.skipValue();
                        }
                    }
                    in.endObject();
                } else {
                    value = readText(in);
                }
                metas.put(name, value);
            }
            in.endObject();
            return metas;
        }

        private static String readText(JsonReader in) throws IOException {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                case BOOLEAN:
                    return String.valueOf(in.nextBoolean());
                case STRING:
                case NUMBER:
                    return in.nextString();
                default:
                    in.skipValue();
                    return null;
            }
        }
    }
}
