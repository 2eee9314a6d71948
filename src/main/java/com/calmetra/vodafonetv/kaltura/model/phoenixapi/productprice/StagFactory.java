/*
 * Returns a new KalturaPrice$TypeAdapter only when the requested raw class is exactly PriceValue
 * and null otherwise; slot 1 of Stag$Factory builds this factory.
 */
package com.calmetra.vodafonetv.kaltura.model.phoenixapi.productprice;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import price.PriceValue;

public final class StagFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() == PriceValue.class) {
            return (TypeAdapter<T>) new KalturaPrice$TypeAdapter(gson);
        }
        return null;
    }
}
