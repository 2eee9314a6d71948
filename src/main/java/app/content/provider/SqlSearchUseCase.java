/*
 * Runs a KSQL-style program search and returns a ProgramResult. It picks a repository by device
 * type and takes the query from the paging state's current channel id or from the menu item alias.
 * After capping the page size, it either fetches programs or returns a result carrying an
 * InvalidArgsException.
 */
package app.content.provider;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import app.access.control.AccessControlManager;
import app.catalog.AudienceType;
import app.catalog.ChannelPagingState;
import app.catalog.ContentType;
import app.catalog.FilterKey;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.channels.ChannelsRequest;
import app.content.merge.ApiRequest;
import app.data.handler.CatalogHandler;
import app.recordings.reload.ChannelListCache;
import app.catalog.sync.ProgramRepository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SqlSearchUseCase implements CatalogHandler {
    public Single<ProgramRepository.ProgramResult> fetchSearchResults(ApiRequest.RequestMode mode, PaginationContext context, MenuItem menuItem, List<ContentType> contentTypes, ChannelsRequest.TimeUnit2 unit, Map<FilterKey, Object> filters, boolean fromExternalLink) {
        // On TV devices the ChannelListCache subclass handles the search; on all other devices a
        // plain ProgramRepository does.
        ProgramRepository searchRepo = AudienceType.TV.equals(VodafoneTVLibApp.deviceType) ? new ChannelListCache() : new ProgramRepository();

        String queryValue = context instanceof ChannelPagingState ? ((ChannelPagingState)context).getCurrentChannelId() : (menuItem != null ? menuItem.alias : null);

        // page size is capped at 50 with the Phoenix API and at 20 otherwise
        int pageSize;
        // Example: with Phoenix on, a pageSize of 80 becomes 50, 10 stays 10 and 0 means 50;
        // without Phoenix, 80 becomes 20. A negative size is not 0 and passes through min
        // unchanged. context is dereferenced here, so a null context throws NullPointerException.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
            pageSize = context.pageSize != 0 ? Math.min(50, context.pageSize) : 50;
        } else {
            pageSize = context.pageSize != 0 ? Math.min(20, context.pageSize) : 20;
        }

        if (!TextUtils.isEmpty(queryValue) && menuItem != null && (menuItem.type == MenuItem.MenuItemType.KSQL || menuItem.type == MenuItem.MenuItemType.KIDS_SUBSCRIPTIONS || menuItem.type == MenuItem.MenuItemType.KIDS_REC_RENTALS)) {
            return searchRepo.fetchPrograms(mode, queryValue, pageSize, "", context, unit, fromExternalLink, new ArrayList<>());
        } else {
            ProgramRepository.ProgramResult data = new ProgramRepository.ProgramResult(unit);

            searchRepo.applyError(data, new InvalidArgsException("invalid item type"), null);

            // The error result is built eagerly when the method is called, and Single.just emits
            // it as a success value.
            return Single.just(searchRepo.applyResult(mode, data, queryValue, pageSize, "", unit, fromExternalLink));
        }
    }
}
