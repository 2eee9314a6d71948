/*
 * Reads and writes a Price as a JSON object with an m_dPrice amount and a nested m_oCurrency
 * object. The constructor fetches the currency adapter from the Gson instance, and read hands the
 * nested object to it. The amount is taken through Gson's STRING adapter.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.conditionalaccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import api.model.purchase.PriceCurrency;
import api.model.purchase.Price;

import java.io.IOException;

@SuppressWarnings("unused")
public final class Price$TypeAdapter extends TypeAdapter {
  public final TypeAdapter<PriceCurrency> currencyAdapter;

  static {
    TypeToken.get(Price.class);
  }

  public Price$TypeAdapter(Gson gson) {
    // Reuses the token from PriceCurrency$TypeAdapter, so the currency goes through whatever
    // adapter Gson returns for PriceCurrency.
    this.currencyAdapter = gson.getAdapter(PriceCurrency$TypeAdapter.currencyType);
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
      // Non-object input, such as a bare number, is skipped and yields null, not a Price.
      return null;
    }

    in.beginObject();
    Price aOTInstance = new Price();
    while (in.hasNext()) {
      String jsonFieldName = in.nextName();
      switch (jsonFieldName) {

        case "m_oCurrency":
        {
          aOTInstance.setCurrency(currencyAdapter.read(in));
          continue;
        }
        case "m_dPrice":
        {
          // The amount is kept as a string: a JSON number such as 4.99 is stored as the text
          // "4.99", with no conversion to a binary number.
          aOTInstance.setPrice(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        default: {
          in.skipValue();
          continue;
        }
      }
    }
    in.endObject();

    return aOTInstance;
  }

  @Override
  public void write(final JsonWriter out, final Object o) throws IOException {
    Price aOTInstance = (Price) o;
    if (aOTInstance == null) {
      out.nullValue();
      return;
    }

    out.beginObject();
    // The amount and the currency are each omitted when null, so a Price with neither set writes
    // {}.
    if (aOTInstance.getPrice() != null) {
      out.name("m_dPrice");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, aOTInstance.getPrice());
    }

    if (aOTInstance.getCurrency() != null) {
      out.name("m_oCurrency");
      currencyAdapter.write(out, aOTInstance.getCurrency());
    }

    out.endObject();
  }
}
