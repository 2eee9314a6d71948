/*
 * Splits content items into those with recent watch history for a profile and those still needing
 * it, and emits both in one ContentRequest. Stored entries for the items' media ids are read from
 * the repository and checked against a time limit. The kept entries are grouped by media, and
 * items whose media id found no kept entry are passed on as missing. Emits once, synchronously, on
 * subscription.
 */
package app.catalog.sync;

import app.access.control.NtpClock;
import app.catalog.ContentItem;
import app.catalog.WatchHistoryEntry;
import app.settings.ContentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ContinueWatchingSubscriber implements SingleOnSubscribe {

    public final ContentRepository repository;
    public final List items;
    public final String profileId;

    public ContinueWatchingSubscriber(ContentRepository repository, List list, String str) {
        this.repository = repository;
        this.items = list;
        this.profileId = str;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        ContentRepository repository = this.repository;
        List items = this.items;
        String profileId = this.profileId;
        Objects.requireNonNull(repository);
        List mediaIds = ContentUtils.toMediaIds(items);
        List local = repository.findByProfile(mediaIds, profileId);
        // Copied so ids can be removed as kept entries are found; the ids left over mark the items
        // that still need data.
        List awaiting = new ArrayList(mediaIds);
        ArrayList active = new ArrayList();
        // The limit is 1800 below the NTP clock value. For example, clock 10,000 gives limit
        // 8,200, so an entry stamped 9,000 is recent and one stamped 8,000 is not.
        long limit = NtpClock.getState().getCurrentTime() - 1800L;
        // Keep recent entries whose media has no older entry
        for (int i = 0; i < local.size(); i++) {
            WatchHistoryEntry entry = (WatchHistoryEntry) local.get(i);
            if (entry.networkTimestamp >= limit) {
                boolean isLatest = true;
                int j = 0;
                while (true) {
                    if (j >= local.size()) {
                        break;
                    }
                    // One older entry for the same media disqualifies every recent one: entries at
                    // 9,000 and 8,000 for one media keep neither, so that media stays awaiting.
                    if (j != i && ((WatchHistoryEntry) local.get(j)).mediaId.equals(entry.mediaId) && ((WatchHistoryEntry) local.get(j)).networkTimestamp < limit) {
                        isLatest = false;
                        break;
                    }
                    j = j + 1;
                }
                if (isLatest) {
                    active.add(entry);
                    // remove(Object) drops only the first matching id, so several kept entries for
                    // one media each remove one copy.
                    awaiting.remove(entry.mediaId);
                }
            }
        }

        ArrayList missing = new ArrayList();
        if (!awaiting.isEmpty()) {
            for (ContentItem item : (List<ContentItem>) items) {
                ArrayList ids = (ArrayList) ContentUtils.toMediaIds(Collections.singletonList(item));
                // Each item is checked by its first media id only; items yielding none are never
                // counted as missing.
                if (!ids.isEmpty() && awaiting.contains(ids.get(0))) {
                    missing.add(item);
                }
            }
        }

        Map grouped = repository.groupByMedia(active);
        ((HashMap) grouped).size();

        ContentRepository.ContentRequest request = new ContentRepository.ContentRequest(grouped, missing);

        emitter.onSuccess(request);
    }
}
