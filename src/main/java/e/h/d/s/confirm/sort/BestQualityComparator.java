package e.h.d.s.confirm.sort;

import app.catalog.VideoQuality;
import app.playback.watchoption.WatchOption;

import java.util.Comparator;

/**
 * Ordering rules: a best-quality file first when both options have files, then ascending channel
 * number, then channel name for equal numbers.
 */
public final class BestQualityComparator implements Comparator {
    public static final BestQualityComparator INSTANCE = new BestQualityComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        WatchOption watchOption = (WatchOption) obj;
        WatchOption watchOption2 = (WatchOption) obj2;
        // When both files exist and isBestQuality favours exactly one of the formats, that option comes first;
        // otherwise the channel rules below decide.
        if (watchOption.getFile() != null && watchOption2.getFile() != null) {
            boolean firstBest = VideoQuality.isBestQuality(watchOption.getFileFormat(), watchOption2.getFileFormat());
            boolean secondBest = VideoQuality.isBestQuality(watchOption2.getFileFormat(), watchOption.getFileFormat());
            if (firstBest != secondBest) {
                return firstBest ? -1 : 1;
            }
        }
        // An option without a channel UI sorts after one that has it; two such options are equal.
        if (watchOption.getChannelUI() == null) {
            return watchOption2.getChannelUI() == null ? 0 : 1;
        }
        if (watchOption2.getChannelUI() == null) {
            return -1;
        }
        // Same channel number: fall back to comparing the names
        return watchOption.getChannelUI().getNumber() == watchOption2.getChannelUI().getNumber()
                ? watchOption.getChannelUI().getName().compareTo(watchOption2.getChannelUI().getName())
                : watchOption.getChannelUI().getNumber() - watchOption2.getChannelUI().getNumber();
    }
}
