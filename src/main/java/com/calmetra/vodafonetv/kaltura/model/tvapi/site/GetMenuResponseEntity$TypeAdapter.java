/*
 * Converts a JSON menu object with the keys "ID", "MenuItems" and "Type" to and from a
 * MenuSection. The constructor fetches the MenuItem and MenuType adapters from Gson and wraps the
 * item adapter in a list adapter for the "MenuItems" array. read dispatches on each key and skips
 * keys it does not know. write emits "ID" on every call and leaves out the other two keys when
 * they are null.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.site;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import app.api.model.MenuItem;
import app.api.model.MenuSection;
import app.api.model.MenuType;

import java.io.IOException;
import java.util.List;

public final class GetMenuResponseEntity$TypeAdapter extends TypeAdapter<MenuSection> {

    private static final TypeToken<MenuSection> type = TypeToken.get(MenuSection.class);

    public final TypeAdapter<MenuItem> menuItemAdapter;
    public final TypeAdapter<List<MenuItem>> menuItemListAdapter;

    public final TypeAdapter<MenuType> menuTypeAdapter;

    public GetMenuResponseEntity$TypeAdapter(Gson gson) {
        this.menuItemAdapter = gson.getAdapter(MenuItem$TypeAdapter.type);
        // Each array element is decoded by menuItemAdapter, which in turn handles any nested
        // children.
        this.menuItemListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(menuItemAdapter, new KnownTypeAdapters.ListInstantiator<>());
        this.menuTypeAdapter = gson.getAdapter(MenuType$TypeAdapter.type);
    }

    @Override
    public MenuSection read(JsonReader in) throws IOException {
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null;
        }
        MenuSection getMenuResponse = null;
        if (JsonToken.BEGIN_OBJECT == in.peek()) {
            in.beginObject();
            getMenuResponse = new MenuSection();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name) {
                    case "ID":
                        // The section's current ID is passed as the second argument, so a new
                        // MenuSection supplies its own initial value.
                        getMenuResponse.setId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, getMenuResponse.getId()));
                        break;

                    case "MenuItems":
                        getMenuResponse.setMenuItems(menuItemListAdapter.read(in));
                        break;

                    case "Type":
                        getMenuResponse.setType(menuTypeAdapter.read(in));
                        break;

                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        } else {
            // A value that is neither null nor an object is consumed, and null is returned, so the
            // enclosing reader stays positioned on the next token.
            in.skipValue();
        }
        return getMenuResponse;
    }

    @Override
    public void write(JsonWriter out, MenuSection value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // ID is written unconditionally; a section read from JSON that had no "ID" key is written
        // back with whatever value getId returns.
        out.name("ID");
        out.value(value.getId());
        if (value.getMenuItems() != null) {
            out.name("MenuItems");
            menuItemListAdapter.write(out, value.getMenuItems());
        }
        if (value.getType() != null) {
            out.name("Type");
            menuTypeAdapter.write(out, value.getType());
        }
        out.endObject();
    }
}
