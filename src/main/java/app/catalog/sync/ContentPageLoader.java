/*
 * Handles one page of program-source results and decides whether to fetch another page or finish.
 * A failed page becomes an error ProgramResult through the loader's applyError and applyResult. A
 * successful page is converted to content items and merged into or appended to the running list;
 * if the page was full and the pagination context still has a pending range, the context advances
 * and loader.fetchPrograms is called again with the same list. Otherwise the items are optionally
 * filtered to ended programs, channel ids and providers of items lacking logos are collected and
 * looked up in the EPG, and the result goes through ListQueryMapper.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.NtpClock;
import app.api.request.ProgramSource;
import app.catalog.ChannelPagingState;
import app.catalog.ContentItem;
import app.catalog.DownloadVod;
import app.catalog.DownloadedProgram;
import app.catalog.ImageType;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.Program;
import app.catalog.VodAsset;
import app.content.provider.NoOpCallback;
import app.data.handler.HandlerRegistry;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;
import app.tv.track.menu.TrackMenuBuilder;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import app.content.merge.ApiRequest;
import app.channels.ChannelsRequest;

public final class ContentPageLoader implements Function {
    public final ProgramRepository loader;
    public final ChannelsRequest.TimeUnit2 mode;
    public final ApiRequest.RequestMode tab;
    public final String query;
    public final int pageIndex;
    public final String sortKey;
    public final boolean validOnly;
    public final PaginationContext contextParams;
    /**
     * Accumulator shared with later pages: it is merged into or appended to and then passed on to
     * fetchPrograms, so every page adds to the same list instance.
     */
    public final List existingItems;

    @Override
    public final Object apply(Object value) {
        ProgramRepository loader = this.loader;
        ChannelsRequest.TimeUnit2 mode = this.mode;
        ApiRequest.RequestMode tab = this.tab;
        String query = this.query;
        int pageIndex = this.pageIndex;
        String sortKey = this.sortKey;
        boolean validOnly = this.validOnly;
        PaginationContext contextParams = this.contextParams;
        List existingItems = this.existingItems;
        ProgramSource.SourceResult result = (ProgramSource.SourceResult) value;
        Objects.requireNonNull(loader);

        Single next;
        if (!result.success) {
            // A fresh ProgramResult for the mode receives the source error with a null message,
            // and applyResult turns it into the emitted value.
            ProgramRepository.ProgramResult programResult = new ProgramRepository.ProgramResult(mode);

            loader.applyError(programResult, result.error, null);
            next = Single.just(loader.applyResult(tab, programResult, query, pageIndex, sortKey,
                    mode, validOnly));
        } else {
            // Stays empty when a successful result is neither a ListResult nor a PageResult, so
            // such results add no items.
            List newItems = new ArrayList();

            List sourceItems;
            if (result instanceof ProgramSource.ListResult) {
                sourceItems = ((ProgramSource.ListResult) result).getItems();
                newItems = ContentUtils.toContentItems(sourceItems);
            } else if (result instanceof ProgramSource.PageResult) {
                sourceItems = ((ProgramSource.PageResult) result).items;
                // A page result without an item list is treated as an empty page rather than
                // handing null to the converter.
                if (sourceItems == null) {
                    sourceItems = new ArrayList();
                }
                newItems = ContentUtils.toContentItems(sourceItems);
            }

            // Only mode NONE goes through mergeItems with the context's rules; every other mode
            // appends the page as-is, duplicates included.
            if (mode == ChannelsRequest.TimeUnit2.NONE) {
                SettingsUtils.mergeItems(contextParams, newItems, existingItems);
            } else {
                existingItems.addAll(newItems);
            }

            // This page's count and the page index are passed to the context before the next-page
            // check reads it.
            contextParams.updateAllContentRequested(false, result.count,
                    Integer.valueOf(pageIndex));
            // Another page is fetched only when the source returned a full page (as many items as
            // asked) and the range is still unfilled. nextPage advances the context while pageIndex
            // is passed on unchanged.
            if (result.count == pageIndex
                    && SettingsUtils.hasPendingRange(
                            contextParams, existingItems.size(), contextParams.pageSize)) {
                // nextPage runs before fetchPrograms so the recursive request sees the advanced
                // context. For example with pageIndex 20, a page of 20 items can trigger another
                // fetch, while a page of 13 ends paging here.
                contextParams.nextPage();
                String pageQuery = query;
                // Channel paging contexts replace the query with the current channel id, so the
                // recursive request targets the channel the context has moved to.
                if (contextParams instanceof ChannelPagingState) {
                    pageQuery = ((ChannelPagingState) contextParams).getCurrentChannelId();
                }

                next = loader.fetchPrograms(tab, pageQuery, pageIndex, sortKey, contextParams, mode,
                        validOnly, existingItems);
            } else {
                ArrayList validItems = new ArrayList();
                List items = existingItems;
                if (validOnly) {
                    // Programs are kept only when endDate lies strictly between the cutoff and
                    // now; non-program items are kept and null entries dropped. For example with
                    // cutoff 1000 and now 5000, endDate 3000 is kept while 1000 and 6000 are
                    // dropped.
                    long cutoff = ProgramUtils.getCutoffTimestamp();
                    long now = NtpClock.getState().getSeconds();
                    Iterator itemIterator = existingItems.iterator();

                    while (itemIterator.hasNext()) {
                        ContentItem contentItem = (ContentItem) itemIterator.next();
                        if (contentItem != null) {
                            if (contentItem instanceof Program) {
                                long endDate =
                                        ((Program) contentItem).endDate;
                                if (endDate > cutoff && endDate < now) {
                                    validItems.add(contentItem);
                                }
                            } else {
                                validItems.add(contentItem);
                            }
                        }
                    }

                    // The filtered copy is used from here on; existingItems itself still holds
                    // every item.
                    items = validItems;
                }

                // The shared catalog handler is created as a no-op callback the first time it is
                // found unset.
                if (HandlerRegistry.catalogHandler == null) {
                    HandlerRegistry.catalogHandler = new NoOpCallback();
                }

                Objects.requireNonNull(HandlerRegistry.catalogHandler);

                ChannelLogoAttacher attacher = new ChannelLogoAttacher();
                // Sets remove duplicates, so each channel id or provider is requested once however
                // many items share it.
                HashSet channelIds = new HashSet();
                HashSet providers = new HashSet();
                if (items != null && !items.isEmpty()) {
                    Iterator itemIterator = items.iterator();

                    ContentItem item;
                    while (itemIterator.hasNext()) {
                        item = (ContentItem) itemIterator.next();
                        // Items with a null picture map are skipped, and so are items already
                        // holding either logo type, since they need no lookup.
                        Map pictures = item.pictures;
                        if (pictures != null) {
                            List logos = (List) pictures.get(ImageType.CHANNEL_LOGO);
                            if (logos == null || logos.isEmpty()) {
                                List coloredLogos = (List) item.pictures.get(ImageType.CHANNEL_LOGO_COLORED);
                                if (coloredLogos == null || coloredLogos.isEmpty()) {
                                    // A non-empty provider on a DownloadVod or VodAsset goes into
                                    // the provider set and skips the channel-id step; only items
                                    // without one are collected by EPG id.
                                    if (item instanceof DownloadVod) {
                                        String provider = ((DownloadVod) item).provider;
                                        if (!TextUtils.isEmpty(provider)) {
                                            providers.add(provider);
                                            continue;
                                        }
                                    }

                                    if (item instanceof VodAsset) {
                                        String provider = ((VodAsset) item).provider;
                                        if (!TextUtils.isEmpty(provider)) {
                                            providers.add(provider);
                                            continue;
                                        }
                                    }

                                    if (item instanceof DownloadedProgram) {
                                        channelIds.add(((DownloadedProgram) item).channelEpgId);
                                    } else if (item instanceof Program) {
                                        channelIds.add(((Program) item).channelEpgId);
                                    }
                                }
                            }
                        }
                    }

                    ArrayList channelIdList = new ArrayList(channelIds);
                    ArrayList providerList = new ArrayList(providers);
                    ApiRequest.RequestMode requestMode = ApiRequest.RequestMode.NORMAL;

                    // The EPG load uses its own context with RETRIEVE_ALL, SKIP merge rules and
                    // every parental option type, independent of the caller's pagination context.
                    PaginationContext retrieveAll = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values()));

                    // The loaded channels are mapped through ListStoreUpdater together with the
                    // attacher and the items being returned.
                    next = TrackMenuBuilder.createGuideProvider()
                            .loadEpgForChannels(retrieveAll, channelIdList, providerList, requestMode)
                            .map(new ListStoreUpdater(attacher, items));
                } else {
                    // With no items there is nothing to look up, so no EPG load is made and an
                    // empty list is emitted.
                    ArrayList empty = new ArrayList();
                    next = new SingleJust<>(empty);
                }

                // Both branches end in ListQueryMapper, which receives the possibly filtered items
                // along with the source result and the original request parameters.
                next = next.map(new ListQueryMapper(
                        loader, mode, items, contextParams, result, tab, query, pageIndex,
                        sortKey, validOnly));
            }
        }

        return next;
    }

    public ContentPageLoader(ProgramRepository loader, ChannelsRequest.TimeUnit2 mode,
                             ApiRequest.RequestMode tab, String query, int pageIndex,
                             String sortKey, boolean validOnly,
                             PaginationContext contextParams, List existingItems) {
        this.loader = loader;
        this.mode = mode;
        this.tab = tab;
        this.query = query;
        this.pageIndex = pageIndex;
        this.sortKey = sortKey;
        this.validOnly = validOnly;
        this.contextParams = contextParams;
        this.existingItems = existingItems;
    }
}
