/*
 * Supplies Gson with custom adapters for a fixed set of model types, after first giving an
 * optional delegate factory the chance to answer. A non-null adapter from the delegate always
 * wins. Only when the delegate returns null, or there is no delegate, is the raw class matched
 * against the seven known types. Any other type yields null, so Gson moves on to its other
 * factories.
 */
package com.calmetra.vodafonetv.kaltura.parser.typeadapter.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.calmetra.vodafonetv.kaltura.parser.typeadapter.KalturaBaseAssetInfoTypeAdapter;
import com.calmetra.vodafonetv.kaltura.parser.typeadapter.KalturaProductPriceTypeAdapter;
import com.calmetra.vodafonetv.kaltura.parser.typeadapter.KeyValueTypeAdapter;
import com.calmetra.vodafonetv.kaltura.parser.typeadapter.MediaObjectTypeAdapter;
import com.calmetra.vodafonetv.kaltura.parser.typeadapter.PictureTypeAdapter;
import com.calmetra.vodafonetv.kaltura.parser.typeadapter.ProgrammeTypeAdapter;
import com.calmetra.vodafonetv.kaltura.parser.typeadapter.RecordingTypeAdapter;

import price.Product;
import kaltura.asset.KalturaAsset;
import app.session.model.StringMap;
import app.tvapi.model.RecordedProgram;
import app.tvapi.model.MediaObject;
import app.tvapi.model.PictureMap;
import app.tvapi.model.Programme;

/**
 * Type adapter factory for the Kaltura model objects. The delegate factory, if any, is asked first.
 */
public class KalturaTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Optional factory that is asked before the built-in mapping; null skips that step.
     */
    public TypeAdapterFactory delegate;

    public KalturaTypeAdapterFactory(TypeAdapterFactory delegate) {
        super();

        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        TypeAdapter<T> adapter = null;

        if (delegate != null) {
            adapter = delegate.create(gson, type);
        }

        if (adapter == null) {
            // Matching compares the raw class with ==, so only the exact class matches and a
            // subclass of a listed type gets no adapter here.
            Class<? super T> rawType = type.getRawType();

            if (rawType == StringMap.class) {
                // The map and picture adapters are built without the Gson instance; the other five
                // are given the Gson passed to create.
                adapter = (TypeAdapter<T>) new KeyValueTypeAdapter();
            } else if (rawType == PictureMap.class) {
                adapter = (TypeAdapter<T>) new PictureTypeAdapter();
            } else if (rawType == MediaObject.class) {
                adapter = (TypeAdapter<T>) new MediaObjectTypeAdapter(gson);
            } else if (rawType == RecordedProgram.class) {
                adapter = (TypeAdapter<T>) new RecordingTypeAdapter(gson);
            } else if (rawType == Programme.class) {
                adapter = (TypeAdapter<T>) new ProgrammeTypeAdapter(gson);
            } else if (rawType == KalturaAsset.class) {
                adapter = (TypeAdapter<T>) new KalturaBaseAssetInfoTypeAdapter(gson);
            } else if (rawType == Product.class) {
                adapter = (TypeAdapter<T>) new KalturaProductPriceTypeAdapter(gson);
            }
        }

        // Returning null is the Gson convention for a factory that does not handle the requested
        // type.
        return adapter;
    }
}
