/*
 * A Volley listener that turns a media asset response into rental purchase entries. It receives
 * the purchase records, which are matched to assets by media id, and a shared RentalItemsResult.
 * For each asset of an accepted media type, every record with the same media id is mapped to a
 * Purchase using the selected app language. A null response becomes a failure with
 * InvalidResponseException. Both outcomes are emitted through onSuccess.
 */
package app.api.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.catalog.MenuItem;
import app.catalog.Purchase;
import app.config.settings.MenuItemMapper;
import app.settings.AppSettings;
import app.tvapi.model.EpgChannelList;
import app.tvapi.model.MediaObject;
import api.model.purchase.ItemList;
import api.model.purchase.RecordingInfo;
import java.util.ArrayList;
import java.util.Objects;

import org.joda.time.format.DateTimeFormatter;

public final class PurchasesResponseHandler implements com.android.volley.Response.Listener {
    public final CachingRefreshCallback provider;
    public final ItemList items;
    public final PurchaseService.RentalItemsResult result;
    public final io.reactivex.SingleEmitter callback;

    public PurchasesResponseHandler(CachingRefreshCallback provider, ItemList items, PurchaseService.RentalItemsResult result, io.reactivex.SingleEmitter callback) {
        this.provider = provider;
        this.items = items;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object response) {
        CachingRefreshCallback provider = this.provider;
        ArrayList items = this.items;
        PurchaseService.RentalItemsResult result = this.result;
        // The response must be an EpgChannelList of MediaObject, otherwise the cast throws.
        ArrayList assets = (EpgChannelList) response;
        Objects.requireNonNull(provider);
        if (assets != null) {
            // One formatter is built per response and shared by every mapping. Its pattern has no
            // zone, so dates are parsed without an offset.
            DateTimeFormatter formatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
            ArrayList<Purchase> purchases = new ArrayList<>();
            for (MediaObject asset : (ArrayList<MediaObject>) assets) {
                // Only media types at ordinals 0, 1 and 4 of the mapped enum are kept. Reordering
                // that enum changes which assets become purchases.
                int ordinal = MenuItemMapper.getMediaType(asset.getMediaTypeId()).ordinal();
                if (ordinal != 0 && ordinal != 1 && ordinal != 4) {
                    Objects.requireNonNull(provider.purchaseService);
                    continue;
                }
                // The language is read once per accepted asset, not once per matching record.
                String language = AppSettings.getSelectedAppLanguage();
                // Each accepted asset is compared with every record. Two records with the same
                // media id give two purchases, and an asset with no matching record adds nothing.
                for (RecordingInfo item : (ArrayList<RecordingInfo>) items) {
                    if (item.getMediaId() == asset.getMediaId()) {
                        purchases.add(MenuItemMapper.mapRecordingEntitlement(item, asset, formatter, MenuItem.MenuItemType.PURCHASES_RENTALS, language));
                    }
                }
            }
            result.success = true;
            // The list can be empty when no asset matched, and this still counts as success.
            result.rentalItems = purchases;
        } else {
            InvalidResponseException exception = new InvalidResponseException("Null response");
            result.success = false;
            result.error = exception;
            result.result = null;
        }
        callback.onSuccess(result);
    }
}
