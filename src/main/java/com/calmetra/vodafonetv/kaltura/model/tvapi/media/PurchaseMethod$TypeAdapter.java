/*
 * Maps PaymentMethod enum values to and from the string codes used in JSON, through two static
 * lookup tables filled once when the class loads. read and write are plain table lookups. Every
 * code must appear in both tables with the same pairing for values to round-trip.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.media;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.tvapi.model.PaymentMethod;

import java.io.IOException;
import java.util.HashMap;

public final class PurchaseMethod$TypeAdapter extends TypeAdapter<PaymentMethod> {
  /**
   * Keyed by the code as text, for example "2" to SMS; codesByMethod holds the reverse pairs.
   */
  public static final HashMap<String, PaymentMethod> methodsByCode = new HashMap<>(11);
  public static final HashMap<PaymentMethod, String> codesByMethod = new HashMap<>(11);

  public static final TypeToken<PaymentMethod> purchaseMethodToken = TypeToken.get(PaymentMethod.class);

  static {
    methodsByCode.put("0", PaymentMethod.Unknown);
    methodsByCode.put("1", PaymentMethod.CreditCard);
    methodsByCode.put("2", PaymentMethod.SMS);
    methodsByCode.put("3", PaymentMethod.PayPal);
    methodsByCode.put("4", PaymentMethod.DebitCard);
    methodsByCode.put("5", PaymentMethod.Ideal);
    methodsByCode.put("6", PaymentMethod.Incaso);
    methodsByCode.put("7", PaymentMethod.Gift);
    methodsByCode.put("20", PaymentMethod.Visa);
    methodsByCode.put("21", PaymentMethod.MasterCard);
    methodsByCode.put("200", PaymentMethod.InApp);
    codesByMethod.put(PaymentMethod.Unknown, "0");
    codesByMethod.put(PaymentMethod.CreditCard, "1");
    codesByMethod.put(PaymentMethod.SMS, "2");
    codesByMethod.put(PaymentMethod.PayPal, "3");
    codesByMethod.put(PaymentMethod.DebitCard, "4");
    codesByMethod.put(PaymentMethod.Ideal, "5");
    codesByMethod.put(PaymentMethod.Incaso, "6");
    codesByMethod.put(PaymentMethod.Gift, "7");
    codesByMethod.put(PaymentMethod.Visa, "20");
    codesByMethod.put(PaymentMethod.MasterCard, "21");
    codesByMethod.put(PaymentMethod.InApp, "200");
  }

  @Override public PaymentMethod read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // nextString also accepts a bare JSON number, so 21 and "21" both give MasterCard. A code
    // missing from the table, such as "8", gives null instead of an error.
    return methodsByCode.get(in.nextString());
  }

  @Override public void write(JsonWriter out, PaymentMethod value) throws IOException {
    // Codes are always written as JSON strings, so SMS is written as "2". A null value writes a
    // JSON null.
    out.value(value == null ? null : codesByMethod.get(value));
  }
}
