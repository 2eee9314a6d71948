/*
 * Converts an asset's tags between the Phoenix JSON shape and a map from tag name to a list of
 * text values. Gson uses the nested Adapter for this type because of the JsonAdapter annotation,
 * so the map class itself holds no logic. Writing emits each tag as an object with a fixed
 * objectType and an objects array of value objects. Reading accepts that shape or a bare array and
 * skips other values, so odd input yields an empty list instead of an error.
 */
package kaltura.asset;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tags of an asset, keyed by tag name. In JSON each tag is a value array such as
 * {"objects":[{"value":"Drama"},{"value":"Comedy"}]}; only the values are kept, as text.
 */
@JsonAdapter(KalturaAssetTags.Adapter.class)
public class KalturaAssetTags extends HashMap<String, List<String>> {

    public static final class Adapter extends TypeAdapter<KalturaAssetTags> {

        @Override
        public void write(JsonWriter out, KalturaAssetTags tags) throws IOException {
            // A null map is written as JSON null, which read turns back into null.
            if (tags == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            for (Map.Entry<String, List<String>> entry : tags.entrySet()) {
                out.name(entry.getKey()).beginObject();
                out.name("objectType").value("KalturaMultilingualStringValueArray");
                out.name("objects").beginArray();
                // A null value list still produces an empty objects array, so the tag name
                // survives a round trip as an empty list.
                if (entry.getValue() != null) {
                    for (String value : entry.getValue()) {
                        out.beginObject().name("value").value(value).endObject();
                    }
                }
                out.endArray().endObject();
            }
            out.endObject();
        }

        @Override
        public KalturaAssetTags read(JsonReader in) throws IOException {
            // JSON null yields a null map, not an empty one.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            KalturaAssetTags tags = new KalturaAssetTags();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                List<String> values = new ArrayList<>();
                // Example: genre holding an object whose objects array is [{value: Drama}] gives
                // genre mapped to [Drama], and genre holding the bare array [Drama] gives the
                // same.
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    in.beginObject();
                    while (in.hasNext()) {
                        // Only the objects member is read; objectType and any other member are
                        // skipped, and so is an objects member that is not an array.
                        if ("objects".equals(in.nextName()) && in.peek() == JsonToken.BEGIN_ARRAY) {
                            readValues(in, values);
                        } else {
                            in.skipValue();
                        }
                    }
                    in.endObject();
                } else if (in.peek() == JsonToken.BEGIN_ARRAY) {
                    readValues(in, values);
                } else {
                    in.skipValue();
                }
                // Every name is put, even when its value was skipped, so an unreadable tag appears
                // with an empty list; a repeated name replaces the earlier list.
                tags.put(name, values);
            }
            in.endObject();
            return tags;
        }

        /**
         * Each element is either a {"value": ...} object or a plain value.
         */
        private static void readValues(JsonReader in, List<String> values) throws IOException {
            in.beginArray();
            while (in.hasNext()) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    in.beginObject();
                    while (in.hasNext()) {
                        // A number is read as its text, e.g. 5 becomes "5"; null, object and array
                        // values are skipped, as are members other than value.
                        if ("value".equals(in.nextName()) && in.peek() != JsonToken.NULL && in.peek() != JsonToken.BEGIN_OBJECT && in.peek() != JsonToken.BEGIN_ARRAY) {
                            values.add(in.nextString());
                        } else {
                            in.skipValue();
                        }
                    }
                    in.endObject();
                } else if (in.peek() == JsonToken.STRING || in.peek() == JsonToken.NUMBER) {
                    values.add(in.nextString());
                } else {
                    in.skipValue();
                }
            }
            in.endArray();
        }
    }
}
