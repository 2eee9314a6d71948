/*
 * Returns a new adapter for exactly KalturaMediaImage or KalturaMediaFile and null for every other
 * type; the == test does not match subclasses. Slot 0 of Stag$Factory builds this factory.
 */
package com.calmetra.vodafonetv.kaltura.model.phoenixapi.content;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import kaltura.asset.KalturaMediaFile;
import kaltura.asset.KalturaMediaImage;

public final class StagFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (rawType == KalturaMediaImage.class) {
            return (TypeAdapter<T>) new KalturaMediaImage$TypeAdapter(gson);
        }
        if (rawType == KalturaMediaFile.class) {
            return (TypeAdapter<T>) new KalturaMediaFile$TypeAdapter(gson);
        }
        // Null tells Gson to try other factories.
        return null;
    }
}
