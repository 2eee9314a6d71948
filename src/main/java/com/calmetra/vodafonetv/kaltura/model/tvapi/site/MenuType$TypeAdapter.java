/*
 * Translates between the menu type codes "1" and "2" and the MenuType values MENU and FOOTER,
 * using two static tables that must hold mirrored pairs.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.site;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.api.model.MenuType;

import java.io.IOException;
import java.util.HashMap;

public final class MenuType$TypeAdapter extends TypeAdapter<MenuType> {

    public static final TypeToken<MenuType> type = TypeToken.get(MenuType.class);

    public static final HashMap<String, MenuType> typeByCode;
    public static final HashMap<MenuType, String> codeByType;

    static {
        typeByCode = new HashMap<>(2);
        typeByCode.put("1", MenuType.MENU);
        typeByCode.put("2", MenuType.FOOTER);

        codeByType = new HashMap<>(2);
        codeByType.put(MenuType.MENU, "1");
        codeByType.put(MenuType.FOOTER, "2");
    }

    @Override
    public MenuType read(JsonReader in) throws IOException {
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null;
        }
        // A numeric token is also read as text, so 2 or "2" gives FOOTER, while any other code
        // gives null.
        return typeByCode.get(in.nextString());
    }

    @Override
    public void write(JsonWriter out, MenuType value) throws IOException {
        // A null value, or one missing from codeByType, is written as JSON null.
        String menuType = value == null ? null : codeByType.get(value);
        out.value(menuType);
    }
}
