/*
 * Holds program lists that are waiting on a per-asset lookup, tracks each asset's processing
 * state, and hands completed lists to callbacks. updateProgramStates runs in two phases under the
 * instance lock. With fetch true it registers VOD assets and starts one lookup for their ids. With
 * fetch false it applies the lookup results to the items stored under the key, then releases every
 * pending list whose assets have all finished. Assets are keyed by joining their identifier and
 * id, and that key links assetStates, the pending lists and the results.
 */
package app.access.control;

import app.catalog.AssetFile;
import app.catalog.ContentItem;
import app.catalog.DownloadVod;
import app.catalog.Item;
import app.catalog.ProcessState;
import app.catalog.VideoQuality;
import app.catalog.VodAsset;
import app.content.provider.ContentLoader;
import app.data.handler.HandlerRegistry;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProgramCache {
    public static ProgramCache instance;
    public io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Processing state per asset, keyed by joinKey(identifier, id). It is kept between calls and
     * trimmed only on the fetch path.
     */
    public Map<String, ProcessState> assetStates = new HashMap<>();
    /**
     * Pending program lists by request key. An entry and its callback are dropped once every VOD
     * asset in it has finished.
     */
    public Map<String, List<ContentItem>> programsByChannel = new HashMap<>();
    /**
     * Ids sent to the lookup for each request key. The fetch=false phase updates only items whose
     * id appears here.
     */
    public Map<String, List<Integer>> channelIdsByKey = new HashMap<>();
    public Map<String, ProgramsCallback> callbacks = new HashMap<>();

    public interface ProgramsCallback {
        void onProgramsReady(boolean success, List<ContentItem> items);
    }

    /**
     * Concatenates the string forms of the non-null parts with no separator: ("ab", 12) gives
     * "ab12" and ("ab", null) gives "ab".
     */
    public final String joinKey(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /**
     * Synchronized so only one thread at a time changes the maps; the recursive call below
     * re-enters the same lock.
     */
    public final synchronized void updateProgramStates(boolean fetch, String key, List items, List results) {
        if (fetch) {
            // keep the state cache bounded by dropping up to 20 finished entries
            if (assetStates.size() > 200) {
                // Keys of items still waiting in any pending list, so their states survive the
                // trimming.
                HashSet<String> pendingKeys = new HashSet<>();
                for (List<ContentItem> pendingList : programsByChannel.values()) {
                    for (ContentItem pendingItem : pendingList) {
                        pendingKeys.add(joinKey(pendingItem.identifier, pendingItem.id));
                    }
                }
                Iterator<Map.Entry<String, ProcessState>> iterator = assetStates.entrySet().iterator();
                int removed = 0;
                // Stops after 20 removals even if the map stays above 200. PROCESSING entries and
                // entries still in a pending list are never evicted.
                while (iterator.hasNext() && removed < 20) {
                    Map.Entry<String, ProcessState> next = iterator.next();
                    if (next.getValue().state != ProcessingState.PROCESSING && !pendingKeys.contains(next.getKey())) {
                        iterator.remove();
                        removed++;
                    }
                }
            }
            HashSet ids = new HashSet<>();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Item item = (ContentItem) iterator.next();
                String itemKey = joinKey(item.identifier, item.id);
                // An asset that already has a state is skipped unless that state is FAILED, so
                // only unseen or failed assets are requested again. Non-VOD items are never
                // requested.
                ProcessState processState = assetStates.get(itemKey);
                if (processState != null) {
                    ProcessingState state = processState.state;
                    if (state != ProcessingState.FAILED || state == ProcessingState.PROCESSING) {
                        continue;
                    }
                }
                if (!(item instanceof VodAsset) && !(item instanceof DownloadVod)) {
                    continue;
                }
                ids.add(item.id);
                assetStates.put(itemKey, new ProcessState());
            }
            ids.size();
            // With nothing to request, the method goes straight to the fetch=false phase with null
            // results, which can still release lists whose assets had already finished.
            if (!ids.isEmpty()) {
                ArrayList idList = new ArrayList<>(ids);
                channelIdsByKey.put(key, idList);
                // The lookup runs on the io scheduler and its result goes to a
                // ProcessResultConsumer bound to this cache and key. The disposable is kept in
                // subscriptions.
                subscriptions.add(((ContentLoader) HandlerRegistry.getSettingsHandler()).fetchChannelsByIds(idList).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new ProcessResultConsumer(this, key)));
            } else {
                updateProgramStates(false, key, items, null);
            }
        } else {
            List<ContentItem> pending = programsByChannel.get(key);
            if (pending != null) {
                for (ContentItem item : pending) {
                    List<Integer> requestedIds = channelIdsByKey.get(key);
                    String itemKey = joinKey(item.identifier, item.id);
                    // Only items whose id was part of this key's request change state. A null
                    // result list marks each of them FAILED.
                    if (requestedIds != null && requestedIds.contains(item.id)) {
                        boolean found;
                        if (results != null) {
                            found = false;
                            for (ContentItem result : (List<ContentItem>) results) {
                                if (itemKey.equals(joinKey(result.identifier, result.id))) {
                                    // For each stream of the item, the first result stream with
                                    // the same id under the same quality supplies its coguid.
                                    // Streams with no match keep their own.
                                    Map<VideoQuality, List<AssetFile>> streams = item.streams;
                                    if (streams != null && result.streams != null) {
                                        for (Map.Entry<VideoQuality, List<AssetFile>> entry : streams.entrySet()) {
                                            for (AssetFile stream : entry.getValue()) {
                                                List<AssetFile> resultStreams = result.streams.get(entry.getKey());
                                                if (resultStreams != null) {
                                                    for (AssetFile resultStream : resultStreams) {
                                                        if (stream.id == resultStream.id) {
                                                            stream.coguid = resultStream.coguid;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A matching result marks the asset PROCESSED and stores the
                                    // item itself, now carrying the copied coguids, as its data.
                                    assetStates.get(itemKey).state = ProcessingState.PROCESSED;
                                    assetStates.get(itemKey).data = item;
                                    found = true;
                                }
                            }
                        } else {
                            found = false;
                        }
                        if (!found) {
                            assetStates.get(itemKey).state = ProcessingState.FAILED;
                        }
                    }
                }
            }
            // Every pending list is checked, not only the one for this key, since one asset's
            // state is shared by all lists that contain it.
            Iterator<Map.Entry<String, List<ContentItem>>> iterator = programsByChannel.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<ContentItem>> entry = iterator.next();
                ArrayList ready = new ArrayList<>();
                Iterator<ContentItem> entryItems = entry.getValue().iterator();
                boolean complete = true;
                while (entryItems.hasNext()) {
                    Item item = entryItems.next();
                    if (!(item instanceof VodAsset) && !(item instanceof DownloadVod)) {
                        ready.add(item);
                        continue;
                    }
                    String itemKey = joinKey(item.identifier, item.id);
                    ProcessState processState = assetStates.get(itemKey);
                    if (processState != null && processState.state != ProcessingState.PROCESSING) {
                        // Finished assets contribute the item held in their state, or the list's
                        // own object when none was stored.
                        ready.add(processState.data != null ? (ContentItem) processState.data : (ContentItem) item);
                        continue;
                    }
                    // A VOD asset with no state, or one still PROCESSING, keeps the whole list
                    // waiting.
                    complete = false;
                }
                if (complete) {
                    channelIdsByKey.remove(entry.getKey());
                    String entryKey = entry.getKey();
                    // The callback is removed before it is called, so each registered callback
                    // fires at most once, and always with success true.
                    ProgramsCallback callback = callbacks.remove(entryKey);
                    if (callback != null) {
                        callback.onProgramsReady(true, ready);
                    }
                    try {
                        // A ConcurrentModificationException from the removal is swallowed, which
                        // leaves the entry in place for a later pass.
                        iterator.remove();
                    } catch (ConcurrentModificationException ignored) {
                    }
                }
            }
        }
    }

    /**
     * The states an asset moves through; when lists are checked, any state other than PROCESSING
     * counts as finished.
     */
    public enum ProcessingState {
        PROCESSING,
        PROCESSED,
        FAILED
    }
}
