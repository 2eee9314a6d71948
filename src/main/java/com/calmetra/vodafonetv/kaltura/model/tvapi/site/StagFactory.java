/*
 * Hands Gson the menu adapters by exact match on the requested raw class and returns null for
 * every other type, so Gson falls through to its other factories. A new adapter is built on each
 * call.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.site;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import app.api.model.MenuItem;
import app.api.model.MenuSection;
import app.api.model.MenuType;

/**
 * Menu Stag Factory
 */
public final class StagFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Class<?> typeClass = type.getRawType();

        if (typeClass == MenuType.class) {
            return (TypeAdapter<T>) new MenuType$TypeAdapter();
        }

        if (typeClass == MenuItem.class) {
            return (TypeAdapter<T>) new MenuItem$TypeAdapter(gson);
        }

        if (typeClass == MenuSection.class) {
            return (TypeAdapter<T>) new GetMenuResponseEntity$TypeAdapter(gson);
        }

        // Returning null lets Gson's other factories handle the type.
        return null;
    }
}
