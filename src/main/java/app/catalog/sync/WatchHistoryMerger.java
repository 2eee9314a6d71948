/*
 * Reconciles a list result's watch history with the stored entries for one profile and returns the
 * stored entries grouped by media. Null items and extras lists are replaced by empty ones on the
 * result object itself. When the result asks for a merge, items without any entry get
 * zero-position placeholders. Entries whose position differs from storage are saved, and entries
 * that match storage are marked synced. The stored entries are then read back and added to the
 * returned map.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.NtpClock;
import app.api.request.UserSessionManager;
import app.catalog.ContentItem;
import app.catalog.WatchHistoryEntry;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import io.reactivex.functions.Function;

/**
 * Merges the watch history entries of a result with the stored ones.
 * Creates zero-position placeholders for items that have no entry.
 */
public final class WatchHistoryMerger implements Function<Object, Object> {

    public final ContentRepository repository;
    public final String profileId;
    /**
     * A map given here is filled in place by putAll on every call, so entries pile up across calls
     * that share this mapper.
     */
    public final Map resumeMap;

    public WatchHistoryMerger(ContentRepository repository, String str, Map map) {
        this.repository = repository;
        this.profileId = str;
        this.resumeMap = map;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository repository = this.repository;
        String str = this.profileId;
        Map contentMap = this.resumeMap;
        UserSessionManager.ListResult listResult = (UserSessionManager.ListResult) obj;
        Objects.requireNonNull(repository);

        // Initialize content map if null
        if (contentMap == null) {
            // A null map is replaced by a new one for this call only; the field stays null.
            contentMap = new HashMap<>();
        }

        if (listResult != null) {
            if (listResult.items == null) {
                // The empty list is set on listResult itself, so the caller's object changes.
                listResult.items = new ArrayList<>();
            }
            List<ContentItem> itemsList = listResult.items;

            // Merge the result's entries with the stored ones
            if (listResult.merge) {
                if (listResult.extras == null) {
                    listResult.extras = new ArrayList<>();
                }
                List extrasList = listResult.extras;

                // Create placeholders for items without entries
                if (!TextUtils.isEmpty(str)) {
                    ArrayList placeholders = new ArrayList<>();
                    if (!TextUtils.isEmpty(str)) {
                        // Group existing entries by mediaId
                        HashMap groupedByMediaId = new HashMap<>();
                        for (WatchHistoryEntry watchHistoryEntry : (List<WatchHistoryEntry>) extrasList) {
                            List entries = (List) groupedByMediaId.get(watchHistoryEntry.mediaId);
                            if (entries == null) {
                                entries = new ArrayList<>();
                            }
                            entries.add(watchHistoryEntry);
                            groupedByMediaId.put(watchHistoryEntry.mediaId, entries);
                        }

                        // Get current timestamp for placeholders
                        long currentTime = NtpClock.getState().getCurrentTime();

                        // Create placeholder entries for new items
                        for (ContentItem contentItem : itemsList) {
                            // Only the first media id of each item is checked; items yielding none
                            // get no placeholder.
                            ArrayList<String> extractMediaIds = (ArrayList) ContentUtils.extractMediaIds(Collections.singletonList(contentItem), true);
                            if (!extractMediaIds.isEmpty()) {
                                String name = extractMediaIds.get(0);
                                // An item that already has an entry in extras keeps it; otherwise
                                // the placeholder gets position 0, this profile and the current
                                // NTP time.
                                if (groupedByMediaId.get(name) == null || ((List) groupedByMediaId.get(name)).isEmpty()) {
                                    WatchHistoryEntry placeholder = new WatchHistoryEntry();
                                    placeholder.mediaId = name;
                                    placeholder.position = 0L;
                                    placeholder.profileId = str;
                                    placeholder.networkTimestamp = currentTime;
                                    placeholders.add(placeholder);
                                }
                            }
                        }
                    }
                    // Placeholders are appended to the result's own extras list, so they go
                    // through the classification below.
                    extrasList.addAll(placeholders);
                }

                System.currentTimeMillis();
                List contentMediaIds = ContentUtils.toMediaIds(itemsList);
                // Stored entries are read before any save, so each extras entry is compared with
                // the old stored values.
                List itemsByProfile = repository.findByProfile(contentMediaIds, str);
                ArrayList<WatchHistoryEntry> changedEntries = new ArrayList<>();
                ArrayList<WatchHistoryEntry> unchangedEntries = new ArrayList<>();

                // Split entries into ones matching a stored entry and changed ones with a position
                for (WatchHistoryEntry entry : (List<WatchHistoryEntry>) extrasList) {
                    Iterator it = itemsByProfile.iterator();
                    boolean matches = false;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        WatchHistoryEntry storedEntry = (WatchHistoryEntry) it.next();
                        // A match needs the same media id, profile id and position; each extras
                        // entry's mediaId and profileId must be non-null, or equals throws.
                        if (entry.mediaId.equals(storedEntry.mediaId) && entry.profileId.equals(storedEntry.profileId) && entry.position == storedEntry.position) {
                            matches = true;
                            break;
                        }
                    }
                    if (matches) {
                        unchangedEntries.add(entry);
                    } else if (entry.position != 0L) {
                        changedEntries.add(entry);
                    }
                }
                ContentUtils.savePositions(changedEntries);
                ContentUtils.markSynced(unchangedEntries);
                System.currentTimeMillis();
                ProgramUtils.sizeOf(extrasList);
            }
            // Storage is read again after the saves and marks; putAll overwrites existing keys.
            // This also runs without a merge, whenever listResult is not null.
            contentMap.putAll(repository.groupByMedia(repository.findByProfile(ContentUtils.toMediaIds(itemsList), str)));
        }
        contentMap.size();
        // A null listResult returns the given map unchanged, or a new empty one.
        return new ContentRepository.ContentResult(str, contentMap);
    }
}
