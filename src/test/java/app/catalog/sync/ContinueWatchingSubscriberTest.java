package app.catalog.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.ProductType;
import app.catalog.VodAsset;
import app.catalog.WatchHistoryEntry;
import app.settings.ContentUtils;
import io.reactivex.internal.operators.single.SingleCreate;

@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingSubscriberTest {

    /**
     * A position the app has just stored (ContentUtils.addBookmarks stamps it with the clock) lies within the last
     * half hour, so continue watching takes it from the local store and asks the server for nothing more.
     */
    @Test
    public void aPositionStoredJustNowIsTakenFromTheLocalStore() {
        VodAsset movie = new VodAsset(ContentItemType.VodMovie);
        movie.id = 2001;
        WatchHistoryEntry entry = new WatchHistoryEntry();
        entry.mediaId = "2001";
        entry.profileId = "700100";
        entry.watchMode = ProductType.SUBSCRIPTION;
        entry.position = 600;
        ContentUtils.addBookmarks(Collections.singletonList(entry));

        List<ContentItem> items = Collections.singletonList(movie);
        ContentRepository.ContentRequest request = (ContentRepository.ContentRequest) new SingleCreate<>(
                new ContinueWatchingSubscriber(new ContentRepository(), items, "700100")).blockingGet();

        assertNotNull(request.mediaMap.get("2001"));
        assertEquals(600, request.mediaMap.get("2001").get(0).position);
        assertTrue(request.recordings.isEmpty());
    }

    /** Positions of one film under two profiles, asked for without a profile, are grouped once each. */
    @Test
    public void positionsOfTwoProfilesAreGroupedOnceEach() {
        VodAsset movie = new VodAsset(ContentItemType.VodMovie);
        movie.id = 2002;
        ContentUtils.addBookmarks(Arrays.asList(entry("700100", 600), entry("700200", 900)));

        ContentRepository.ContentRequest request = (ContentRepository.ContentRequest) new SingleCreate<>(
                new ContinueWatchingSubscriber(new ContentRepository(), Collections.singletonList(movie), "")).blockingGet();

        assertEquals(2, request.mediaMap.get("2002").size());
    }

    private static WatchHistoryEntry entry(String profileId, long position) {
        WatchHistoryEntry entry = new WatchHistoryEntry();
        entry.mediaId = "2002";
        entry.profileId = profileId;
        entry.watchMode = ProductType.SUBSCRIPTION;
        entry.position = position;
        return entry;
    }
}
