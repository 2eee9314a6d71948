/*
 * Handles bookmarks loaded for a playback session, received as a pair of session and content
 * result. When the session is still current and the load succeeded, every watch-history entry is
 * checked. Each entry of the current profile whose position marks the current asset as still being
 * watched flags a delayed play and posts a seek to that position. Afterwards the session is posted
 * to stateLiveData if it is still current, whether or not any bookmark matched or the load
 * succeeded.
 */
package app.playback;

import androidx.core.util.Pair;

import app.access.control.PlaybackEventsManager;
import app.catalog.WatchHistoryEntry;
import app.catalog.BookmarkWatchStatus;
import app.catalog.sync.ContentRepository;
import app.settings.AppUtils2;
import app.settings.ProgramUtils;
import app.event.PlaybackSession;

import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class WatchingProfileConsumer implements io.reactivex.functions.Consumer {
    public final PlaybackViewModel viewModel;

    public WatchingProfileConsumer(PlaybackViewModel playbackViewModel) {
        this.viewModel = playbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackViewModel playbackViewModel = this.viewModel;
        Pair pair = (Pair) obj;
        PlaybackSession first = (PlaybackSession) pair.first;
        // A pair without a session is dropped, and nothing is posted.
        if (first != null) {
            ContentRepository.ContentResult second = (ContentRepository.ContentResult) pair.second;
            if (first.isSameSession(playbackViewModel.currentState)) {
                if (second.success) {
                    Map<String, List<WatchHistoryEntry>> entries = second.mediaMap;
                    if (!AppUtils2.isEmptyMap(entries)) {
                        Collection<List<WatchHistoryEntry>> collection = entries.values();
                        if (!collection.isEmpty()) {
                            collection.size();
                            String profileId = AppUtils2.getCurrentProfileId();
                            Iterator<List<WatchHistoryEntry>> iterator = collection.iterator();
                            while (iterator.hasNext()) {
                                for (WatchHistoryEntry watchHistoryEntry : iterator.next()) {
                                    long position = watchHistoryEntry.position;
                                    // Resume only content the current profile is still watching
                                    if (position > 0L
                                            && ProgramUtils.getWatchStatus(null, position, playbackViewModel.getCurrentAsset().mAsset, 0, 95) == BookmarkWatchStatus.WATCHING
                                            && watchHistoryEntry.profileId.equalsIgnoreCase(profileId)) {
                                        // The shared events manager is created here when no
                                        // instance exists yet, and it is stored so later callers
                                        // reuse it.
                                        PlaybackEventsManager playbackEventsManager = PlaybackEventsManager.instance;
                                        if (playbackEventsManager == null) {
                                            playbackEventsManager = new PlaybackEventsManager();
                                            PlaybackEventsManager.instance = playbackEventsManager;
                                        }
                                        playbackEventsManager.setDelayedPlayPending(true);
                                        // Every matching entry posts its own seek, so with several
                                        // matches the last one in iteration order is posted last.
                                        // The long position is cast to int, which wraps for values
                                        // above Integer.MAX_VALUE.
                                        playbackViewModel.postSeekRange((int) watchHistoryEntry.position, null);
                                    }
                                }
                            }
                        }
                    }
                }
                // The session is posted here even after a failed load, so the session that
                // ContentStateConsumer left to this consumer still reaches stateLiveData.
                if (first.isSameSession(playbackViewModel.currentState)) {
                    playbackViewModel.stateLiveData.postValue(first);
                }
            }
        }
    }
}
