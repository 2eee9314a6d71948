/*
 * Combines three parallel results into the program result holder. Source items, held items and a
 * page of items are each added only if their own request succeeded, so one failed source drops
 * only its part. The combined list is stored on the holder and then sorted.
 */
package app.catalog.sync;

import kaltura.recording.request.SourcesRequest;
import app.settings.ContentUtils;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.functions.Function3;

public final class ContentListMerger implements Function3 {
    public final NextEpisodeRepository.ProgramResultHolder builder;

    public ContentListMerger(NextEpisodeRepository.ProgramResultHolder builder) {
        this.builder = builder;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        NextEpisodeRepository.ProgramResultHolder builder = this.builder;
        PurchaseLoader.ItemsHolder itemsHolder = (PurchaseLoader.ItemsHolder) obj;
        ChannelPageLoader.ItemsPageResult itemsPageResult = (ChannelPageLoader.ItemsPageResult) obj2;
        SourcesRequest sourcesRequest = (SourcesRequest) obj3;
        if (sourcesRequest.success && itemsHolder.success) {
            boolean z = itemsPageResult.success;
        }
        Objects.requireNonNull(builder);
        ArrayList arrayList = new ArrayList();
        if (sourcesRequest.success) {
            arrayList.addAll(sourcesRequest.items);
        }
        if (itemsHolder.success) {
            arrayList.addAll(itemsHolder.getItems());
        }
        if (itemsPageResult.success) {
            arrayList.addAll(itemsPageResult.getItems());
        }
        // The list is assigned before sorting, and both refer to the same list object, so the
        // holder ends up with the sorted order.
        builder.items = arrayList;
        ContentUtils.sortItems(arrayList);
        return builder;
    }
}
