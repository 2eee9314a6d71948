/*
 * Runs NextEpisodeMapper on a watch history keyed by episode ID and reads the items it emits. Each
 * episode is 100 seconds long, and a history position counts as watched for the active profile
 * only. The check covers which later episode is offered, how the offer moves on to the next
 * season, and the empty result after the last episode.
 */
package app.catalog.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.VodAsset;
import app.catalog.WatchHistoryEntry;
import io.reactivex.Single;

/** Which episodes "next episode" offers after the one just watched. */
@RunWith(RobolectricTestRunner.class)
public class NextEpisodeMapperTest {

    /**
     * One repository serves every call in this test; the mapper reads it but none of its state is
     * set up here.
     */
    private final NextEpisodeRepository repository = new NextEpisodeRepository();

    @Test
    public void theFirstSeasonWithUnwatchedLaterEpisodesIsOffered() {
        // Season 1 has episodes 1 to 4 and season 2 has one; IDs 1 to 5 are also the history keys
        // as strings.
        ContentItem s1e1 = episode(1, 1, 1), s1e2 = episode(2, 1, 2), s1e3 = episode(3, 1, 3), s1e4 = episode(4, 1, 4);
        ContentItem s2e1 = episode(5, 2, 1);
        Map<String, List<WatchHistoryEntry>> history = new HashMap<>();
        // Position 96 of the 100-second duration counts as watched, since s1e3 is not offered
        // below.
        history.put("3", Collections.singletonList(watched("p1", 96)));
        // Another profile's history does not count for the active one.
        history.put("4", Collections.singletonList(watched("p2", 100)));

        List<ContentItem> offered = next(s1e2, Arrays.asList(s1e1, s1e2, s1e3, s1e4, s2e1), "p1", history);
        // After s1e2, s1e3 is watched by p1 and s1e4's only entry belongs to p2, so s1e4 alone is
        // offered.
        assertEquals(Collections.singletonList(s1e4), offered);

        // "P1" matches the active "p1" here, so the profile comparison ignores case; with s1e4 now
        // watched, season 1 has nothing left and the offer moves to s2e1.
        history.put("4", Collections.singletonList(watched("P1", 100)));
        assertEquals(Collections.singletonList(s2e1), next(s1e2, Arrays.asList(s1e1, s1e2, s1e3, s1e4, s2e1), "p1", history));
        // s2e1 is the last episode in the list, so nothing follows it.
        assertTrue(next(s2e1, Arrays.asList(s1e1, s1e2, s1e3, s1e4, s2e1), "p1", history).isEmpty());
    }

    @SuppressWarnings("unchecked")
    private List<ContentItem> next(ContentItem watched, List<ContentItem> series, String profile,
                                   Map<String, List<WatchHistoryEntry>> history) {
        // Gives the mapper the whole series in a new list of its own.
        NextEpisodeRepository.ProgramResultHolder state = new NextEpisodeRepository.ProgramResultHolder();
        state.items = new ArrayList<>(series);
        Single<NextEpisodeRepository.ItemsHolder> result = (Single<NextEpisodeRepository.ItemsHolder>)
                new NextEpisodeMapper(repository, state, watched).apply(new ContentRepository.ContentResult(profile, history));
        return result.blockingGet().items;
    }

    private static ContentItem episode(int id, int season, int number) {
        VodAsset episode = new VodAsset(ContentItemType.VodEpisode);
        episode.id = id;
        episode.seasonNumber = season;
        episode.episodeNumber = number;
        episode.duration = 100;
        return episode;
    }

    /**
     * Only the profile and position are set; the entry is matched to an episode by the map key.
     */
    private static WatchHistoryEntry watched(String profile, long position) {
        WatchHistoryEntry entry = new WatchHistoryEntry();
        entry.profileId = profile;
        entry.position = position;
        return entry;
    }
}
