// Stand-in helper for reading the app's requests and writing answers for its servers, which cannot be had here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Lenient look-ups in request bodies (a name is found at any depth, without regard to case, so the
 * same handler serves every spelling of a request class) and a small builder for answers.
 */
final class Json {

    private Json() {
    }

    /** The first value under one of the names, searched breadth-first through objects and arrays. */
    static JsonElement find(JsonElement root, String... names) {
        if (root == null || root.isJsonNull()) {
            return null;
        }
        List<JsonElement> level = new ArrayList<>();
        level.add(root);
        while (!level.isEmpty()) {
            for (String name : names) {
                for (JsonElement e : level) {
                    if (e.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                            if (m.getKey().equalsIgnoreCase(name) && !m.getValue().isJsonNull()) {
                                return m.getValue();
                            }
                        }
                    }
                }
            }
            List<JsonElement> next = new ArrayList<>();
            for (JsonElement e : level) {
                if (e.isJsonObject()) {
                    e.getAsJsonObject().entrySet().forEach(m -> next.add(m.getValue()));
                } else if (e.isJsonArray()) {
                    e.getAsJsonArray().forEach(next::add);
                }
            }
            level = next;
        }
        return null;
    }

    /** The value under one of the names as text (a number or boolean as written), or null. */
    static String str(JsonElement root, String... names) {
        JsonElement e = find(root, names);
        if (e == null) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        if (e.isJsonObject() && e.getAsJsonObject().has("value")) {
            return str(e.getAsJsonObject().get("value"));
        }
        return e.toString();
    }

    static long num(JsonElement root, long fallback, String... names) {
        String s = str(root, names);
        try {
            return s == null || s.isEmpty() ? fallback : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * The values under one of the names as a list of texts: a JSON array, or one text split on
     * commas and semicolons.
     */
    static List<String> list(JsonElement root, String... names) {
        List<String> out = new ArrayList<>();
        JsonElement e = find(root, names);
        if (e == null) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonPrimitive()) {
                    out.add(item.getAsString());
                } else if (item.isJsonObject()) {
                    String id = str(item, "id", "value", "itemId");
                    if (id != null) {
                        out.add(id);
                    }
                }
            }
        } else if (e.isJsonPrimitive()) {
            for (String part : e.getAsString().split("[,;]")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    /**
     * Item ids of a list request: the values under one of the names, else every "id", "itemId"
     * or "mediaId" found outside the initObj, whatever the request class calls its list.
     */
    static List<String> ids(JsonElement root, String... names) {
        List<String> out = list(root, names);
        if (out.isEmpty()) {
            collectIds(root, out);
        }
        return out;
    }

    private static void collectIds(JsonElement e, List<String> out) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                String k = m.getKey().toLowerCase(java.util.Locale.ROOT);
                if (k.equals("initobj")) {
                    continue;
                }
                if ((k.equals("id") || k.equals("itemid") || k.equals("item_id") || k.equals("mediaid"))
                        && m.getValue().isJsonPrimitive()) {
                    out.add(m.getValue().getAsString());
                } else {
                    collectIds(m.getValue(), out);
                }
            }
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> collectIds(x, out));
        }
    }

    static Obj obj() {
        return new Obj();
    }

    static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonArray strings(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(String.valueOf(item));
        }
        return a;
    }

    /** A JSON object built with chained puts; null values are left out. */
    static final class Obj {
        final JsonObject o = new JsonObject();

        Obj put(String name, Object value) {
            if (value == null) {
                return this;
            }
            if (value instanceof Obj) {
                o.add(name, ((Obj) value).o);
            } else if (value instanceof JsonElement) {
                o.add(name, (JsonElement) value);
            } else if (value instanceof Number) {
                o.add(name, new JsonPrimitive((Number) value));
            } else if (value instanceof Boolean) {
                o.add(name, new JsonPrimitive((Boolean) value));
            } else if (value instanceof Collection) {
                JsonArray a = new JsonArray();
                for (Object item : (Collection<?>) value) {
                    a.add(item instanceof Obj ? ((Obj) item).o : item instanceof JsonElement
                            ? (JsonElement) item : StandInServer.GSON.toJsonTree(item));
                }
                o.add(name, a);
            } else {
                o.add(name, new JsonPrimitive(String.valueOf(value)));
            }
            return this;
        }

        JsonObject get() {
            return o;
        }
    }
}
