/*
 * Converts a PriceCurrency to and from a flat JSON object made of one int id and three strings.
 * read fills a new PriceCurrency from whichever keys are present and skips the rest. write omits
 * each string that is null but writes the id unconditionally. Price$TypeAdapter hands the public
 * currencyType token to Gson to find the adapter for its nested currency.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.conditionalaccess;


import com.vimeo.stag.KnownTypeAdapters;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import api.model.purchase.PriceCurrency;

import java.io.IOException;

/**
 * Maps a PriceCurrency from m_nCurrencyID, the two m_sCurrencyCD keys and m_sCurrencySign.
 */
@SuppressWarnings("unused")
public final class PriceCurrency$TypeAdapter extends TypeAdapter {
  /**
   * The token is built once at class load and shared, so every caller that asks Gson for it names
   * the same type.
   */
  public static final TypeToken<PriceCurrency> currencyType = TypeToken.get(PriceCurrency.class);

  public PriceCurrency$TypeAdapter(Gson gson) {
    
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
    PriceCurrency aOTInstance = new PriceCurrency();
    while (in.hasNext()) {
      String jsonFieldName = in.nextName();
      switch (jsonFieldName) {

        case "m_nCurrencyID":
        {
          // The id is read as a primitive int, with the current value as the default.
          aOTInstance.setCurrencyId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, aOTInstance.getCurrencyId()));
          continue;
        }
        case "m_sCurrencyCD2":
        {
          aOTInstance.setCurrencyCode2(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        case "m_sCurrencyCD3":
        {
          aOTInstance.setCurrencyCode3(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        case "m_sCurrencySign":
        {
          aOTInstance.setCurrencySign(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        default: {
          // Keys other than these four fall here and are skipped, including a key that differs
          // only in letter case, because the switch matches exactly.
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
    PriceCurrency aOTInstance = (PriceCurrency) o;
    if (aOTInstance == null) {
      out.nullValue();
      return;
    }

    out.beginObject();
    // Each string is written only when it is non-null, so the output may hold just the id.
    if (aOTInstance.getCurrencyCode3() != null) {
      out.name("m_sCurrencyCD3");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, aOTInstance.getCurrencyCode3());
    }

    if (aOTInstance.getCurrencyCode2() != null) {
      out.name("m_sCurrencyCD2");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, aOTInstance.getCurrencyCode2());
    }

    if (aOTInstance.getCurrencySign() != null) {
      out.name("m_sCurrencySign");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, aOTInstance.getCurrencySign());
    }

    // The id is written even when it is zero, so it appears in every non-null output.
    out.name("m_nCurrencyID");
    out.value(aOTInstance.getCurrencyId());
    out.endObject();
  }
}
