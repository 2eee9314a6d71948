/*
 * Translates a CouponStatus enum to and from the string codes "0" to "5" through two static maps
 * that are built once at class load. read consumes a JSON null as null and otherwise looks the
 * string up in codeToStatus, while write looks the constant up in statusToCode.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.conditionalaccess;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import api.model.purchase.CouponStatus;

import java.io.IOException;
import java.util.HashMap;

@SuppressWarnings("unused")
public final class CouponStatus$TypeAdapter extends TypeAdapter {
  // Wire codes mapped to enum constants and back
  public static final HashMap<String, CouponStatus> codeToStatus;
  public static final HashMap<CouponStatus, String> statusToCode;
  static {
    TypeToken.get(CouponStatus.class);
    codeToStatus = new HashMap<>(6);
    codeToStatus.put("0", CouponStatus.Valid);
    codeToStatus.put("1", CouponStatus.NotExists);
    codeToStatus.put("2", CouponStatus.AllreadyUsed);
    codeToStatus.put("3", CouponStatus.IrrelevantCode);
    codeToStatus.put("4", CouponStatus.Expired);
    codeToStatus.put("5", CouponStatus.NotActive);

    // The reverse map must stay an exact inverse of the one above, or a status that is read and
    // then written again comes out with a different code.
    statusToCode = new HashMap<>(6);
    statusToCode.put(CouponStatus.Valid, "0");
    statusToCode.put(CouponStatus.NotExists, "1");
    statusToCode.put(CouponStatus.AllreadyUsed, "2");
    statusToCode.put(CouponStatus.IrrelevantCode, "3");
    statusToCode.put(CouponStatus.Expired, "4");
    statusToCode.put(CouponStatus.NotActive, "5");
  }

  @Override
  public Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    // nextString also accepts a JSON number, so both 2 and "2" give AllreadyUsed; a code with no
    // entry, such as "6", yields null rather than an error.
    String enumKey = in.nextString();
    return codeToStatus.get(enumKey);
  }

  @Override
  public void write(JsonWriter out, Object o) throws IOException {
    CouponStatus couponStatus = (CouponStatus) o;
    // A null or unmapped constant becomes a null code, which out.value writes as JSON null.
    String enumValueCode = couponStatus == null ? null : statusToCode.get(couponStatus);
    out.value(enumValueCode);
  }
}
