/*
 * Caches programme data for playback: per-channel entries staged in pendingLists and promoted to
 * cachedLists, programme lists per channel and time window in listCache, and a ScrubberState that
 * gathers sorted programmes for one channel. resetPending stages a channel set and marks it dirty;
 * updateEntry fills staged entries and, when asked, promotes them once. listCache keys combine the
 * EPG id with the window bounds, and lists are copied on the way in and out.
 */
package app.catalog.list.cache;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.Channel;
import app.catalog.ParentalOption;
import app.catalog.list.ProgramUI;
import app.catalog.list.TimeSlot;
import app.event.PlaybackSession;
import app.event.ScrubberState;
import app.event.TimeComparator;
import app.programme.seasons.KeyCodeUtils;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ChannelGroup;

import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class PlaybackSessionCache extends CachedListBase {
    public List<Channel> channels;
    public PlaybackControls controls;
    /**
     * Active per-channel entries, replaced wholesale from pendingLists by updateEntry.
     */
    public final Map<app.catalog.list.Channel, ProgramUI> cachedLists = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * Set by resetPending and cleared once staged entries are promoted; guarded by the
     * pendingLists monitor.
     */
    public boolean dirty = false;
    public PlaybackSession controller;
    public List<app.catalog.list.Channel> groups;
    public final ConcurrentMap<String, List<ProgramUI>> listCache = new ConcurrentHashMap<>();
    public int position;
    public Pair<app.catalog.list.Channel, Map<TimeSlot, List<ProgramUI>>> pendingPair;
    public final Map<Integer, Integer> counts = new HashMap<>();
    public final Map<app.catalog.list.Channel, ProgramUI> pendingLists = Collections.synchronizedMap(new LinkedHashMap<>());
    public ScrubberState session;

    /**
     * Only channels already staged by resetPending are updated; others are ignored. For example,
     * after staging c1 and c2, updateEntry(c1, p, false) stores p, and updateEntry(c2, q, true)
     * copies {c1: p, c2: q} into cachedLists and empties the staging map, so further calls change
     * nothing until the next resetPending.
     */
    public void updateEntry(app.catalog.list.Channel channel, @Nullable ProgramUI programUI, boolean refresh) {
        synchronized (this.pendingLists) {
            for (Map.Entry<app.catalog.list.Channel, ProgramUI> entry : this.pendingLists.entrySet()) {
                if (channel.equals(entry.getKey())) {
                    entry.setValue(programUI);
                    break;
                }
            }
        }
        if (refresh) {
            synchronized (this.pendingLists) {
                if (this.dirty) {
                    this.cachedLists.clear();
                    for (Map.Entry<app.catalog.list.Channel, ProgramUI> entry2 : this.pendingLists.entrySet()) {
                        this.cachedLists.put(entry2.getKey(), entry2.getValue());
                    }
                    this.pendingLists.clear();
                    this.dirty = false;
                }
            }
        }
    }

    /**
     * The first call fixes the tracked channel; calls for any other channel are ignored. Each time
     * slot is merged once: its programmes are appended and the whole list is re-sorted by
     * TimeComparator.
     */
    public void attachSession(@NonNull app.catalog.list.Channel channel, @NonNull TimeSlot key, @NonNull List<ProgramUI> list) {
        if (this.session == null) {
            this.session = new ScrubberState(channel);
        }
        if (channel.equals(this.session.session)) {
            ScrubberState session = this.session;
            synchronized (session.statuses) {
                if (!session.scrubberInfos.contains(key)) {
                    session.scrubberInfos.add(key);
                    session.statuses.addAll(list);
                    synchronized (session.statuses) {
                        if (!AppUtils2.isNullOrEmpty(session.statuses)) {
                            Collections.sort(session.statuses, TimeComparator.instance);
                        }
                    }
                }
            }
        }
    }

    /**
     * For EPG id 7 and a window from 100 to 200 the key is 7_100_200, the form both putList and
     * getCachedList use.
     */
    public final String buildKey(@NonNull TimeSlot key, @NonNull app.catalog.list.Channel channel) {
        return channel.getEpgId() + "_" + key.getFrom() + "_" + key.getTo();
    }

    /**
     * Passes the stored channels, a flag that is true when unsubscribed channels are hidden, the
     * given parental options and the TV group to the filter, then wraps the result.
     */
    public List<app.catalog.list.Channel> toGroups(List<ParentalOption.OptionType> list) {
        return app.catalog.list.Channel.wrapAll(
                KeyCodeUtils.filterChannels(
                        this.channels,
                        !AppSettings.isShowUnsubscribedChannels(), list, ChannelGroup.TV));
    }

    /**
     * Wraps the channel to build the same key putList uses; a null channel or a miss returns null,
     * and a hit returns a copy.
     */
    public List<ProgramUI> getCachedList(@NonNull TimeSlot key, Channel channel) {
        if (channel == null) {
            return null;
        }
        List<ProgramUI> list2 = this.listCache.get(this.buildKey(key, app.catalog.list.Channel.wrap(channel)));
        if (list2 != null) {
            return new ArrayList<>(list2);
        }
        return null;
    }

    public List<ProgramUI> getListFor(@NonNull TimeSlot key, @NonNull app.catalog.list.Channel channel) {
        return this.getCachedList(key, channel.getChannel());
    }

    public void resetPending(List<app.catalog.list.Channel> list) {
        synchronized (this.pendingLists) {
            this.pendingLists.clear();
            for (app.catalog.list.Channel key : list) {
                this.pendingLists.put(key, null);
            }
            this.dirty = true;
        }
    }

    public void putList(@NonNull TimeSlot key, @NonNull app.catalog.list.Channel channel, List<ProgramUI> list) {
        // A null list is stored as empty, so a later lookup returns an empty list rather than
        // null.
        this.listCache.put(this.buildKey(key, channel), list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    /**
     * Always ends with a new copy of the given list; clearing the old one first also empties it
     * for any holder of the previous reference.
     */
    public void setChannels(List<app.catalog.list.Channel> list) {
        if (this.groups == null) {
            this.groups = new ArrayList<>();
        } else {
            this.groups.clear();
        }
        this.groups = new ArrayList<>(list);
    }
}
