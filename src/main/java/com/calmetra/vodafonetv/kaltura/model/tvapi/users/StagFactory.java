package com.calmetra.vodafonetv.kaltura.model.tvapi.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Users Stag Factory. The users payload models have no generated adapters, so every type is left
 * to gson's next factory.
 */
public final class StagFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
