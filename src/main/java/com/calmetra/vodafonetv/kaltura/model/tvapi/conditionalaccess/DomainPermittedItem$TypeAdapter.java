/*
 * Reads and writes a RecordingInfo as a JSON object whose keys carry m_n, m_d, m_s and m_b
 * prefixes. read walks the object key by key and hands each value to a setter. The date and device
 * strings use Gson's STRING adapter, and the int and boolean fields use KnownTypeAdapters. The
 * nested purchase method goes through purchaseMethodAdapter, which the constructor fetches from
 * the Gson instance. write emits the same keys in its own order, writes the primitive fields
 * unconditionally and leaves out any object field that is null.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.conditionalaccess;


import com.vimeo.stag.KnownTypeAdapters;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.calmetra.vodafonetv.kaltura.model.tvapi.media.PurchaseMethod$TypeAdapter;

import api.model.purchase.RecordingInfo;
import app.tvapi.model.PaymentMethod;

import java.io.IOException;

@SuppressWarnings("unused")
public final class DomainPermittedItem$TypeAdapter extends TypeAdapter {
  public final TypeAdapter<PaymentMethod> purchaseMethodAdapter;

  static {
    TypeToken.get(RecordingInfo.class);
  }

  public DomainPermittedItem$TypeAdapter(Gson gson) {
    // The adapter is looked up once per instance, so the Gson passed in must already be able to
    // produce a PaymentMethod adapter for that token.
    this.purchaseMethodAdapter = gson.getAdapter(PurchaseMethod$TypeAdapter.purchaseMethodToken);
  }

  @Override
  public Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    JsonToken peeked = in.peek();
    // Anything other than an object, such as an array or a bare string, is consumed whole and
    // mapped to null, so the surrounding document stays readable.
    if (JsonToken.BEGIN_OBJECT != peeked) {
      in.skipValue();
      return null;
    }

    in.beginObject();
    RecordingInfo aOTInstance = new RecordingInfo();
    while (in.hasNext()) {
      String jsonFieldName = in.nextName();
      // A key that appears twice calls its setter twice, so the last value wins; keys that never
      // appear keep whatever the new RecordingInfo holds.
      switch (jsonFieldName) {

        case "m_nCurrentUses":
        {
          // The getter's current value on the fresh instance is passed as the default for the int
          // read.
          aOTInstance.setCurrentUses(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, aOTInstance.getCurrentUses()));
          continue;
        }
        case "m_nMaxUses":
        {
          aOTInstance.setMaxUses(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, aOTInstance.getMaxUses()));
          continue;
        }
        case "m_dEndDate":
        {
          // The dates stay strings; a JSON number here comes back as its text, and JSON null sets
          // null.
          aOTInstance.setEndDate(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        case "m_dCurrentDate":
        {
          aOTInstance.setCurrentDate(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        case "m_dPurchaseDate":
        {
          aOTInstance.setPurchaseDate(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        case "m_purchaseMethod":
        {
          aOTInstance.setPurchaseMethod(this.purchaseMethodAdapter.read(in));
          continue;
        }
        case "m_sDeviceUDID":
        {
          aOTInstance.setDeviceUdid(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        case "m_sDeviceName":
        {
          aOTInstance.setDeviceName(com.google.gson.internal.bind.TypeAdapters.STRING.read(in));
          continue;
        }
        case "m_bCancelWindow":
        {
          aOTInstance.setCancelWindow(KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, aOTInstance.isCancelWindow()));
          continue;
        }
        case "m_nMediaID":
        {
          aOTInstance.setMediaId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, aOTInstance.getMediaId()));
          continue;
        }
        case "m_nMediaFileID":
        {
          aOTInstance.setMediaFileId(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, aOTInstance.getMediaFileId()));
          continue;
        }
        // Unknown keys are skipped together with their values, nested objects included, so the
        // reader lands on the next name.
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
    RecordingInfo aOTInstance = (RecordingInfo) o;
    // A null instance becomes JSON null instead of an empty object.
    if (aOTInstance == null) {
      out.nullValue();
      return;
    }

    out.beginObject();
    // Key order on output differs from the switch above; JSON object members are unordered, so
    // read accepts either order.
    out.name("m_nMediaID");
    out.value(aOTInstance.getMediaId());
    out.name("m_nMediaFileID");
    out.value(aOTInstance.getMediaFileId());
    out.name("m_nMaxUses");
    out.value(aOTInstance.getMaxUses());
    out.name("m_nCurrentUses");
    out.value(aOTInstance.getCurrentUses());
    // Null strings are left out rather than written as null, so reading the output back leaves
    // those fields as a new instance holds them.
    if (aOTInstance.getEndDate() != null) {
      out.name("m_dEndDate");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, aOTInstance.getEndDate());
    }

    if (aOTInstance.getCurrentDate() != null) {
      out.name("m_dCurrentDate");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, aOTInstance.getCurrentDate());
    }

    if (aOTInstance.getPurchaseDate() != null) {
      out.name("m_dPurchaseDate");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, aOTInstance.getPurchaseDate());
    }

    if (aOTInstance.getPurchaseMethod() != null) {
      out.name("m_purchaseMethod");
      purchaseMethodAdapter.write(out, aOTInstance.getPurchaseMethod());
    }

    if (aOTInstance.getDeviceUdid() != null) {
      out.name("m_sDeviceUDID");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, aOTInstance.getDeviceUdid());
    }

    if (aOTInstance.getDeviceName() != null) {
      out.name("m_sDeviceName");
      com.google.gson.internal.bind.TypeAdapters.STRING.write(out, aOTInstance.getDeviceName());
    }

    // The boolean has no null form and is written every time, even when false.
    out.name("m_bCancelWindow");
    out.value(aOTInstance.isCancelWindow());
    out.endObject();
  }
}
