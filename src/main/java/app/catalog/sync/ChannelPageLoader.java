/*
 * Builds paged channel and item listings from remote sources. `loadChannelPage` asks the session
 * store, as a `ProgramSource`, for one page of a folder and hands the raw result to
 * `ChannelListMapper` together with this loader and the query parameters. `loadPage` and
 * `loadPageWithFilter` wrap a `RecordingsPageSource` built on the config provider, as an
 * `EpgFetcher`, and pass its output to `PagedItemsOperator` or `PagedRequestOperator`.
 * `applyFilter` is an overridable hook that returns the page unchanged. `ItemsPage` and
 * `ItemsPageResult` are the two page shapes exposed through `ChannelListing`.
 */
package app.catalog.sync;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.api.request.EpgFetcher;
import app.api.request.ProgramSource;
import app.api.request.RecordingsPageSource;
import app.catalog.AssetQuery;
import app.catalog.ChannelListing;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.Folder;
import app.catalog.Item;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.kaltura.request.ServiceLocator;
import app.result.BaseResult;
import app.tvapi.model.OrderBy;
import app.tvapi.model.ChannelSortDirection;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import app.checkout.payment.tag.TagA;
import app.checkout.payment.tag.TagD;

/** Base items loader. */
public class ChannelPageLoader extends BaseSyncRepository {

	public Single<ItemsPage> loadChannelPage(
            ApiRequest.RequestMode requestMode,
            PaginationContext pagination,
            String folderId,
            OrderBy orderBy,
            ChannelSortDirection sortDirection2,
            List<ContentItemType> contentTypes,
            List<Item> frozenIds) {
        // The session store must also be a `ProgramSource`; if it is not, the cast below throws
        // `ClassCastException` before any request starts.
        TagD sessionStore = ServiceLocator.getSessionStore();
        int pageSize = pagination.pageSize;
        int page = pagination.getPageNumber();
        // Only VOD and mixed subscription folders are requested for channel pages.
        List types = Arrays.asList(Folder.SubscriptionType.VOD, Folder.SubscriptionType.MIXED);
        return ((ProgramSource) sessionStore)
                .fetchPage(requestMode, folderId, pageSize, page, orderBy, sortDirection2, contentTypes, types, null)
                .flatMap(new ChannelListMapper(this, pagination, frozenIds,
                        requestMode, folderId, orderBy, sortDirection2, contentTypes));
	}

	/** Предусмотрели возможность преобразования полученных данных */
	public ItemsPage applyFilter(ApiRequest.RequestMode requestMode, ItemsPage page,
								  String folderId, OrderBy orderBy,
								  ChannelSortDirection sortDirection2,
								  List<ContentItemType> contentTypes) {
		// The default keeps the page as is; a subclass can override this to reshape fetched data.
		return page;
	}

    /**
     * The offset and limit are passed to both the page source and the operator, which also keeps
     * the frozen items for the page.
     */
    public final Single<ItemsPageResult> loadPage(AssetQuery query, int offset, int limit, List<ContentItem> frozenIds) {
        EpgFetcher epgFetcher = (EpgFetcher) ServiceLocator.getConfigProvider();
		// `SingleCreate` runs the source only on subscription, so each subscription makes a new
		// request.
		return new SingleCreate<>(new RecordingsPageSource(epgFetcher, query, offset, limit))
                .flatMap(new PagedItemsOperator(this, frozenIds, offset, query, limit));
	}

    public final Single<ItemsPageResult> loadPageWithFilter(PaginationContext pagination,
                                                       AssetQuery query,
                                                       List<ContentItem> frozenPage) {
        TagA configProvider = ServiceLocator.getConfigProvider();
		int pageSize = pagination.pageSize;
		int page = pagination.getPageNumber();
        EpgFetcher epgFetcher = (EpgFetcher) configProvider;
		// The constructor positions that take offset and limit in `loadPage` receive the page size
		// and page number here.
		return new SingleCreate<>(new RecordingsPageSource(epgFetcher, query, pageSize, page))
                .flatMap(new PagedRequestOperator(this, pagination, frozenPage, query));
	}

	/**
	 * Casts both arguments to `String`, so non-string elements throw `ClassCastException` and a
	 * null first argument throws `NullPointerException`.
	 */
	public static class StringComparator implements Comparator {

		@Override
		public int compare(Object obj, Object obj2) {
			return ((String) obj).compareTo((String) obj2);
		}
	}

	public static class ItemsPage extends BaseResult implements ChannelListing {

		/**
		 * Stays 0 unless set by whoever builds the page; it is not derived from `items`.
		 */
		public int totalCount = 0;

		public List<? extends Item> items;

		@Override
		public List<? extends ContentItem> getChannels() {
			List<? extends Item> list = this.items;
            ArrayList<ContentItem> channels = new ArrayList();
			for (Item item: list == null ? new ArrayList<Item>() : list) {
				if (item instanceof ContentItem) {
					channels.add((ContentItem) item);
				}
			}
			return channels;
		}

		@Override
		public int getCount() {
			return this.totalCount;
		}
	}

	public static class ItemsPageResult extends BaseResult implements ChannelListing {

		public List<? extends ContentItem> items;

		public int totalCount;

		public ItemsPageResult() {
			this.totalCount = 0;
		}

		public ItemsPageResult(List<? extends ContentItem> items) {
			this.totalCount = 0;
			this.items = items;
			// The count is fixed at construction: a list of 3 gives 3, null gives 0, and later
			// changes to `items` do not update it.
			this.totalCount = items != null ? items.size() : 0;
		}

		@Override
		@NonNull
		public List<? extends ContentItem> getChannels() {
			return getItems();
		}

		public List<? extends ContentItem> getItems() {
            List<? extends ContentItem> list = this.items;
			// Never returns null, which is what lets `getChannels` keep its `@NonNull` promise.
			return list == null ? new ArrayList<ContentItem>() : list;
		}

		@Override
		public int getCount() {
			return this.totalCount;
		}
	}
}
