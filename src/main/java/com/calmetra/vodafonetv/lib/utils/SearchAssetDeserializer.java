package com.calmetra.vodafonetv.lib.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.catalog.SourceInfo;
import app.catalog.ContentItem;

import java.lang.reflect.Type;
import java.util.LinkedList;

/**
 * Class used to parse Search Results when using GSON.
 */
public class SearchAssetDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return deserializeAssets(json, context);
    }

    /**
     * Input must be a JSON array, or getAsJsonArray throws before the loop. Each element needs
     * "className" and "asset", and any element that fails is dropped silently, so the list may be
     * shorter than the input or empty.
     */
    public LinkedList deserializeAssets(JsonElement json, JsonDeserializationContext context) {
        LinkedList resultList = new LinkedList();
        JsonArray assetsArray = json.getAsJsonArray();
        for (JsonElement element : assetsArray) {
            try {
                // Get the JsonObject
                JsonObject jObject = element.getAsJsonObject();
                // First get the className
                String className = jObject.get("className").getAsString();
                // Resolving the stored class lets Gson build the concrete subtype instead of the
                // declared type.
                Class assetClass = Class.forName(className);
                // Create the SourceInfo object
                SourceInfo sourceInfo = new SourceInfo();
                sourceInfo.name = className;
                // Now get the asset
                JsonElement assetJson = jObject.get("asset");
                // A class that is not a ContentItem throws here, and that element is skipped.
                sourceInfo.config = (ContentItem) context.deserialize(assetJson, assetClass);
                // Add the sourceInfo to the resultList
                resultList.add(sourceInfo);
            } catch (Exception ex) {}
        }
        return resultList;
    }
}
