package com.calmetra.vodafonetv.lib.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import app.catalog.SourceInfo;

import java.lang.reflect.Type;
import java.util.LinkedList;

/**
 * Class used to serialize Search Results when using GSON.
 */
public class SearchAssetSerializer implements JsonSerializer {

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeAssets((LinkedList) src, context);
    }

    public JsonElement serializeAssets(LinkedList assets, JsonSerializationContext context) {
        // A null list serializes to null rather than an empty array.
        if(assets == null) {
            return null;
        }

        JsonArray assetsArray = new JsonArray();
        // Each item has its own try, so a failing item is skipped and the items after it are
        // still written, as SearchAssetDeserializer does on reading.
        for(Object assetObj : assets) {
            try {
                SourceInfo sourceInfo = (SourceInfo) assetObj;
                JsonObject jObject = new JsonObject();
                // Serialize the asset
                Class classSource = Class.forName(sourceInfo.name);
                // Serializing with the runtime class named in className keeps subclass fields. The
                // deserializer reads these same two keys.
                JsonElement assetJson = context.serialize(sourceInfo.config, classSource);
                jObject.add("asset", assetJson);
                // Serialize the classname
                jObject.add("className", context.serialize(sourceInfo.name));
                assetsArray.add(jObject);
            } catch(Exception ex) {}
        }
        return assetsArray;
    }
}
