/*
 * Converts BaseResponse objects to and from a JSON object with a code and a message. The code goes
 * to the ResponseCode adapter that the constructor obtains from Gson using the token exposed by
 * SearchAssetsResponseStatus$TypeAdapter, so that adapter decides the code's JSON form.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.tvapi.model.BaseResponse;
import app.tvapi.model.ResponseCode;

import java.io.IOException;

public final class AssetInfoStatus$TypeAdapter extends TypeAdapter<BaseResponse> {
  public static final TypeToken<BaseResponse> assetInfoStatusToken = TypeToken.get(BaseResponse.class);

  /**
   * Resolved once at construction and reused for every read and write of the code field.
   */
  public final TypeAdapter<ResponseCode> codeAdapter;

  public AssetInfoStatus$TypeAdapter(Gson gson) {
    this.codeAdapter = gson.getAdapter(SearchAssetsResponseStatus$TypeAdapter.type);
  }

  @Override public void write(JsonWriter out, BaseResponse value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    // Both keys are omitted when null, so a BaseResponse with nothing set writes {}.
    if (value.getCode() != null) {
      out.name("code");
      codeAdapter.write(out, value.getCode());
    }
    if (value.getMessage() != null) {
      out.name("message");
      TypeAdapters.STRING.write(out, value.getMessage());
    }
    out.endObject();
  }

  @Override public BaseResponse read(JsonReader in) throws IOException {
    BaseResponse result = null;
    if (JsonToken.NULL == in.peek()) {
      in.nextNull();
      return result;
    }
    // A non-object value is skipped and null is returned, rather than failing.
    if (JsonToken.BEGIN_OBJECT != in.peek()) {
      in.skipValue();
      return result;
    }
    in.beginObject();
    result = new BaseResponse();
    while (in.hasNext()) {
      switch (in.nextName()) {
        case "code":
          result.setCode(codeAdapter.read(in));
          break;
        case "message":
          result.setMessage(TypeAdapters.STRING.read(in));
          break;
        default:
          in.skipValue();
      }
    }
    in.endObject();
    return result;
  }
}
