/*
 * Maps a QuotaResponse to and from a JSON object with the keys totalQuota, occupiedQuota, status
 * and msg. The two quota values go through KnownTypeAdapters as primitive longs and the message
 * through Gson's STRING adapter. The status goes through a StatusCode adapter that is taken from
 * the Gson instance at construction. Non-object input reads as null, and unknown keys are skipped.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.conditionalaccess;


import com.vimeo.stag.KnownTypeAdapters;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import api.model.purchase.StatusCode;
import api.model.purchase.QuotaResponse;

import java.io.IOException;

@SuppressWarnings("unused")
public final class GetNPVRQuotaResponseEntity$TypeAdapter extends TypeAdapter {
  public final TypeAdapter<StatusCode> statusAdapter;

  static {
    TypeToken.get(QuotaResponse.class);
  }

  public GetNPVRQuotaResponseEntity$TypeAdapter(Gson gson) {
    this.statusAdapter = gson.getAdapter(TypeToken.get(StatusCode.class));
  }

  @Override
  public Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    JsonToken peeked = in.peek();
    if (JsonToken.BEGIN_OBJECT != peeked) {
      in.skipValue();
      return null;
    }

    in.beginObject();
    QuotaResponse aOTInstance = new QuotaResponse();
    while (in.hasNext()) {
      String jsonFieldName = in.nextName();
      switch (jsonFieldName) {

        case "totalQuota":
        {
          // Read as longs, so a quota too large for an int, such as 5000000000, still fits.
          aOTInstance.setTotalQuota(KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, aOTInstance.getTotalQuota()));
          continue;
        }
        case "occupiedQuota":
        {
          aOTInstance.setOccupiedQuota(KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, aOTInstance.getOccupiedQuota()));
          continue;
        }
        case "status":
        {
          // The status is handed whole to statusAdapter, which must leave the reader just past
          // that value for the loop to continue.
          aOTInstance.setStatus(statusAdapter.read(in));
          continue;
        }
        case "msg":
        {
          aOTInstance.setMessage(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        default: {
          in.skipValue();
          continue;
        }
      }
    }
    // endObject consumes the closing brace that ended the hasNext loop.
    in.endObject();

    return aOTInstance;
  }

  @Override
  public void write(final JsonWriter out, final Object o) throws IOException {
    QuotaResponse aOTInstance = (QuotaResponse) o;
    if (aOTInstance == null) {
      out.nullValue();
      return;
    }

    out.beginObject();
    out.name("totalQuota");
    // Both quotas are written even when zero, while status and msg below are omitted when null.
    out.value(aOTInstance.getTotalQuota());
    out.name("occupiedQuota");
    out.value(aOTInstance.getOccupiedQuota());
    if (aOTInstance.getStatus() != null) {
      out.name("status");
      statusAdapter.write(out, aOTInstance.getStatus());
    }

    if (aOTInstance.getMessage() != null) {
      out.name("msg");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, aOTInstance.getMessage());
    }

    out.endObject();
  }
}
