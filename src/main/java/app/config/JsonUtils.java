package app.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;

import com.calmetra.vodafonetv.kaltura.parser.typeadapter.factory.KalturaTypeAdapterFactory;
import com.tv.client.kaltura.api.model.asset.KalturaAssetMetas;

import kaltura.asset.KalturaAssetTags;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * One shared Gson instance for reading and writing JSON.
 */
public final class JsonUtils {

    public static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new KalturaTypeAdapterFactory(null))
            .registerTypeAdapter(KalturaAssetMetas.class, new KalturaAssetMetas.Adapter())
            .registerTypeAdapter(KalturaAssetTags.class, new KalturaAssetTags.Adapter()).create();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonString(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonWithType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonReader(Reader reader, Type type) {
        return GSON.fromJson(reader, type);
    }

    public static <T> T fromJsonTree(JsonElement json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Writes the value as the given class, so that an adapter of a base class can hand a value on
     * to the adapter of its concrete class.
     */
    public static void write(Object value, Class<?> type, JsonWriter writer) {
        GSON.toJson(value, type, writer);
    }
}
