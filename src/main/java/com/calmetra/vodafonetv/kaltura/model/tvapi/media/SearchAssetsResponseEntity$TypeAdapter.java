/*
 * Converts a JSON search-result object to and from an AssetSearchResponse using Gson's streaming
 * reader and writer. The constructor asks the Gson instance for the MediaAsset element adapter and
 * the BaseResponse status adapter, using the tokens that AssetInfo$TypeAdapter and
 * AssetInfoStatus$TypeAdapter expose, and then wraps the element adapter in a list adapter. read
 * walks the object's keys and hands each known key to the matching adapter. write emits the same
 * three keys, but not in the order the JSON may hold them.
 */
package com.calmetra.vodafonetv.kaltura.model.tvapi.media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.vimeo.stag.KnownTypeAdapters;

import app.tvapi.model.AssetSearchResponse;
import app.tvapi.model.BaseResponse;
import app.tvapi.model.MediaAsset;


import java.io.IOException;
import java.util.List;

/**
 * SearchAssetsResponse Type Adapter
 */
public final class SearchAssetsResponseEntity$TypeAdapter extends TypeAdapter<AssetSearchResponse> {

    private static final TypeToken<AssetSearchResponse> type = TypeToken.get(AssetSearchResponse.class);

    public final TypeAdapter<MediaAsset> assetInfoAdapter;
    public final TypeAdapter<List<MediaAsset>> assetInfoListAdapter;

    public final TypeAdapter<BaseResponse> statusAdapter;

    public SearchAssetsResponseEntity$TypeAdapter(Gson gson) {
        this.assetInfoAdapter = gson.getAdapter(AssetInfo$TypeAdapter.assetInfoToken);
        // Each element of the "assets" array is decoded by assetInfoAdapter, so asset parsing
        // rules live in that adapter, not here.
        this.assetInfoListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(assetInfoAdapter, new KnownTypeAdapters.ListInstantiator<>());
        this.statusAdapter = gson.getAdapter(AssetInfoStatus$TypeAdapter.assetInfoStatusToken);
    }

    @Override
    public AssetSearchResponse read(JsonReader in) throws IOException {
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
            return null;
        }
        AssetSearchResponse searchAssetsResponse = null;
        // Any value other than null or an object, such as an array or a string, is consumed by
        // skipValue below, and the method returns null without throwing.
        if (JsonToken.BEGIN_OBJECT == in.peek()) {
            in.beginObject();
            searchAssetsResponse = new AssetSearchResponse();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name) {
                    case "status":
                        searchAssetsResponse.setStatus(statusAdapter.read(in));
                        break;

                    case "assets":
                        searchAssetsResponse.setAssets(assetInfoListAdapter.read(in));
                        break;

                    case "total_items":
                        // The current total is passed as the second argument, so a freshly built
                        // response supplies its own initial value here.
                        searchAssetsResponse.setTotalItems(KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, searchAssetsResponse.getTotalItems()));
                        break;

                    // Unknown keys must be skipped, not ignored, or the reader would be left on
                    // their value when nextName is next called.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        } else {
            in.skipValue();
        }
        return searchAssetsResponse;
    }

    @Override
    public void write(JsonWriter out, AssetSearchResponse value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        if (value.getAssets() != null) {
            out.name("assets");
            assetInfoListAdapter.write(out, value.getAssets());
        }
        // total_items is written on every call, while assets and status are left out when null;
        // read accepts the keys in any order and leaves absent ones unset.
        out.name("total_items");
        out.value(value.getTotalItems());
        if (value.getStatus() != null) {
            out.name("status");
            statusAdapter.write(out, value.getStatus());
        }
        out.endObject();
    }
}
