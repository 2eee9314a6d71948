/*
 * Reads and writes a MediaObject as a JSON object, using each key name to pick a field reader and
 * skipping any key not listed. Plain text fields go through Gson's string adapter and the two
 * integer IDs through Stag's primitive int reader. Nested values go through three adapters the
 * constructor resolves once from the Gson instance: one key-value map adapter reused for tags,
 * metas and external IDs, a list adapter for files, and a picture map adapter. Writing always
 * emits both IDs, and every other key only when its value is non-null.
 */
package com.calmetra.vodafonetv.kaltura.parser.typeadapter;


import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;
import com.calmetra.vodafonetv.kaltura.model.tvapi.media.KalturaFile$TypeAdapter;

import app.session.model.StringMap;
import app.tvapi.model.MediaObject;
import app.tvapi.model.MediaFile;
import app.tvapi.model.PictureMap;

import java.io.IOException;
import java.util.List;

/**
 * Converts a MediaObject to and from a JSON object with keys such as "MediaID" and "Files". Keys
 * are matched case-sensitively and may arrive in any order.
 */
public class MediaObjectTypeAdapter extends TypeAdapter<MediaObject> {

	static {
		TypeToken.get(MediaObject.class);
	}

	/**
	 * Shared by "Tags", "Metas" and "ExternalIDs", so all three maps use one JSON shape in both
	 * directions.
	 */
	public final TypeAdapter<StringMap> keyValueAdapter;
	public final TypeAdapter<List<MediaFile>> filesAdapter;
	public final TypeAdapter<PictureMap> pictureAdapter;

	/**
	 * Resolves every nested adapter up front, so the given Gson must already be able to supply
	 * adapters for these tokens when this adapter is built.
	 */
	public MediaObjectTypeAdapter(Gson gson) {
		this.keyValueAdapter = gson.getAdapter(KeyValueTypeAdapter.typeToken);
		// Wraps the element adapter Gson supplies for the file type token in a Stag list adapter,
		// with the ListInstantiator supplying the list instance.
		this.filesAdapter = new KnownTypeAdapters.ListTypeAdapter<>(gson.getAdapter(KalturaFile$TypeAdapter.TYPE_TOKEN),
				new KnownTypeAdapters.ListInstantiator<>());
		this.pictureAdapter = gson.getAdapter(PictureTypeAdapter.pictureTypeToken);
	}

	@Override
	public MediaObject read(JsonReader in) throws IOException {
		// Stays null for a JSON null and for any value that is neither null nor an object, such as
		// a bare string or array, which is skipped so the reader moves past it.
		MediaObject object = null;
		if (JsonToken.NULL == in.peek()) {
			in.nextNull();
		} else if (JsonToken.BEGIN_OBJECT == in.peek()) {
			in.beginObject();
			object = new MediaObject();
			// Keys may come in any order, and a key absent from the input leaves its field as a
			// new MediaObject holds it. A repeated key is read again, and the later value replaces
			// the earlier one.
			while (in.hasNext()) {
				switch (in.nextName()) {
					case "MediaID":
						try {
							// The current mediaId is passed as the default argument. If reading
							// throws JsonSyntaxException, the value is skipped and the setter is
							// not called, so one bad ID does not abort the whole object.
							object.setMediaId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.getMediaId()));
						} catch (JsonSyntaxException e) {
							in.skipValue();
						}
						break;
					case "CatalogEndDate":
						// Gson's string adapter returns null for a JSON null and turns a number or
						// boolean into its text, so "CatalogEndDate": 2 is stored as "2".
						object.setCatalogEndDate(TypeAdapters.STRING.read(in));
						break;
					case "Pictures":
						object.setPictures(pictureAdapter.read(in));
						break;
					case "ExternalIDs":
						object.setExternalIds(keyValueAdapter.read(in));
						break;
					case "MediaName":
						object.setMediaName(TypeAdapters.STRING.read(in));
						break;
					case "Description":
						object.setDescription(TypeAdapters.STRING.read(in));
						break;
					case "Tags":
						object.setTags(keyValueAdapter.read(in));
						break;
					case "MediaTypeID":
						try {
							object.setMediaTypeId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.getMediaTypeId()));
						} catch (JsonSyntaxException e) {
							in.skipValue();
						}
						break;
					case "Metas":
						object.setMetas(keyValueAdapter.read(in));
						break;
					case "Files":
						object.setFiles(filesAdapter.read(in));
						break;
					default:
						// Keys are matched case-sensitively, so one such as "mediaid" lands here,
						// and its value is skipped whole, nested arrays and objects included.
						in.skipValue();
						break;
				}
			}
			in.endObject();
		} else {
			in.skipValue();
		}
		return object;
	}

	@Override
	public void write(JsonWriter out, MediaObject value) throws IOException {
		if (value == null) {
			out.nullValue();
		} else {
			// The key order below differs from the order of cases in read, which read tolerates
			// because it accepts keys in any order.
			out.beginObject();

			out.name("MediaID");
			// Written with no null check, so even a freshly built object produces "MediaID" and
			// "MediaTypeID" entries.
			out.value(value.getMediaId());

			// Null strings and null nested values are left out rather than written as JSON null.
			// Read leaves a missing key's field untouched, so these nulls survive a round trip.
			if (value.getMediaName() != null) {
				out.name("MediaName");
				TypeAdapters.STRING.write(out, value.getMediaName());
			}

			out.name("MediaTypeID");
			out.value(value.getMediaTypeId());

			if (value.getDescription() != null) {
				out.name("Description");
				TypeAdapters.STRING.write(out, value.getDescription());
			}

			if (value.getCatalogEndDate() != null) {
				out.name("CatalogEndDate");
				TypeAdapters.STRING.write(out, value.getCatalogEndDate());
			}

			if (value.getTags() != null) {
				out.name("Tags");
				keyValueAdapter.write(out, value.getTags());
			}

			if (value.getMetas() != null) {
				out.name("Metas");
				keyValueAdapter.write(out, value.getMetas());
			}

			if (value.getFiles() != null) {
				out.name("Files");
				filesAdapter.write(out, value.getFiles());
			}

			if (value.getPictures() != null) {
				out.name("Pictures");
				pictureAdapter.write(out, value.getPictures());
			}

			if (value.getExternalIds() != null) {
				out.name("ExternalIDs");
				keyValueAdapter.write(out, value.getExternalIds());
			}
			out.endObject();
		}
	}
}
