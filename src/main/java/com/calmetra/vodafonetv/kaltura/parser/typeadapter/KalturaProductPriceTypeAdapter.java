/*
 * Reads a Kaltura price JSON object into a ProductPurchase, SubscriptionProduct or PpvProduct,
 * chosen by its "objectType", and writes such a product back through JsonUtils with its concrete
 * class. Every recognised attribute is parsed into a map first, because the target class is known
 * only once "objectType" has been seen. bindProductFields then copies the five attributes common
 * to all three classes, and each branch adds its own. Attributes that the chosen class does not
 * bind are parsed and then dropped.
 */
package com.calmetra.vodafonetv.kaltura.parser.typeadapter;

import com.vimeo.stag.KnownTypeAdapters;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;


import app.config.JsonUtils;
import app.entitlement.model.EntitlementType;
import api.model.purchase.KalturaPurchaseStatus;
import price.PpvProduct;
import price.PriceValue;
import price.Product;
import price.ProductPurchase;
import price.SubscriptionProduct;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Parser's type adapter for {@link Product}
 */
public class KalturaProductPriceTypeAdapter extends TypeAdapter {

    /**
     * Resolved once in the constructor. priceAdapter parses both "price" and "fullPrice".
     */
    public final TypeAdapter<PriceValue> priceAdapter;
    public final TypeAdapter<EntitlementType> productTypeAdapter;
    public final TypeAdapter<KalturaPurchaseStatus> purchaseStatusAdapter;


    /**
     * Looks up the three nested adapters from Gson once per instance, rather than on each read.
     */
    public KalturaProductPriceTypeAdapter(final Gson gson) {
        this.priceAdapter = gson.getAdapter(TypeToken.get(PriceValue.class));
        this.productTypeAdapter = gson.getAdapter(TypeToken.get(EntitlementType.class));
        this.purchaseStatusAdapter = gson.getAdapter(TypeToken.get(KalturaPurchaseStatus.class));
    }

    /**
     * Returns a product only for an object with "KalturaCollectionPrice",
     * "KalturaSubscriptionPrice" or "KalturaPpvPrice" as its "objectType". Null, non-object
     * values, and a missing or unknown type give null after the value has been consumed.
     */
    @Override
    public Object read(final JsonReader reader) throws IOException {
        final JsonToken nextToken = reader.peek();
        if (JsonToken.NULL == nextToken) {
            reader.nextNull();
        } else {
            if (JsonToken.BEGIN_OBJECT == nextToken) {
                // Primitive reads are boxed on insertion, matching the Integer, Long and Boolean
                // casts used when binding. A repeated attribute keeps its last value.
                final Map<String, Object> fields = new HashMap<>();
                reader.beginObject();
                String objectType = null;
                while (reader.hasNext()) {
                    final String attr = reader.nextName();
                    switch (attr) {
                        case "objectType":
                            objectType = TypeAdapters.STRING.read(reader);
                            break;
                        case "productId":
                            fields.put("productId", TypeAdapters.STRING.read(reader));
                            break;
                        case "productType":
                            // The value is parsed by whatever adapter Gson holds for
                            // EntitlementType, so its accepted JSON form is set there.
                            fields.put("productType", this.productTypeAdapter.read(reader));
                            break;
                        case "startDate":
                            fields.put("startDate", KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, 0L));
                            break;
                        case "price":
                            fields.put("price", this.priceAdapter.read(reader));
                            break;
                        // This flag and most of the attributes up to "ppvProductCode" are bound
                        // only in the KalturaPpvPrice branch. "endDate" is the exception: the
                        // subscription branch binds it too.
                        case "isSubscriptionOnly":
                            fields.put("isSubscriptionOnly", KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, false));
                            break;
                        case "subscriptionId":
                            fields.put("subscriptionId", TypeAdapters.STRING.read(reader));
                            break;
                        case "collectionId":
                            fields.put("collectionId", TypeAdapters.STRING.read(reader));
                            break;
                        case "prePaidId":
                            fields.put("prePaidId", TypeAdapters.STRING.read(reader));
                            break;
                        case "purchaseUserId":
                            fields.put("purchaseUserId", TypeAdapters.STRING.read(reader));
                            break;
                        case "purchasedMediaFileId":
                            fields.put("purchasedMediaFileId", KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, 0));
                            break;
                        case "endDate":
                            fields.put("endDate", KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, 0L));
                            break;
                        case "discountEndDate":
                            fields.put("discountEndDate", KnownTypeAdapters.PrimitiveLongTypeAdapter.read(reader, 0L));
                            break;
                        case "firstDeviceName":
                            fields.put("firstDeviceName", TypeAdapters.STRING.read(reader));
                            break;
                        case "isInCancelationPeriod":
                            fields.put("isInCancelationPeriod", KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, false));
                            break;
                        case "fullPrice":
                            // Shares priceAdapter with "price", so both attributes must have the
                            // same JSON shape.
                            fields.put("fullPrice", this.priceAdapter.read(reader));
                            break;
                        case "purchaseStatus":
                            fields.put("purchaseStatus", this.purchaseStatusAdapter.read(reader));
                            break;
                        case "fileId":
                            fields.put("fileId", KnownTypeAdapters.PrimitiveIntTypeAdapter.read(reader, 0));
                            break;
                        case "ppvModuleId":
                            fields.put("ppvModuleId", TypeAdapters.STRING.read(reader));
                            break;
                        case "ppvProductCode":
                            fields.put("ppvProductCode", TypeAdapters.STRING.read(reader));
                            break;
                        default:
                            // Skips unknown attributes together with any nested content, keeping
                            // the reader aligned on the next name.
                            reader.skipValue();
                            break;
                    }
                }
                // Closes the object only after the loop has consumed every name and value inside
                // it.
                reader.endObject();

                // A null or empty type returns null, and so do type names not listed below. The
                // parsed fields are then discarded.
                if (!TextUtils.isEmpty(objectType)) {
                    switch (objectType) {
                        // A collection price gets only the five shared attributes; every other
                        // parsed attribute is dropped.
                        case "KalturaCollectionPrice": {
                            final ProductPurchase product = new ProductPurchase();
                            bindProductFields(product, fields);
                            return product;
                        }
                        // A subscription price adds only endDate. For example,
                        // {"objectType":"KalturaSubscriptionPrice","startDate":10,"endDate":20}
                        // sets endDate to 20, while startDate is parsed and dropped.
                        case "KalturaSubscriptionPrice": {
                            final SubscriptionProduct product = new SubscriptionProduct();
                            bindProductFields(product, fields);
                            Object value = fields.get("endDate");
                            if (value != null) {
                                product.setEndDate((Long) value);
                            }
                            return product;
                        }
                        // A PPV price binds every attribute the loop reads except "objectType",
                        // including startDate, which the other two branches ignore.
                        case "KalturaPpvPrice": {
                            final PpvProduct product = new PpvProduct();
                            bindProductFields(product, fields);
                            Object value = fields.get("fileId");
                            if (value != null) {
                                product.setFileId((Integer) value);
                            }
                            value = fields.get("ppvModuleId");
                            if (value != null) {
                                product.setPpvModuleId((String) value);
                            }
                            value = fields.get("isSubscriptionOnly");
                            if (value != null) {
                                product.setSubscriptionOnly((Boolean) value);
                            }
                            value = fields.get("subscriptionId");
                            if (value != null) {
                                product.setSubscriptionId((String) value);
                            }
                            value = fields.get("collectionId");
                            if (value != null) {
                                product.setCollectionId((String) value);
                            }
                            value = fields.get("prePaidId");
                            if (value != null) {
                                product.setPrePaidId((String) value);
                            }
                            value = fields.get("purchaseUserId");
                            if (value != null) {
                                product.setPurchaseUserId((String) value);
                            }
                            value = fields.get("purchasedMediaFileId");
                            if (value != null) {
                                product.setPurchasedMediaFileId((Integer) value);
                            }
                            value = fields.get("startDate");
                            if (value != null) {
                                product.setStartDate((Long) value);
                            }
                            value = fields.get("endDate");
                            if (value != null) {
                                product.setEndDate((Long) value);
                            }
                            value = fields.get("discountEndDate");
                            if (value != null) {
                                product.setDiscountEndDate((Long) value);
                            }
                            value = fields.get("firstDeviceName");
                            if (value != null) {
                                product.setFirstDeviceName((String) value);
                            }
                            value = fields.get("isInCancelationPeriod");
                            if (value != null) {
                                product.setInCancelationPeriod((Boolean) value);
                            }
                            value = fields.get("ppvProductCode");
                            if (value != null) {
                                product.setPpvProductCode((String) value);
                            }
                            return product;
                        }
                    }
                }
            } else {
                reader.skipValue();
            }
        }
        // Reached for JSON null, for a non-object value, and when "objectType" is missing or not
        // handled.
        return null;
    }

    /**
     * Dispatches from PpvProduct to ProductPurchase. If one of these classes extends another, the
     * subtype has to be tested first, or it is written with the supertype's class. Product classes
     * outside these three match no branch and are written as null.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // A non-null argument that is not a Product throws ClassCastException here, before
        // anything is written.
        final Product value = (Product) o;
        if (value != null) {
            if (value instanceof PpvProduct) {
                JsonUtils.write(value, PpvProduct.class, jsonWriter);
            } else if (value instanceof SubscriptionProduct) {
                JsonUtils.write(value, SubscriptionProduct.class, jsonWriter);
            } else if (value instanceof ProductPurchase) {
                JsonUtils.write(value, ProductPurchase.class, jsonWriter);
            } else {
                jsonWriter.nullValue();
            }
        } else {
            jsonWriter.nullValue();
        }
    }

    /**
     * Copies the attributes common to all three product classes. Absent keys leave their setters
     * uncalled, and the casts must match the types that read stored for each key.
     */
    public final void bindProductFields(final Product info, final Map<String, Object> fields) {
        Object value = fields.get("productId");
        if (value != null) {
            info.setProductId((String) value);
        }
        value = fields.get("productType");
        if (value != null) {
            info.setProductType((EntitlementType) value);
        }
        value = fields.get("price");
        if (value != null) {
            info.setPrice((PriceValue) value);
        }
        value = fields.get("fullPrice");
        if (value != null) {
            info.setFullPrice((PriceValue) value);
        }
        value = fields.get("purchaseStatus");
        if (value != null) {
            info.setPurchaseStatus((KalturaPurchaseStatus) value);
        }
    }
}
