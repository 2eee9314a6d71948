/*
 * Volley listener that turns an EpgChannelList response into ContentItem objects for a
 * VodAssetDetailsRequest. Each media object is mapped with an ISO-style date formatter and the
 * selected menu language, and objects that map to null are dropped. The mapped items are merged
 * into the result's item list through the request's mergeAssets before success is logged. A null
 * response is logged as an InvalidResponseException error.
 */
package app.catalog.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.catalog.ContentItem;
import app.config.settings.MenuItemMapper;
import e.h.d.l.f.u.vod.VodItemsDefault;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.tvapi.model.EpgChannelList;
import app.tvapi.model.MediaObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.format.DateTimeFormatter;
import com.android.volley.Response;

public final class ContentListener implements Response.Listener {
    public final VodAssetDetailsRequest callback;

    public ContentListener(VodAssetDetailsRequest callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        VodAssetDetailsRequest listener = this.callback;
        EpgChannelList channelList = (EpgChannelList) response;
        Objects.requireNonNull(listener);
        if (channelList != null) {
            DateTimeFormatter dateTimeFormatterISO = ContentUtils.getDateTimeFormatter("yyyy-MM-dd'T'HH:mm:ss");
            VodItemsDefault result = new VodItemsDefault();
            List<ContentItem> vodAssets = new ArrayList<>();
            // success is set before any item is mapped, so an empty channel list still yields a
            // successful, empty result.
            result.success = true;
            String currentLang = AppSettings.getMenuLanguageSelected();
            for (MediaObject mediaAsset : channelList) {
                ContentItem item = MenuItemMapper.mapTagItem(mediaAsset, null, dateTimeFormatterISO, null, null, currentLang);
                if (item != null) {
                    vodAssets.add(item);
                }
            }

            listener.mergeAssets(vodAssets, result.items);
            listener.logSuccess(result);
            return;
        }

        listener.logError(new VodItemsDefault(), new InvalidResponseException());
    }
}
