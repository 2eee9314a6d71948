/*
 * Turns a JSON array of picture objects into a PictureMap from each "PicSize" to its "URL". It
 * writes the map back in that same array shape, one object per entry.
 */
package com.calmetra.vodafonetv.kaltura.parser.typeadapter;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.tvapi.model.PictureMap;

import java.io.IOException;
import java.util.Map;

public class PictureTypeAdapter extends TypeAdapter<PictureMap> {

	/**
	 * Token used by MediaObjectTypeAdapter to ask Gson for the picture adapter.
	 */
	public static final TypeToken<PictureMap> pictureTypeToken = TypeToken.get(PictureMap.class);

	// Pictures come as an array of {"PicSize": ..., "URL": ...} objects, mapped by size.
	@Override
	public PictureMap read(JsonReader in) throws IOException {
		PictureMap object = null;
		if (JsonToken.NULL == in.peek()) {
			in.nextNull();
		} else if (JsonToken.BEGIN_ARRAY == in.peek()) {
			in.beginArray();
			object = new PictureMap();
			while (in.hasNext()) {
				if (JsonToken.NULL == in.peek()) {
					in.nextNull();
				} else if (JsonToken.BEGIN_OBJECT == in.peek()) {
					in.beginObject();
					// Reset for each array element, so a size or URL from one object never carries
					// into the next.
					String key = null;
					String value = null;
					while (in.hasNext()) {
						switch (in.nextName()) {
							case "PicSize":
								key = TypeAdapters.STRING.read(in);
								break;
							case "URL":
								value = TypeAdapters.STRING.read(in);
								break;
							default:
								in.skipValue();
								break;
						}
					}
					in.endObject();

					// Both strings must be non-empty. For example,
					// [{"PicSize":"s","URL":"u"},{"PicSize":"s"},null,5] yields the single entry s
					// to u, because the second object lacks a URL and the null and the number are
					// dropped.
					if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
						object.put(key, value);
					}
				} else {
					in.skipValue();
				}
			}
			in.endArray();
		} else {
			in.skipValue();
		}
		return object;
	}

	@Override
	public void write(JsonWriter out, PictureMap value) throws IOException {
		if (value == null) {
			out.nullValue();
		} else {
			out.beginArray();
			// The array order follows the map's entry iteration order.
			for (Map.Entry<String, String> entry : value.entrySet()) {
				out.beginObject();
				out.name("PicSize");
				TypeAdapters.STRING.write(out, entry.getKey());
				out.name("URL");
				TypeAdapters.STRING.write(out, entry.getValue());
				out.endObject();
			}
			out.endArray();
		}
	}
}
