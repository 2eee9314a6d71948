/*
 * Reads and writes a recorded programme as a JSON object. It uses the same EPG keys as the
 * programme adapter, including "EPG_Meta" and "media_id", plus "ChannelName", "IsAssetProtected",
 * "RecordSource" and "RecordingID". String fields go through Gson's string adapter, GROUP_ID,
 * EPG_CHANNEL_ID and EPG_ID through Stag's primitive int reader, and the flag through its boolean
 * reader. The meta map, picture list and tag array use adapters resolved from Gson in the
 * constructor. Writing always emits the three integers and the flag, and omits every null
 * reference field.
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
import com.calmetra.vodafonetv.kaltura.model.tvapi.media.EpgPicture$TypeAdapter;
import com.calmetra.vodafonetv.kaltura.model.tvapi.media.EpgTag$TypeAdapter;

import app.session.model.StringMap;
import app.tvapi.model.RecordedProgram;
import app.tvapi.model.PictureInfo;
import app.tvapi.model.KeyValuePair;

import java.io.IOException;
import java.util.List;

public class RecordingTypeAdapter extends TypeAdapter<RecordedProgram> {

	static {
		TypeToken.get(RecordedProgram.class);
	}

	/**
	 * Used only for the "EPG_Meta" map.
	 */
	public final TypeAdapter<StringMap> keyValueAdapter;
	public final TypeAdapter<List<PictureInfo>> epgPicturesAdapter;
	/**
	 * Element adapter for tags; read and write each build an array adapter around it.
	 */
	public final TypeAdapter<KeyValuePair> epgTagAdapter;

	/**
	 * Every nested adapter comes from the given Gson at construction, and the fields then hold
	 * them for all later reads and writes.
	 */
	public RecordingTypeAdapter(Gson gson) {
		this.keyValueAdapter = gson.getAdapter(KeyValueTypeAdapter.typeToken);
		this.epgPicturesAdapter = new KnownTypeAdapters.ListTypeAdapter<>(
				gson.getAdapter(EpgPicture$TypeAdapter.TYPE_TOKEN),
				new KnownTypeAdapters.ListInstantiator<>());
		this.epgTagAdapter = gson.getAdapter(EpgTag$TypeAdapter.TYPE_TOKEN);
	}

	@Override
	public RecordedProgram read(JsonReader in) throws IOException {
		// Null both for a JSON null and for a non-object value, which is skipped rather than
		// raising an error.
		RecordedProgram object = null;
		if (JsonToken.NULL == in.peek()) {
			in.nextNull();
		} else if (JsonToken.BEGIN_OBJECT == in.peek()) {
			in.beginObject();
			object = new RecordedProgram();
			// Handles keys in any order. A missing key leaves its field as a new RecordedProgram
			// holds it, and a repeated key is read again with the later value kept.
			while (in.hasNext()) {
				switch (in.nextName()) {
					case "CREATE_DATE":
						object.setCreateDate(TypeAdapters.STRING.read(in));
						break;
					case "GROUP_ID":
						try {
							// If reading the group ID throws JsonSyntaxException, the value is
							// skipped and the old group ID kept, so the rest of the object stays
							// readable.
							object.setGroupId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.getGroupId()));
						} catch (JsonSyntaxException ignored) {
							in.skipValue();
						}
						break;
					case "EPG_PICTURES":
						object.setPictures(epgPicturesAdapter.read(in));
						break;
					case "DESCRIPTION":
						object.setDescription(TypeAdapters.STRING.read(in));
						break;
					case "EPG_TAGS":
						// The tag array is read and written as a KeyValuePair array.
						object.setTags(new KnownTypeAdapters.ArrayTypeAdapter<>(epgTagAdapter, KeyValuePair[]::new).read(in));
						break;
					case "STATUS":
						object.setStatus(TypeAdapters.STRING.read(in));
						break;
					case "EPG_CHANNEL_ID":
						try {
							object.setChannelId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.getChannelId()));
						} catch (JsonSyntaxException ignored) {
							in.skipValue();
						}
						break;
					case "EPG_IDENTIFIER":
						object.setEpgIdentifier(TypeAdapters.STRING.read(in));
						break;
					case "EPG_ID":
						try {
							object.setEpgId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, object.getEpgId()));
						} catch (JsonSyntaxException ignored) {
							in.skipValue();
						}
						break;
					case "PIC_URL":
						object.setPicUrl(TypeAdapters.STRING.read(in));
						break;
					case "EPG_Meta":
						object.setMeta(keyValueAdapter.read(in));
						break;
					case "NAME":
						object.setName(TypeAdapters.STRING.read(in));
						break;
					case "START_DATE":
						object.setStartDate(TypeAdapters.STRING.read(in));
						break;
					case "END_DATE":
						object.setEndDate(TypeAdapters.STRING.read(in));
						break;
					case "media_id":
						// Read as a string, like "RecordingID" and "RecordSource", so a numeric
						// value such as 7 is stored as "7".
						object.setMediaId(TypeAdapters.STRING.read(in));
						break;
					case "ChannelName":
						object.setChannelName(TypeAdapters.STRING.read(in));
						break;
					case "IsAssetProtected":
						// Unlike the numeric fields, this catches IOException and IllegalStateException
						// rather than JsonSyntaxException. On that failure the value is skipped and the flag
						// keeps its previous value.
						try {
							object.setAssetProtected(KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, object.isAssetProtected()));
						} catch (IOException | IllegalStateException ignored) {
							in.skipValue();
						}
						break;
					case "RecordSource":
						object.setRecordSource(TypeAdapters.STRING.read(in));
						break;
					case "RecordingID":
						object.setRecordingId(TypeAdapters.STRING.read(in));
						break;
					default:
						// Keys are compared case-sensitively, so "recordingid" lands here, and its
						// value, nested or not, is skipped whole.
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
	public void write(JsonWriter out, RecordedProgram value) throws IOException {
		if (value == null) {
			out.nullValue();
		} else {
			out.beginObject();

			// Leaving out nulls pairs with read leaving missing fields alone, so null strings and
			// null nested values survive a round trip.
			if (value.getCreateDate() != null) {
				out.name("CREATE_DATE");
				TypeAdapters.STRING.write(out, value.getCreateDate());
			}

			if (value.getDescription() != null) {
				out.name("DESCRIPTION");
				TypeAdapters.STRING.write(out, value.getDescription());
			}

			if (value.getEndDate() != null) {
				out.name("END_DATE");
				TypeAdapters.STRING.write(out, value.getEndDate());
			}

			// Always written with no null check, so a freshly built object writes the initial
			// channel and EPG IDs.
			out.name("EPG_CHANNEL_ID");
			out.value(value.getChannelId());

			out.name("EPG_ID");
			out.value(value.getEpgId());

			if (value.getEpgIdentifier() != null) {
				out.name("EPG_IDENTIFIER");
				TypeAdapters.STRING.write(out, value.getEpgIdentifier());
			}

			if (value.getMeta() != null) {
				out.name("EPG_Meta");
				keyValueAdapter.write(out, value.getMeta());
			}

			if (value.getPictures() != null) {
				out.name("EPG_PICTURES");
				epgPicturesAdapter.write(out, value.getPictures());
			}

			if (value.getTags() != null) {
				out.name("EPG_TAGS");
				new KnownTypeAdapters.ArrayTypeAdapter<>(epgTagAdapter, KeyValuePair[]::new).write(out, value.getTags());
			}

			out.name("GROUP_ID");
			out.value(value.getGroupId());

			if (value.getName() != null) {
				out.name("NAME");
				TypeAdapters.STRING.write(out, value.getName());
			}

			if (value.getPicUrl() != null) {
				out.name("PIC_URL");
				TypeAdapters.STRING.write(out, value.getPicUrl());
			}

			if (value.getStartDate() != null) {
				out.name("START_DATE");
				TypeAdapters.STRING.write(out, value.getStartDate());
			}

			if (value.getStatus() != null) {
				out.name("STATUS");
				TypeAdapters.STRING.write(out, value.getStatus());
			}

			if (value.getMediaId() != null) {
				out.name("media_id");
				TypeAdapters.STRING.write(out, value.getMediaId());
			}

			if (value.getChannelName() != null) {
				out.name("ChannelName");
				TypeAdapters.STRING.write(out, value.getChannelName());
			}

			// Written on every call with no null check, so the output always holds the flag, true
			// or false.
			out.name("IsAssetProtected");
			out.value(value.isAssetProtected());

			if (value.getRecordSource() != null) {
				out.name("RecordSource");
				TypeAdapters.STRING.write(out, value.getRecordSource());
			}

			if (value.getRecordingId() != null) {
				out.name("RecordingID");
				TypeAdapters.STRING.write(out, value.getRecordingId());
			}

			// The key order written here differs from the order of cases in read, which read
			// tolerates.
			out.endObject();
		}
	}
}
