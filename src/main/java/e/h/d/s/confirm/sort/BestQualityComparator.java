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
        // Returns -1 only when both files exist and isBestQuality favours the first format;
        // otherwise the channel rules below decide.
        if (watchOption.getFile() != null && watchOption2.getFile() != null
                && VideoQuality.isBestQuality(watchOption.getFileFormat(), watchOption2.getFileFormat())) {
            return -1;
        }
        // If either option lacks a channel UI, the first argument always sorts after the second.
        if (watchOption.getChannelUI() == null || watchOption2.getChannelUI() == null) {
            return 1;
        }
        // Same channel number: fall back to comparing the names
        return watchOption.getChannelUI().getNumber() == watchOption2.getChannelUI().getNumber()
                ? watchOption.getChannelUI().getName().compareTo(watchOption2.getChannelUI().getName())
                : watchOption.getChannelUI().getNumber() - watchOption2.getChannelUI().getNumber();
    }
}
