/*
 * Keeps a property bag and a progress number for each content item, both keyed by the channel key
 * ProgramUtils derives from the item. The list constructor, which the no-argument one calls with
 * null, creates both maps and seeds each listed item. The boolean constructor leaves both maps
 * null, so putTrack needs one of the other constructors first. putTrack creates a bag on demand,
 * stores one property and records progress for download items, and getTrack reads the bag back.
 * Items with a null or empty key are ignored by putTrack and give null from getTrack.
 */
package collection2;

import android.text.TextUtils;

import app.catalog.ContentItem;
import app.catalog.DownloadItem;
import app.catalog.ItemPropertyKey;
import app.catalog.ItemProperties;
import app.result.BaseResult;
import app.settings.ProgramUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProgressTracker extends BaseResult {
    public Map<String, ItemProperties> tracks = null;
    public Map<String, Integer> progressByKey = null;

    public ProgressTracker() {
        this(null);
    }

    public ProgressTracker(boolean z) {
        super(z);
    }

    public ProgressTracker(List<? extends ContentItem> list) {
        this.tracks = new HashMap();
        this.progressByKey = new HashMap();
        if (list != null) {
            for (ContentItem item : new ArrayList<ContentItem>(list)) {
                this.tracks.put(ProgramUtils.getChannelKey(item), new ItemProperties());
                // The progress stays -1 until putTrack is given a download item with this key.
                this.progressByKey.put(ProgramUtils.getChannelKey(item), -1);
            }
        }
    }

    public void putTrack(ContentItem item, ItemPropertyKey itemPropertyKey, Object obj) {
        ItemProperties sizableSparseArray;
        String channelKey = ProgramUtils.getChannelKey(item);
        if (!TextUtils.isEmpty(channelKey)) {
            ItemProperties sizableSparseArray2 = this.tracks.get(channelKey);
            if (sizableSparseArray2 == null) {
                sizableSparseArray = new ItemProperties();
                this.tracks.put(channelKey, sizableSparseArray);
            } else {
                sizableSparseArray = sizableSparseArray2;
            }
            sizableSparseArray.put(itemPropertyKey, obj);
            if (item instanceof DownloadItem) {
                this.progressByKey.put(channelKey, Integer.valueOf(((DownloadItem) item).progress));
            }
        }
    }

    public ItemProperties getTrack(ContentItem item) {
        String channelKey = ProgramUtils.getChannelKey(item);
        if (!TextUtils.isEmpty(channelKey)) {
            return this.tracks.get(channelKey);
        }
        return null;
    }
}
