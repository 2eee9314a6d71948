/*
 * Handles the asset details fetched for wishlist entries. Each returned media object is mapped to
 * a VodAsset and attached to the entry with the same id in the shared map, and then all entries,
 * matched or not, are cached for the profile. After caching, the owning WishlistItemsRequest is
 * told to finish or continue. A null response instead logs an empty result with an
 * InvalidResponseException. Both steps reach the request through the callback and are skipped when
 * it is null.
 */
package app.wishlist;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.catalog.ContentItemType;
import app.catalog.MenuItem;
import app.catalog.PlaybackPosition;
import app.catalog.VodAsset;
import app.config.settings.MenuItemMapper;
import com.android.volley.Response;
import app.session.model.GatewayInitObj;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.tvapi.model.EpgChannelList;
import app.tvapi.model.MediaObject;

import java.util.ArrayList;
import java.util.Map;

import org.joda.time.format.DateTimeFormatter;

public final class WishlistFetchHandler implements Response.Listener<EpgChannelList> {

    public final WishlistRefreshCallback owner;
    /**
     * Entries looked up by asset id. This handler fills in their asset field before caching them.
     */
    public final Map entries;
    public final GatewayInitObj profile;
    public final WishlistBaseRequest.WishlistListener callback;

    public WishlistFetchHandler(WishlistRefreshCallback owner, Map entries, GatewayInitObj profile, WishlistBaseRequest.WishlistListener callback) {
        this.owner = owner;
        this.entries = entries;
        this.profile = profile;
        this.callback = callback;
    }

    @Override
    public final void onResponse(EpgChannelList epgChannelList) {
        if (epgChannelList != null) {
            // Dates in the media objects are parsed with this millisecond pattern, and the
            // selected menu language is passed to the mapper.
            DateTimeFormatter formatter = ContentUtils.createDateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSS");
            String language = AppSettings.getMenuLanguageSelected();
            // Attach the fetched asset data to the matching wishlist entries
            for (Object element : epgChannelList) {
                MediaObject mediaAsset = (MediaObject) element;
                VodAsset asset = new VodAsset(ContentItemType.Unknown);
                MenuItemMapper.mapTagItem(mediaAsset, asset, formatter, null, MenuItem.MenuItemType.WISHLIST, language);
                PlaybackPosition entry = (PlaybackPosition) entries.get(asset.id);
                // Media objects with no matching entry are ignored, and entries with no match keep
                // their earlier asset.
                if (entry != null) {
                    entry.asset = asset;
                }
            }
            owner.task.cacheItems(profile, new ArrayList<>(entries.values()));
            // callback must be null or a WishlistListener, since it is cast here and below.
            if (callback != null) {
                ((WishlistListener) callback).request.finishOrContinue();
            }
        } else if (callback != null) {
            InvalidResponseException exception = new InvalidResponseException();
            WishlistItemsRequest request = ((WishlistListener) callback).request;
            String mTag = request.mTag;
            request.logError(request.buildEmptyResult(), exception);
        }
    }

}
