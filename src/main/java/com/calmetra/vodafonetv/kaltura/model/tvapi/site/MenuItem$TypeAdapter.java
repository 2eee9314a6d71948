/*
 * Converts a single menu entry, together with its nested "Children" entries, to and from a
 * MenuItem, so one adapter handles a tree of any depth. Its constructor asks Gson for an adapter
 * of the very type it serves and wraps that adapter in a list adapter for the children. Because of
 * this, reading or writing a child re-enters the same conversion logic one level down. Plain
 * string fields use Gson's built-in string adapter, and the menu type is delegated to the MenuType
 * adapter.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.site;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import app.api.model.MenuItem;
import app.api.model.MenuType;

import java.io.IOException;
import java.util.List;

public final class MenuItem$TypeAdapter extends TypeAdapter<MenuItem> {

    public static final TypeToken<MenuItem> type = TypeToken.get(MenuItem.class);

    public final TypeAdapter<MenuType> menuTypeAdapter;
    public final TypeAdapter<MenuItem> itemAdapter;
    public final TypeAdapter<List<MenuItem>> childrenAdapter;

    public MenuItem$TypeAdapter(Gson gson) {
        this.menuTypeAdapter = gson.getAdapter(MenuType$TypeAdapter.type);
        // This requests MenuItem while its own adapter is still being created; Gson answers such
        // reentrant requests with a placeholder that forwards calls to the finished adapter, which
        // makes the recursion work.
        this.itemAdapter = gson.getAdapter(type);
        // Children are read through this list adapter, so an item nested three levels deep passes
        // through read three times.
        this.childrenAdapter = new KnownTypeAdapters.ListTypeAdapter<>(itemAdapter, new KnownTypeAdapters.ListInstantiator<>());
    }

    @Override
    public MenuItem read(JsonReader in) throws IOException {
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null;
        }
        MenuItem menuItemEntity = null;
        if (JsonToken.BEGIN_OBJECT == in.peek()) {
            in.beginObject();
            menuItemEntity = new MenuItem();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name) {
                    case "ID":
                        menuItemEntity.setId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, menuItemEntity.getId()));
                        break;

                    case "Name":
                        // For a JSON null the string adapter returns null, leaving the field null.
                        menuItemEntity.setName(TypeAdapters.STRING.read(in));
                        break;

                    case "URL":
                        menuItemEntity.setUrl(TypeAdapters.STRING.read(in));
                        break;

                    case "MenuType":
                        menuItemEntity.setMenuType(menuTypeAdapter.read(in));
                        break;

                    case "PageID":
                        // The current page ID is passed as the second argument, so a new MenuItem
                        // supplies its own initial value, as with ID and RuleID.
                        menuItemEntity.setPageId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, menuItemEntity.getPageId()));
                        break;

                    case "Culture":
                        menuItemEntity.setCulture(TypeAdapters.STRING.read(in));
                        break;

                    case "Children":
                        menuItemEntity.setChildren(childrenAdapter.read(in));
                        break;

                    case "RuleID":
                        menuItemEntity.setRuleId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, menuItemEntity.getRuleId()));
                        break;

                    default:
                        // Unknown keys are skipped along with any nested objects, so extra server
                        // fields do not break parsing.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        } else {
            // Any value other than null or an object is skipped, and null comes back for that
            // item, which can leave a null entry inside a children list.
            in.skipValue();
        }
        return menuItemEntity;
    }

    @Override
    public void write(JsonWriter out, MenuItem value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();

        // ID, PageID and RuleID are written on every call, while the string, type and children
        // fields are left out when null.
        out.name("ID");
        out.value(value.getId());

        if (value.getName() != null) {
            out.name("Name");
            TypeAdapters.STRING.write(out, value.getName());
        }

        if (value.getUrl() != null) {
            out.name("URL");
            TypeAdapters.STRING.write(out, value.getUrl());
        }

        if (value.getMenuType() != null) {
            out.name("MenuType");
            menuTypeAdapter.write(out, value.getMenuType());
        }

        out.name("PageID");
        out.value(value.getPageId());

        if (value.getCulture() != null) {
            out.name("Culture");
            TypeAdapters.STRING.write(out, value.getCulture());
        }

        if (value.getChildren() != null) {
            out.name("Children");
            // A child with its own children is written recursively through the same adapter.
            childrenAdapter.write(out, value.getChildren());
        }

        out.name("RuleID");
        out.value(value.getRuleId());

        out.endObject();
    }
}
