/*
 * Converts a PurchaseItem to and from a JSON object that holds a media file id, a list of prices
 * under m_oItemPrices, a product code and a purchased media file id. The constructor builds one
 * adapter for a single PpvPrice from the Gson instance and wraps it in a list adapter. Both read
 * and write route the price array through that wrapper. Both int ids are written unconditionally;
 * the list and the code are left out when null.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.conditionalaccess;


import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import api.model.purchase.PpvPrice;
import api.model.purchase.PurchaseItem;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unused")
public final class ItemPrices$TypeAdapter extends TypeAdapter {
  public final TypeAdapter<PpvPrice> itemPriceAdapter;

  public final TypeAdapter<List<PpvPrice>> itemPriceListAdapter;

  static {
    TypeToken.get(PurchaseItem.class);
  }

  public ItemPrices$TypeAdapter(Gson gson) {
    this.itemPriceAdapter = gson.getAdapter(TypeToken.get(PpvPrice.class));
    // Each element of the m_oItemPrices array is handed to itemPriceAdapter, and ListInstantiator
    // supplies the List that collects them.
    this.itemPriceListAdapter =
        new KnownTypeAdapters.ListTypeAdapter<>(itemPriceAdapter, new KnownTypeAdapters.ListInstantiator<PpvPrice>());
  }

  @Override
  public Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    JsonToken peeked = in.peek();
    if (JsonToken.BEGIN_OBJECT != peeked) {
      in.skipValue();
      return null;
    }

    in.beginObject();
    PurchaseItem aOTInstance = new PurchaseItem();
    while (in.hasNext()) {
      String jsonFieldName = in.nextName();
      switch (jsonFieldName) {

        case "m_nMediaFileID":
        {
          aOTInstance.setMediaFileId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, aOTInstance.getMediaFileId()));
          continue;
        }
        case "m_oItemPrices":
        {
          // The whole array is read in one call, so the loop resumes at the key after it.
          aOTInstance.setItemPrices(itemPriceListAdapter.read(in));
          continue;
        }
        case "m_sProductCode":
        {
          aOTInstance.setProductCode(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        case "m_lPurchasedMediaFileID":
        {
          aOTInstance.setPurchasedMediaFileId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, aOTInstance.getPurchasedMediaFileId()));
          continue;
        }
        default: {
          in.skipValue();
          continue;
        }
      }
    }
    in.endObject();

    return aOTInstance;
  }

  @Override
  public void write(final JsonWriter out, final Object o) throws IOException {
    PurchaseItem aOTInstance = (PurchaseItem) o;
    if (aOTInstance == null) {
      out.nullValue();
      return;
    }

    out.beginObject();
    out.name("m_nMediaFileID");
    out.value(aOTInstance.getMediaFileId());
    // A null list is omitted rather than written as null; an empty list is not null, so it is
    // still written.
    if (aOTInstance.getItemPrices() != null) {
      out.name("m_oItemPrices");
      itemPriceListAdapter.write(out, aOTInstance.getItemPrices());
    }

    if (aOTInstance.getProductCode() != null) {
      out.name("m_sProductCode");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, aOTInstance.getProductCode());
    }

    // Written last whatever its value, even zero.
    out.name("m_lPurchasedMediaFileID");
    out.value(aOTInstance.getPurchasedMediaFileId());
    out.endObject();
  }
}
