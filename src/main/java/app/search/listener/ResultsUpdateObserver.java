/*
 * Merges one page of search results into the callback's per-category row map and, on the first
 * page, turns the whole map into row updates and new rows. A page's assets replace the stored list
 * for its category. Content assets from the page are reported to the remote-key handler when that
 * handler's last screen is the callback's current one. Rows that already exist are updated in
 * place through a diff. New rows, plus an empty-result row when a non-blank query found nothing,
 * are handed to ResultsPostRunnable on the callback's handler 100 ms later.
 */
package app.search.listener;

import android.os.Handler;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import app.analytics.actions.RemoteKeyHandler;
import list.slots.PassthroughItems;
import app.rail.row.EmptyHeaderItem;
import app.rail.row.RailRow;
import app.rail.row.TitleHeaderItem;
import app.settings.AppUtils2;
import analytics.events.model.Screen;
import app.catalog2.PagedResponse;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.EmptySearchCategory;
import app.catalog.list.item.SearchCategory;
import app.programme.seasons.KeyCodeUtils;
import app.image.loading.RailUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ResultsUpdateObserver implements Observer {
    public final CardCallback owner;

    public ResultsUpdateObserver(CardCallback cardCallback) {
        this.owner = cardCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        CardCallback cardCallback = this.owner;
        PagedResponse pagedResponse = (PagedResponse) obj;
        String str = "";
        Objects.requireNonNull(cardCallback);
        // A null response is ignored, and so is a response whose category title has no entry in
        // rowsByKey, so categories must be loaded by ItemsLoadedObserver first.
        if (pagedResponse != null) {
            SearchCategory searchCategory = pagedResponse.category;
            List<AssetUI> list = pagedResponse.items;
            int pageIndex = pagedResponse.pageIndex;
            Pair<SearchCategory, List<AssetUI>> pair = cardCallback.rowsByKey.get(searchCategory.getTitle());
            if (pair != null) {
                Object second = pair.second;
                // The stored list is cleared and refilled rather than replaced, so the pair held
                // in rowsByKey sees the new assets.
                if (second != null) {
                    ((List) second).clear();
                    ((List) pair.second).addAll(list);
                    // Builds a map from the category name to the underlying assets of the page's
                    // content items; other AssetUI kinds are skipped, and an empty result adds no
                    // entry.
                    HashMap hashMap = new HashMap();
                    ArrayList arrayList = new ArrayList();
                    for (AssetUI assetUI : list) {
                        if (assetUI instanceof ContentAssetUI) {
                            arrayList.add(((ContentAssetUI) assetUI).mAsset);
                        }
                    }
                    if (!AppUtils2.isEmpty(arrayList)) {
                        hashMap.put(searchCategory.getName(), arrayList);
                    }
                    RemoteKeyHandler remoteKeyHandler = cardCallback.presenter;
                    Screen currentScreen = cardCallback.getPageConfig();
                    if (!TextUtils.isEmpty(searchCategory.getQuery())) {
                        str = searchCategory.getQuery();
                    }
                    // Content is reported only when the handler's last screen is the same Screen
                    // instance as the callback's page config, with the category query or an empty
                    // string as the search term.
                    Screen screen = remoteKeyHandler.lastKey;
                    if (screen != null && currentScreen != null && screen == currentScreen) {
                        remoteKeyHandler.lastTitle = "Keyboard";
                        remoteKeyHandler.applyContent(null, null, str, hashMap, null, null);
                    }
                    AppUtils2.sanitize(list);
                }
                // Only the first page rebuilds the rows
                if (pageIndex == 0) {
                    // Every category in the map is rebuilt here, not just the one on this page, so
                    // a category that still has no items is given placeholders unless it is
                    // playable.
                    String query = searchCategory.getQuery();
                    LinkedList linkedList = new LinkedList();
                    // The flag stays true unless a non-playable category has items; playable
                    // categories never clear it, even when they have results.
                    boolean allEmpty = true;
                    for (Map.Entry<String, Pair<SearchCategory, List<AssetUI>>> entry : cardCallback.rowsByKey.entrySet()) {
                        Pair<SearchCategory, List<AssetUI>> value = entry.getValue();
                        if (value != null && value.first != null) {
                            ArrayList rowItems = new ArrayList();
                            // Playable categories copy their stored list as it is, using an empty
                            // list when it is null, and never get placeholders.
                            if (cardCallback.viewModel21.isPlayable(value.first)) {
                                Object items = value.second;
                                Collection collection = items == null ? new ArrayList() : (Collection) items;
                                rowItems = new ArrayList(collection);
                            } else if (!AppUtils2.isEmpty(value.second)) {
                                rowItems = new ArrayList(value.second);
                                allEmpty = false;
                            } else {
                                // A non-playable category with no items gets placeholder cards
                                // from KeyCodeUtils instead.
                                KeyCodeUtils.addPlaceholders(value.first, rowItems, false);
                            }
                            RailRow row = cardCallback.findRowFor(value.first);
                            // A category with no row yet gets one only when it has items, placed
                            // at the row count at that moment.
                            if (row == null) {
                                if (!AppUtils2.isEmpty(rowItems)) {
                                    String name = value.first.getName();
                                    linkedList.add(new CardCallback.SearchRowParams(new TitleHeaderItem(name), (Category) value.first, rowItems, value.first.getContentType(), cardCallback.rowCallback, cardCallback.getRowCount()));
                                }
                            } else {
                                // An existing row is diffed against the new items with
                                // CARD_DIFF_CALLBACK instead of being rebuilt.
                                row.updateItems(rowItems, RailUtils.CARD_DIFF_CALLBACK);
                                AppUtils2.sanitize(rowItems);
                                cardCallback.onRowUpdated(value.first, rowItems);
                            }
                        }
                    }
                    // The collected rows are reversed from the map's iteration order before the
                    // empty-result row is appended, so that row stays last in the batch.
                    Collections.reverse(linkedList);
                    // For example, a query of "abc" where every non-playable category is empty
                    // adds one empty-result row at position 0, pinned by a FixedPositionStrategy;
                    // a blank query adds nothing.
                    if (allEmpty && !TextUtils.isEmpty(query)) {
                        String name2 = cardCallback.emptyCategory.getName();
                        EmptyHeaderItem emptyHeaderItem = new EmptyHeaderItem(name2);
                        EmptySearchCategory emptySearchCategory = cardCallback.emptyCategory;
                        List singletonList = Collections.singletonList(emptySearchCategory.getAsset());
                        PassthroughItems instance = PassthroughItems.INSTANCE;
                        linkedList.add(new CardCallback.SearchRowParams(emptyHeaderItem, emptySearchCategory, singletonList, instance, new RailRow.FixedPositionStrategy(0, 0), 0));
                    }
                    // The all-empty flag tells ResultsPostRunnable whether to clear the existing
                    // rows before inserting the batch.
                    ResultsPostRunnable resultsPostRunnable = new ResultsPostRunnable(cardCallback, allEmpty, query, linkedList);
                    Handler handler = cardCallback.handler;
                    // Without a handler the batch is dropped and no rows are inserted; with one,
                    // the rows are applied 100 ms later rather than inside this observer call.
                    if (handler != null) {
                        handler.postDelayed(resultsPostRunnable, 100L);
                    }
                }
            }
        }
    }
}
