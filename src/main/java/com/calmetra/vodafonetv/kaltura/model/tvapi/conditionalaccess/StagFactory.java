/*
 * Routes Gson adapter lookups for nine purchase model classes to dedicated TypeAdapter classes.
 * Gson calls create with each type it needs. An exact raw-class match gets a new adapter, most of
 * them built with the Gson instance so they can look up adapters for nested types. Every other
 * type gets null, so Gson moves on to its other factories.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.conditionalaccess;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import api.model.purchase.Price;
import api.model.purchase.PriceCurrency;
import api.model.purchase.LanguageText;
import api.model.purchase.PurchaseStatus;
import api.model.purchase.CouponStatus;
import api.model.purchase.RecordingInfo;
import api.model.purchase.SetProtectionStatusResponse;
import api.model.purchase.QuotaResponse;
import api.model.purchase.PurchaseItem;

/**
 * StagFactory class maps respectively every entity with its own TypeAdapter.
 */
public final class StagFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Matching compares the erased raw class with ==, so generic parameters are ignored. A
        // subclass of a listed model does not match and falls through to null.
        Class<? super T> rawType = type.getRawType();
        if (rawType == SetProtectionStatusResponse.class) {
            return (TypeAdapter<T>) new SetAssetProtectionStatusResponseEntity$TypeAdapter(gson);
        } else if (rawType == PurchaseStatus.class) {
            return (TypeAdapter<T>) new PriceReason$TypeAdapter();
        } else if (rawType == LanguageText.class) {
            return (TypeAdapter<T>) new PriceDescription$TypeAdapter(gson);
        } else if (rawType == PriceCurrency.class) {
            return (TypeAdapter<T>) new PriceCurrency$TypeAdapter(gson);
        } else if (rawType == Price.class) {
            return (TypeAdapter<T>) new Price$TypeAdapter(gson);
        } else if (rawType == PurchaseItem.class) {
            return (TypeAdapter<T>) new ItemPrices$TypeAdapter(gson);
        } else if (rawType == QuotaResponse.class) {
            return (TypeAdapter<T>) new GetNPVRQuotaResponseEntity$TypeAdapter(gson);
        } else if (rawType == RecordingInfo.class) {
            return (TypeAdapter<T>) new DomainPermittedItem$TypeAdapter(gson);
        } else if (rawType == CouponStatus.class) {
            return (TypeAdapter<T>) new CouponStatus$TypeAdapter();
        }
        // Under the TypeAdapterFactory contract, null means the type is not handled here, not that
        // an error occurred; Gson then asks the next registered factory.
        return null;
    }

}
