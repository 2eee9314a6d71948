/*
 * Lets Room store an OTVDownloadState as an integer column and rebuild it on read, using the
 * state's getValue and fromValue as a matched pair.
 */
package dorsafen.otv.sdk.offline.database;

import androidx.room.TypeConverter;

import dorsafen.otv.sdk.offline.OTVDownloadState;

/**
 * Type converter class for {@link OTVDownloadState}
 */
public class Converters {

    private Converters() {
        // Prevent instantiation
    }

    @SuppressWarnings("unused")
    @TypeConverter
    public static int fromOTVDownloadState(OTVDownloadState state) {
        return state.getValue();
    }

    @SuppressWarnings("unused")
    @TypeConverter
    public static OTVDownloadState intToOTVDownloadState(int value) {
        // The result for an integer that no state maps to is whatever fromValue returns for it.
        return OTVDownloadState.fromValue(value);
    }
}
