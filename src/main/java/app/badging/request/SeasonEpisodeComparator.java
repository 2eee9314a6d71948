/*
 * Sorts content items by season number, then by episode number, with -1 marking a missing number
 * that sorts ahead of any real one.
 */
package app.badging.request;

import app.catalog.ContentItem;
import java.util.Comparator;

public class SeasonEpisodeComparator implements Comparator {
    public SeasonEpisodeComparator(SeasonContentRequest seasonContentRequest) {
    }

    // Items without a season number (-1) come first; within a season, items without an episode number come first.
    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        ContentItem contentItem = (ContentItem) obj;
        ContentItem contentItem2 = (ContentItem) obj2;
        if (contentItem.seasonNumber == -1 && contentItem2.seasonNumber != -1) {
            return -1;
        }
        if (contentItem.seasonNumber != -1 && contentItem2.seasonNumber == -1) {
            return 1;
        }
        if (contentItem.seasonNumber != contentItem2.seasonNumber) {
            // Both seasons are real here, e.g. seasons 2 and 5 give -3, so season 2 sorts first.
            return contentItem.seasonNumber - contentItem2.seasonNumber;
        }
        if (contentItem.episodeNumber == -1 && contentItem2.episodeNumber != -1) {
            return -1;
        }
        // Both episodes -1 gives 0; both real gives their difference, e.g. episodes 4 and 1 give
        // 3.
        if (contentItem.episodeNumber == -1 || contentItem2.episodeNumber != -1) {
            return contentItem.episodeNumber - contentItem2.episodeNumber;
        }
        // Only a real first episode against a missing second one reaches here.
        return 1;
    }
}
