/*
 * Enriches a PlaybackAssets with program data for its channels. It collects the distinct
 * channelEpgId values of the Program items in the asset list. If there are any, it fetches
 * programs for those channels and applies the response through StatusUpdateMapper.
 */
package app.fetch;

import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.catalog2.PlaybackAssets;
import app.content.merge.ApiRequest;
import app.data.handler.HandlerRegistry;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class EpgIdsLoader implements Function {

    public final PaginationContext context;

    public EpgIdsLoader(PaginationContext context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object object) {
        PaginationContext syreTiaDataProvider = this.context;
        PlaybackAssets event = (PlaybackAssets) object;
        List<ContentItem> contentItems = event.assetList;
        // A set drops duplicates, so each channel is requested once. For example, epg ids A, A and
        // B give a request for A and B, in no fixed order.
        Set idsSet = new HashSet();
        Iterator iterator;
        ContentItem item;
        for (iterator = contentItems.iterator(); iterator.hasNext(); ) {
            item = (ContentItem) iterator.next();
            if (item instanceof Program) {
                idsSet.add(((Program) item).channelEpgId);
            }
        }
        // With no Program items, no request is made and the same assets object is emitted
        // unchanged.
        if (idsSet.isEmpty()) {
            return new io.reactivex.internal.operators.single.SingleJust<>(event);
        }
        return HandlerRegistry.getSyreTiaHandler().fetchProgramsForChannels(ApiRequest.RequestMode.NORMAL, syreTiaDataProvider, new ArrayList(idsSet))
                .map(new StatusUpdateMapper(event));
    }
}
