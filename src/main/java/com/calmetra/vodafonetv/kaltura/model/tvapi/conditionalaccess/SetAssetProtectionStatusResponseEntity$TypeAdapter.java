/*
 * Converts a SetProtectionStatusResponse to and from a JSON object with a nested status and a msg
 * string. The constructor fetches the StatusCode adapter from the Gson instance once, and read and
 * write reuse it, while the message uses Gson's STRING adapter. A JSON null or any non-object
 * value reads as null, and unknown keys are skipped.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.conditionalaccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import api.model.purchase.SetProtectionStatusResponse;
import api.model.purchase.StatusCode;

import java.io.IOException;

@SuppressWarnings("unused")
public final class SetAssetProtectionStatusResponseEntity$TypeAdapter extends TypeAdapter {
  public final TypeAdapter<StatusCode> statusAdapter;

  static {
    TypeToken.get(SetProtectionStatusResponse.class);
  }

  public SetAssetProtectionStatusResponseEntity$TypeAdapter(Gson gson) {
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
    SetProtectionStatusResponse aOTInstance = new SetProtectionStatusResponse();
    while (in.hasNext()) {
      String jsonFieldName = in.nextName();
      switch (jsonFieldName) {

        case "msg":
        {
          aOTInstance.setMessage(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        case "status":
        {
          // The status value, whatever its JSON shape, is handed whole to statusAdapter, which
          // decides what it becomes.
          aOTInstance.setStatus(statusAdapter.read(in));
          continue;
        }
        default: {
          in.skipValue();
          continue;
        }
      }
    }
    in.endObject();

    // Keys may arrive in any order; msg before or after status gives the same result.
    return aOTInstance;
  }

  @Override
  public void write(final JsonWriter out, final Object o)
      throws IOException {
    SetProtectionStatusResponse aOTInstance = (SetProtectionStatusResponse) o;
    if (aOTInstance == null) {
      out.nullValue();
      return;
    }

    out.beginObject();
    // Both fields are optional on output: a null one is left out, and an instance with neither
    // writes {}.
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
