/*
 * Orders lists of content items for episode listings by their first item. Null lists come first,
 * then items with episode number -1, then ascending episode number. Ties use start time only when
 * both times are known and differ, then the episode name or title, with a missing name first.
 */
package app.settings;

import androidx.annotation.Nullable;

import app.catalog.ContentItem;
import app.catalog.Program;

import java.util.Comparator;
import java.util.List;

public final class EpisodeListComparator
        implements Comparator<List<ContentItem>> {

    public static final EpisodeListComparator INSTANCE = new EpisodeListComparator();

    @Override
    public final int compare(@Nullable final List<ContentItem> left,
                             @Nullable final List<ContentItem> right) {
        if (left != null && right != null) {
            final ContentItem leftItem = left.get(0);
            final ContentItem rightItem = right.get(0);

            if (leftItem.episodeNumber == -1 && rightItem.episodeNumber != -1) {
                return -1;
            }

            if (leftItem.episodeNumber != -1 && rightItem.episodeNumber == -1) {
                return 1;
            }

            if (leftItem.episodeNumber != rightItem.episodeNumber) {
                return leftItem.episodeNumber - rightItem.episodeNumber;
            }

            long leftStartDate = leftItem instanceof Program ? ((Program) leftItem).startDate : -1,
                    rightStartDate = rightItem instanceof Program ? ((Program) rightItem)
                            .startDate : -1;

            // A -1 start time, set for any non-Program item, skips this step and leaves the order
            // to the names.
            if (leftStartDate != -1 && rightStartDate != -1 && leftStartDate != rightStartDate) {
                return Long.compare(leftStartDate, rightStartDate);
            }

            final String leftName = leftItem instanceof Program ? ((Program) leftItem).episodeName : leftItem.title;
            final String rightName = rightItem instanceof Program ? ((Program) rightItem).episodeName : rightItem.title;

            // Both names null gives 0, so such items stay tied.
            if (leftName == null || rightName == null) {
                return leftName == null ? (rightName == null ? 0 : -1) : 1;
            }

            return leftName.compareTo(rightName);
        }

        if (left == null && right == null) {
            return 0;
        }
        return left == null ? -1 : 1;
    }
}
