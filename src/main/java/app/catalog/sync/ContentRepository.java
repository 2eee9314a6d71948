/*
 * Loads content items for a list, turns the response into a ContentResult through
 * WatchHistoryMerger, and offers helpers to read bookmarks and group them by media. fetchItems
 * picks one of three request paths, depending on whether the list is empty and on a feature
 * toggle. Every path is built on a UserSessionManager held in ServiceLocator. findByProfile and
 * groupByMedia work on watch-history entries, and the latter keeps one entry per profile for each
 * media.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.ApiClient;
import app.api.request.IdListBatchSource;
import app.api.request.LoadOnlyAction;
import app.api.request.MergeListsFunction;
import app.api.request.SeriesRecordingsLoader;
import app.kaltura.request.ServiceLocator;
import app.api.request.StringIdBatchSource;
import app.api.request.UserSessionManager;
import app.catalog.ContentItem;
import app.catalog.Item;
import app.catalog.Recording;
import app.catalog.WatchHistoryEntry;
import app.result.BaseResult;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

public class ContentRepository extends BaseSyncRepository {

    public static class ContentRequest {
        public Map<String, List<WatchHistoryEntry>> mediaMap;
        public List<ContentItem> recordings;

        public ContentRequest(Map<String, List<WatchHistoryEntry>> map, List<ContentItem> list) {
            this.mediaMap = map;
            this.recordings = list;
        }
    }

    public static class ContentResult extends BaseResult {
        public String profileId;
        public Map<String, List<WatchHistoryEntry>> mediaMap;

        public ContentResult(String str, Map<String, List<WatchHistoryEntry>> map) {
            this.profileId = str;
            this.mediaMap = map;
        }
    }



    /**
     * Every path yields a Single that is mapped by a WatchHistoryMerger built from this
     * repository, the profile string and the given map, so callers get the same result type
     * whichever request ran.
     */
    public final Single<ContentResult> fetchItems(List<ContentItem> list, String str, Map<String, List<WatchHistoryEntry>> map) {
        ProgramUtils.sizeOf(list);
        // Lazily fills the static ServiceLocator slot, so later calls reuse the same session
        // manager.
        if (ServiceLocator.userSessionManager == null) {
            ServiceLocator.userSessionManager = new UserSessionManager();
        }
        UserSessionManager userSessionManager = (UserSessionManager) ServiceLocator.userSessionManager;
        Objects.requireNonNull(userSessionManager);
        ProgramUtils.sizeOf(list);
        Single request;
        // A null or empty list takes the load-only path, so the splitting below never sees a null
        // list.
        if ((list == null || list.isEmpty() ? 1 : 0) != 0) {
            LoadOnlyAction loadOnlyAction = new LoadOnlyAction(userSessionManager, list);
            request = new SingleCreate<>(loadOnlyAction);
        } else if (FeatureToggles.isSecondaryFlagEnabled()) {
            ProgramUtils.sizeOf(list);
            // Recordings are requested by recording id, everything else by numeric id
            ArrayList numericIds = new ArrayList<>();
            ArrayList recordingIds = new ArrayList<>();
            Iterator<ContentItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                Item item = iterator.next();
                // Each item lands in exactly one list; for example, a Recording r and an item with
                // id 7 give recordingIds [r.recordingID] and numericIds [7].
                if (item instanceof Recording) {
                    recordingIds.add(((Recording) item).recordingID);
                    continue;
                }
                numericIds.add(Integer.valueOf(item.id));
            }
            Single numericRequest;
            // An empty half becomes an immediate empty list, so zip still gets a value from both
            // sources.
            if (numericIds.isEmpty()) {
                ArrayList emptyResult = new ArrayList<>();
                numericRequest = new SingleJust<>(emptyResult);
            } else {
                ArrayList results = new ArrayList<>();
                ArrayList pendingIds = new ArrayList<>(numericIds);
                // The source gets the ids, an empty list for results and a separate copy of the
                // ids as pending, so changes to the pending list leave numericIds untouched.
                IdListBatchSource idListBatchSource = new IdListBatchSource(userSessionManager, numericIds, results, pendingIds);
                numericRequest = new SingleCreate<>(idListBatchSource);
            }
            Single recordingRequest;
            if (recordingIds.isEmpty()) {
                ArrayList emptyResult = new ArrayList<>();
                recordingRequest = new SingleJust<>(emptyResult);
            } else {
                ArrayList results = new ArrayList<>();
                ArrayList pendingIds = new ArrayList<>(recordingIds);
                StringIdBatchSource stringIdBatchSource = new StringIdBatchSource(userSessionManager, recordingIds, results, pendingIds);
                recordingRequest = new SingleCreate<>(stringIdBatchSource);
            }
            // zip waits for both lists and hands them, with the original items, to
            // MergeListsFunction; an error from either source fails the combined Single.
            request = Single.zip(numericRequest, recordingRequest, new MergeListsFunction(userSessionManager, list));
        } else {
            ProgramUtils.sizeOf(list);
            // With the toggle off, the whole list goes to one loader without splitting by type.
            SeriesRecordingsLoader seriesRecordingsLoader = new SeriesRecordingsLoader(userSessionManager, list);
            request = new SingleCreate<>(seriesRecordingsLoader);
        }
        return request.map(new WatchHistoryMerger(this, str, map));
    }

    public final List<WatchHistoryEntry> findByProfile(List<String> list, String str) {
        // An empty or null profile id reads bookmarks by media id alone; otherwise it selects
        // bookmarks for that profile.
        if (TextUtils.isEmpty(str)) {
            return ApiClient.getInstance().selectBookmarksByMediaIds(list);
        }
        return ApiClient.getInstance().selectProfileBookmarks(list, str);
    }

    /**
     * Keeps only the first entry per profileId within each media; for example, (m1,p1), (m1,p1),
     * (m1,p2) gives m1 -> [first (m1,p1), (m1,p2)]. List order follows input order, and HashMap
     * key order is unspecified.
     */
    public final Map<String, List<WatchHistoryEntry>> groupByMedia(List<WatchHistoryEntry> list) {
        HashMap hashMap = new HashMap();
        for (WatchHistoryEntry next : list) {
            List list2 = (List) hashMap.get(next.mediaId);
            if (list2 != null) {
                boolean z = false;
                Iterator it = list2.iterator();
                while (true) {
                    if (it.hasNext()) {
                        // Duplicates are found by scanning the media's existing list and comparing
                        // profile ids with equals.
                        if (((WatchHistoryEntry) it.next()).profileId.equals(next.profileId)) {
                            z = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!z) {
                    list2.add(next);
                    hashMap.put(next.mediaId, list2);
                }
            } else {
                // The first entry for a media creates its list with that entry.
                list2 = new ArrayList();
                hashMap.put(next.mediaId, list2);
                list2.add(next);
            }
        }
        return hashMap;
    }
}
