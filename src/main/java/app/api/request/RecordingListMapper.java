/*
 * Volley listener that turns a MediaAssetList into the item list of a shared ChannelsResult and
 * emits it. Assets whose media type id equals the configured Linear id become live channels; the
 * rest are mapped as content items, filtered by the channel filter and the excluded types. A null
 * response still succeeds, with count 0 and an empty list.
 */
package app.api.request;

import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.MenuItem;
import app.catalog.VodAsset;
import app.config.settings.MenuItemMapper;
import app.config.AppConfig;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.tvapi.model.MediaObject;
import app.tvapi.model.MediaAssetList;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.joda.time.format.DateTimeFormatter;

public final class RecordingListMapper
        implements com.android.volley.Response.Listener {
    @Override
    public final void onResponse(Object param) {
        PhoenixRequestCallback service = this.service;
        ProgramSource.ChannelsResult holder = this.holder;
        List channelFilter = this.channelFilter;
        List excludedTypes = this.excludedTypes;
        SingleEmitter emitter = this.emitter;
        MediaAssetList assets = (MediaAssetList) param;
        Objects.requireNonNull(service);
        String countText;
        if (assets != null) {
            // The count goes through text and back via parseInt; for a response of 7 assets,
            // holder.count becomes 7.
            countText = Integer.valueOf(assets.size()).toString();
        } else {
            countText = "0";
        }

        holder.count = Integer.parseInt(countText);
        // Throws NullPointerException when the callback's cache is missing, before any item is
        // mapped.
        Objects.requireNonNull(service.cache);
        ArrayList items = new ArrayList();
        // If the Linear property is absent this is null, the equals test below is always false,
        // and every asset is mapped as content.
        String linearTypeId = AppConfig.getProperties().getProperty("Linear");
        if (assets != null) {
            // The formatter and language are built once per response and shared by every
            // mapTagItem call.
            DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
            String language = ContentUtils.getMenuLanguageSelected();
            Iterator iterator = assets.iterator();

            while (iterator.hasNext()) {
                MediaObject asset = (MediaObject) iterator.next();
                ContentItem item;
                Channel channel;
                // Linear assets become live channels, everything else is mapped as content
                if (String.valueOf(asset.getMediaTypeId()).equals(linearTypeId)) {
                    MenuItem.MenuItemType itemType = MenuItem.MenuItemType.KALTURA;
                    channel = MenuItemMapper.mapLiveChannel(asset, itemType);
                    if (channel != null) {
                        items.add(channel);
                    }
                } else {
                    ContentItemType unknownType = ContentItemType.Unknown;
                    VodAsset template = new VodAsset(unknownType);
                    item = MenuItemMapper.mapTagItem(asset, template, formatter, channelFilter, null, language);
                    // An item is kept only if it mapped, its type is not Unknown, and its type is
                    // not in excludedTypes; a null excludedTypes list excludes nothing, while a
                    // listed type is dropped even when mapping worked.
                    if (item != null && !item.type.equals(unknownType) && (excludedTypes == null || !excludedTypes.contains(item.type))) {
                        items.add(item);
                    }
                }
            }
        }

        // Success is set unconditionally, so dropped or unmapped assets never turn the result into
        // a failure.
        holder.success = true;
        holder.items = items;
        emitter.onSuccess(holder);
    }

    public final PhoenixRequestCallback service;
    public final ProgramSource.ChannelsResult holder;
    public final List channelFilter;
    public final List excludedTypes;
    public final SingleEmitter emitter;

    public RecordingListMapper(PhoenixRequestCallback service, ProgramSource.ChannelsResult holder, List channelFilter, List excludedTypes, SingleEmitter emitter) {
        this.service = service;
        this.holder = holder;
        this.channelFilter = channelFilter;
        this.excludedTypes = excludedTypes;
        this.emitter = emitter;
    }
}
