/*
 * Orders lists of content items for episode display, using only the first item of each list. Null
 * lists come first, then items whose episode number is -1, then ascending episode number. Ties go
 * to the episode name with a missing name first, then to start time, then to the numeric internal
 * id.
 */
package app.settings;

import androidx.annotation.Nullable;

import app.catalog.ContentItem;
import app.catalog.Program;

import java.util.Comparator;
import java.util.List;

public final class EpisodeComparator
        implements Comparator<List<ContentItem>> {

    public static final EpisodeComparator INSTANCE = new EpisodeComparator();

    @Override
    public final int compare(@Nullable final List<ContentItem> left,
                             @Nullable final List<ContentItem> right) {
        if (left == null) {
            return right == null ? 0 : -1;
        }
        if (right == null) {
            return 1;
        }

        // Only element 0 is read, so an empty list makes get(0) throw IndexOutOfBoundsException.
        final ContentItem leftLk = left.get(0);
        final ContentItem rightLk = right.get(0);

        // An episode number of -1 sorts before any other number.
        if (leftLk.episodeNumber == -1 && rightLk.episodeNumber != -1) {
            return -1;
        }

        if (leftLk.episodeNumber != -1 && rightLk.episodeNumber == -1) {
            return 1;
        }

        // Subtraction gives the order: episodes 3 and 5 give -2, so episode 3 sorts first.
        if (leftLk.episodeNumber != rightLk.episodeNumber) {
            return leftLk.episodeNumber - rightLk.episodeNumber;
        }

        final long leftStartTime, rightStartTime;
        final int leftEpisodeId, rightEpisodeId;
        final String leftEpisodeName, rightEpisodeName;
        // A non-Program item has no start time, so it uses -1 and takes its title as the name;
        // both kinds parse the id from internalId.
        if (leftLk instanceof Program) {
            leftStartTime = ((Program) leftLk).startDate;
            leftEpisodeId = ProgramUtils.parseIntSafe(leftLk.internalId);
            leftEpisodeName = ((Program) leftLk).episodeName;
        } else {
            leftStartTime = -1;
            leftEpisodeId = ProgramUtils.parseIntSafe(leftLk.internalId);
            leftEpisodeName = leftLk.title;
        }
        if (rightLk instanceof Program) {
            rightStartTime = ((Program) rightLk).startDate;
            rightEpisodeId = ProgramUtils.parseIntSafe(rightLk.internalId);
            rightEpisodeName = ((Program) rightLk).episodeName;
        } else {
            rightStartTime = -1;
            rightEpisodeId = ProgramUtils.parseIntSafe(rightLk.internalId);
            rightEpisodeName = rightLk.title;
        }

        // A null name sorts before a present one.
        if (leftEpisodeName == null && rightEpisodeName != null) {
            return -1;
        }
        if (leftEpisodeName != null && rightEpisodeName == null) {
            return 1;
        }

        // Equal names, or both null, fall back to Long.compare on start times, and equal times
        // fall back to the id difference: ids 12 and 7 give 5, so 7 sorts first. Different names
        // use String.compareTo.
        return leftEpisodeName == null || leftEpisodeName.equals(rightEpisodeName) ?
               leftStartTime == rightStartTime ? leftEpisodeId - rightEpisodeId :
               Long.compare(leftStartTime, rightStartTime) :
               leftEpisodeName.compareTo(rightEpisodeName);
    }
}
