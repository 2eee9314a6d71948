/*
 * Converts PriceValue to and from a JSON object with the keys amount, currency, currencySign and
 * countryId, where amount travels as a string rather than a number. write omits null strings but
 * always writes countryId. read returns null for JSON null or for a non-object value, and it skips
 * unknown keys.
 */
package com.calmetra.vodafonetv.kaltura.model.phoenixapi.productprice;


import com.vimeo.stag.KnownTypeAdapters;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import price.PriceValue;

public final class KalturaPrice$TypeAdapter extends TypeAdapter<PriceValue> {
    static {
        TypeToken.get(PriceValue.class);
    }

    public KalturaPrice$TypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter out, PriceValue value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Each string is written only when set, so a price with only countryId 5 writes
        // {"countryId":5}.
        if (value.getAmount() != null) {
            out.name("amount");
            TypeAdapters.STRING.write(out, value.getAmount());
        }
        if (value.getCurrency() != null) {
            out.name("currency");
            TypeAdapters.STRING.write(out, value.getCurrency());
        }
        if (value.getCurrencySign() != null) {
            out.name("currencySign");
            TypeAdapters.STRING.write(out, value.getCurrencySign());
        }
        // countryId has no null check, so it is present in every written object.
        out.name("countryId");
        out.value(value.getCountryId());
        out.endObject();
    }

    @Override
    public PriceValue read(JsonReader in) throws IOException {
        PriceValue result = null;
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
        } else if (JsonToken.BEGIN_OBJECT != in.peek()) {
            in.skipValue();
        } else {
            in.beginObject();
            // Keys absent from the input keep the constructor's defaults.
            result = new PriceValue();
            while (in.hasNext()) {
                String nextName = in.nextName();
                switch (nextName) {
                    case "amount":
                        result.setAmount(TypeAdapters.STRING.read(in));
                        break;
                    case "currency":
                        result.setCurrency(TypeAdapters.STRING.read(in));
                        break;
                    case "currencySign":
                        result.setCurrencySign(TypeAdapters.STRING.read(in));
                        break;
                    case "countryId":
                        // The current countryId is the helper's fallback, so a JSON null leaves it
                        // unchanged; a repeated key overwrites the earlier value.
                        result.setCountryId(KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, result.getCountryId()));
                        break;
                    // Extra keys are skipped rather than failing the parse.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        }
        return result;
    }
}
