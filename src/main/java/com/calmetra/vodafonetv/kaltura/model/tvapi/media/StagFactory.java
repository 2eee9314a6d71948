/*
 * Supplies Gson with the hand-written adapters for the media and search model classes, choosing
 * one by exact match on the requested raw class. Subclasses are not matched, and any other type
 * returns null, so Gson moves on to its other factories. Every call builds a new adapter instance.
 * Adapters that need nested adapters receive the Gson instance so they can look those adapters up
 * themselves.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import app.tvapi.model.AssetFile;
import app.tvapi.model.AssetImage;
import app.tvapi.model.AssetSearchResponse;
import app.tvapi.model.BaseResponse;
import app.tvapi.model.KeyValuePair;
import app.tvapi.model.MediaAsset;
import app.tvapi.model.MediaFile;
import app.tvapi.model.PaymentMethod;
import app.tvapi.model.PictureInfo;
import app.tvapi.model.ResponseCode;

/**
 * Media Stag Factory
 */
public final class StagFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The raw type drops generic arguments, so a request for a parameterized type is matched
        // by its class alone.
        final Class<?> typeClass = type.getRawType();

        // This adapter takes no Gson because it only reads and writes plain code strings.
        if (typeClass == ResponseCode.class) {
            return (TypeAdapter<T>) new SearchAssetsResponseStatus$TypeAdapter();
        }

        if (typeClass == AssetSearchResponse.class) {
            return (TypeAdapter<T>) new SearchAssetsResponseEntity$TypeAdapter(gson);
        }

        if (typeClass == PaymentMethod.class) {
            return (TypeAdapter<T>) new PurchaseMethod$TypeAdapter();
        }

        if (typeClass == MediaFile.class) {
            return (TypeAdapter<T>) new KalturaFile$TypeAdapter(gson);
        }

        if (typeClass == KeyValuePair.class) {
            return (TypeAdapter<T>) new EpgTag$TypeAdapter(gson);
        }

        if (typeClass == PictureInfo.class) {
            return (TypeAdapter<T>) new EpgPicture$TypeAdapter(gson);
        }

        // This is the adapter that SearchAssetsResponseEntity$TypeAdapter receives for its
        // "status" field through gson.getAdapter.
        if (typeClass == BaseResponse.class) {
            return (TypeAdapter<T>) new AssetInfoStatus$TypeAdapter(gson);
        }

        if (typeClass == AssetImage.class) {
            return (TypeAdapter<T>) new AssetInfoImage$TypeAdapter(gson);
        }

        if (typeClass == AssetFile.class) {
            return (TypeAdapter<T>) new AssetInfoFile$TypeAdapter(gson);
        }

        if (typeClass == MediaAsset.class) {
            return (TypeAdapter<T>) new AssetInfo$TypeAdapter(gson);
        }

        // Returning null tells Gson that this factory does not handle the type.
        return null;
    }
}
