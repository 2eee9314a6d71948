/*
 * Builds the purchases-and-rentals list for a PurchasesRequest from an EpgChannelList response and
 * the ItemList of recordings kept from the earlier call. For each media object whose mapped media
 * type has ordinal 0, 1 or 4, every recording with the same media id becomes one entry from
 * mapRecordingEntitlement; other media objects are skipped. The collected entries go to
 * PurchasesRequest.deliverPurchases. A null response is logged as an InvalidResponseException
 * error.
 */
package app.catalog.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import api.model.purchase.ItemList;
import api.model.purchase.RecordingInfo;
import app.catalog.MenuItem;
import app.config.settings.MenuItemMapper;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.tvapi.model.EpgChannelList;
import app.tvapi.model.MediaObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.joda.time.format.DateTimeFormatter;
import com.android.volley.Response;

public final class PurchasesRentalsListener implements Response.Listener {
    public final PurchasesCallback callback;
    public final ItemList itemList;

    public PurchasesRentalsListener(PurchasesCallback callback, ItemList itemList) {
        this.callback = callback;
        this.itemList = itemList;
    }

    @Override
    public final void onResponse(Object response) {
        PurchasesCallback request = this.callback;
        ItemList itemList = this.itemList;
        EpgChannelList channelList = (EpgChannelList) response;
        Objects.requireNonNull(request);
        if (channelList != null) {
            DateTimeFormatter dateTimeFormatter = ContentUtils.getDateTimeFormatter("yyyy-MM-dd'T'HH:mm:ss");
            // Entries follow media-object order first and recording order second.
            ArrayList purchases = new ArrayList();
            Iterator<MediaObject> iterator = channelList.iterator();
            while (iterator.hasNext()) {
                MediaObject mediaAsset = iterator.next();
                int ordinal = MenuItemMapper.getMediaType(mediaAsset.getMediaTypeId()).ordinal();
                if (ordinal != 0 && ordinal != 1 && ordinal != 4) {
                    String tag = request.request.mTag;
                }
                else {
                    String menuLang = AppSettings.getMenuLanguageSelected();
                    // Every recording is scanned for each accepted media object, so a media object
                    // matched by two recordings adds two entries and one with no recording adds
                    // none.
                    Iterator<RecordingInfo> recordings = itemList.iterator();
                    while (recordings.hasNext()) {
                        RecordingInfo recordingInfo = recordings.next();
                        if (recordingInfo.getMediaId() == mediaAsset.getMediaId()) {
                            purchases.add(MenuItemMapper.mapRecordingEntitlement(recordingInfo, mediaAsset, dateTimeFormatter, MenuItem.MenuItemType.PURCHASES_RENTALS, menuLang));
                        }
                    }
                }
            }
            // The list is delivered even when empty, e.g. when no accepted media object had a
            // matching recording.
            PurchasesRequest.deliverPurchases(request.request, purchases);
            return;
        }
        PurchasesRequest request2 = request.request;
        request2.logError(request2.buildResult(null), new InvalidResponseException());
    }
}
