package app.programme.seasons;

import androidx.annotation.NonNull;

import app.catalog.list.Sprite;
import app.settings.AppUtils2;

import java.util.List;

/**
 * Lookup by time.
 */
public class ProgramLookup extends app.settings.SpriteUrls {

    /**
     * Gets the entry for the given time, or the fallback entry.
     *
     * @param startTime start time
     * @param epgList   programs
     * @return program
     */
    public static Sprite getEntryAt(final long startTime, @NonNull final List<Sprite> epgList) {
        // Long division already truncates, so startTime 1050 gives index 5, and 0 to 199 all give
        // index 0.
        final Sprite entry = AppUtils2.getAt(epgList, (int) Math.floor(startTime / 200));
        // Falls back when no entry comes back for the computed index.
        return entry == null ? AppUtils2.getFallback(epgList) : entry;
    }

}
