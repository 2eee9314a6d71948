/*
 * Handles the result of one asset list page for a ChannelEpgRequest. It maps the returned assets
 * to content items, keeps only programmes and groups them by channel EPG id into the map carried
 * by the EpgRequestListener, or into a new map on the first page. If the listener's start has
 * reached its end, the grouped map goes to ChannelEpgRequest.deliverPrograms; otherwise
 * fetchProgramsPage is called with the same map, so the next page adds to it. A missing result or
 * an error delivers null instead.
 */
package app.channels;

import app.phoenix.model.PhoenixErrorResponse;
import kaltura.asset.KalturaAsset;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import app.tvapi.model.DurationUnit;
import app.catalog.ContentItem;
import app.catalog.Program;
import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EpgRequestCallback extends api.model.ResponseCallback<AssetResponse> {

    public final EpgRequestListener listener;

    public EpgRequestCallback(final EpgRequestListener listener, final Class assetResponseClass) {
        super(assetResponseClass);
        this.listener = listener;
    }

    @Override
    public void onSuccess(final AssetResponse response) {
        // A null response or a null result is treated like an error and delivers null programmes.
        if (null != response && null != response.getResult()) {
            AssetListResponse targetResponse = response.getResult();

            //1. Parse the content, using the Menu Mapper
            final ArrayList<KalturaAsset> assets = targetResponse.getObjects();
            // Mapping uses the listener's subscription types, the selected menu language and its
            // flag.
            final List<ContentItem> optionItems = app.settings.ContentUtils.toContentItems(app.config.settings.MenuItemMapper.mapMenuItems(assets, listener.query.subscriptionTypes, null, AppSettings.getMenuLanguageSelected(), listener.flag));

            // Reusing the listener's map lets the programmes of every page collect in one map.
            Map<Integer, List<Program>> dataMap = listener.groupedEpgs;
            if (null == dataMap) {
                dataMap = new HashMap<>();
            }

            //2. Parse this list and spread to the appropriate list
            for (ContentItem entity : optionItems) {
                // Items that are not programmes are dropped.
                if (entity instanceof Program) {
                    Program item = (Program) entity;
                    int epgId = item.channelEpgId;

                    Date currentMetaAviStart = new Date(item.startDate * 1000L);
                    Date currentMetaAviEnd = new Date(item.endDate * 1000L);

                    // A channel's list is created on its first programme and then keeps the
                    // programmes in the order the assets were returned.
                    List<Program> programs = dataMap.get(epgId);
                    if (null == programs) {
                        //Put the new List of programs in the Map
                        programs = new ArrayList<Program>();
                        dataMap.put(epgId, programs);
                    }
                    programs.add(item);
                }
            }

            EpgRequestListener listener = this.listener;
            // If start is not below end the whole range has been read, so the collected map is
            // delivered; otherwise the next page is fetched from start in seconds.
            if (listener.start >= listener.end) {
                ChannelEpgRequest.deliverPrograms(listener.request, dataMap, this.listener.channelIds, this.listener.fromOffset, this.listener.toOffset);
            } else {
                listener.request.fetchProgramsPage(this.listener.channelIds, this.listener.page, DurationUnit.SECONDS, this.listener.fromOffset, this.listener.toOffset, listener.start, dataMap);
            }
        } else {
            EpgRequestListener listener = this.listener;
            ChannelEpgRequest.deliverPrograms(listener.request, null, this.listener.channelIds, this.listener.fromOffset, this.listener.toOffset);
        }
    }

    @Override
    public void onError(final PhoenixErrorResponse response) {
        response.getCode();
        EpgRequestListener listener = this.listener;
        // Any service error delivers null with the same ids and offsets.
        ChannelEpgRequest.deliverPrograms(listener.request, null, this.listener.channelIds, this.listener.fromOffset, this.listener.toOffset);
    }
}
