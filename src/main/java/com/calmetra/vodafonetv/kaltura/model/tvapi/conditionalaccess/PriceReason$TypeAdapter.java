/*
 * Translates a PurchaseStatus enum to and from the string codes "0" to "12". It uses a static
 * forward map for read and a reverse map for write, and both are filled once at class load. read
 * consumes a JSON null as null and otherwise looks up the code. write looks up the constant and
 * lets a null result become JSON null. The two maps must stay exact inverses, or a value that is
 * read and then written again comes out with a different code.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.conditionalaccess;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import api.model.purchase.PurchaseStatus;

import java.io.IOException;
import java.util.HashMap;

@SuppressWarnings("unused")
public final class PriceReason$TypeAdapter extends TypeAdapter {
  // Wire codes mapped to enum constants and back
  public static final HashMap<String, PurchaseStatus> codeToReason;
  public static final HashMap<PurchaseStatus, String> reasonToCode;
  static {
    TypeToken.get(PurchaseStatus.class);
    codeToReason = new HashMap<>(13);
    codeToReason.put("0", PurchaseStatus.PPVPurchased);
    codeToReason.put("1", PurchaseStatus.Free);
    codeToReason.put("2", PurchaseStatus.ForPurchaseSubscriptionOnly);
    codeToReason.put("3", PurchaseStatus.SubscriptionPurchased);
    codeToReason.put("4", PurchaseStatus.ForPurchase);
    codeToReason.put("5", PurchaseStatus.UnKnown);
    codeToReason.put("6", PurchaseStatus.SubscriptionPurchasedWrongCurrency);
    codeToReason.put("7", PurchaseStatus.PrePaidPurchased);
    codeToReason.put("8", PurchaseStatus.GeoCommerceBlocked);
    codeToReason.put("9", PurchaseStatus.EntitledToPreviewModule);
    codeToReason.put("10", PurchaseStatus.FirstDeviceLimitation);
    codeToReason.put("11", PurchaseStatus.CollectionPurchased);
    codeToReason.put("12", PurchaseStatus.UserSuspended);

    reasonToCode = new HashMap<>(13);
    reasonToCode.put(PurchaseStatus.PPVPurchased, "0");
    reasonToCode.put(PurchaseStatus.Free, "1");
    reasonToCode.put(PurchaseStatus.ForPurchaseSubscriptionOnly, "2");
    reasonToCode.put(PurchaseStatus.SubscriptionPurchased, "3");
    reasonToCode.put(PurchaseStatus.ForPurchase, "4");
    reasonToCode.put(PurchaseStatus.UnKnown, "5");
    reasonToCode.put(PurchaseStatus.SubscriptionPurchasedWrongCurrency, "6");
    reasonToCode.put(PurchaseStatus.PrePaidPurchased, "7");
    reasonToCode.put(PurchaseStatus.GeoCommerceBlocked, "8");
    reasonToCode.put(PurchaseStatus.EntitledToPreviewModule, "9");
    reasonToCode.put(PurchaseStatus.FirstDeviceLimitation, "10");
    reasonToCode.put(PurchaseStatus.CollectionPurchased, "11");
    reasonToCode.put(PurchaseStatus.UserSuspended, "12");
  }

  @Override
  public Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    // nextString takes a JSON number or a JSON string alike, so 10 and "10" both give
    // FirstDeviceLimitation.
    String enumKey = in.nextString();
    // The lookup is an exact string match, so a code with no entry, such as "13" or "05", returns
    // null.
    return codeToReason.get(enumKey);
  }

  @Override
  public void write(JsonWriter out, Object o) throws IOException {
    PurchaseStatus purchaseStatus = (PurchaseStatus) o;
    // A null constant, or one that is missing from reasonToCode, writes JSON null instead of a
    // code.
    String enumValueCode = purchaseStatus == null ? null : reasonToCode.get(purchaseStatus);
    out.value(enumValueCode);
  }
}
