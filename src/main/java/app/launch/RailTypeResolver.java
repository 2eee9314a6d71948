/*
 * Maps a rail type string, or a credit group type plus the item's class, to a list of ContentType
 * values. Recordings is added only while AccessControlManager reports the RECORDINGS feature
 * enabled.
 */
package app.launch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.access.control.AccessControlManager;
import app.catalog.ContentType;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.VodAssetUI;
import app.settings.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Utility class to resolve content types based on the rail type.
 */
public final class RailTypeResolver extends QueryBuilder {

    /**
     * Checks the rail type and adds the corresponding content types.
     *
     * @param railType type of the rail.
     * @param fallback content types returned for other rail types, if not null.
     * @return list of supported content types.
     */
    @NonNull
    public static List<ContentType> railContentTypes(String railType, @Nullable List<ContentType> fallback) {
        List<ContentType> contentTypes = new ArrayList<>();

        // Switching on a String throws NullPointerException when railType is null.
        switch (railType) {
            case "SCHEDULED_RAIL":
            case "RECORDED_RAIL":
            case "RECORDED_CATEGORY_RAIL":
                // Recording rails yield an empty list when the RECORDINGS feature is off.
                if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
                    contentTypes.add(ContentType.Recordings);
                }
                break;
            case "PURCHASES_RENTALS_RAIL":
                contentTypes.add(ContentType.Movie);
                contentTypes.add(ContentType.Series);
                contentTypes.add(ContentType.Episode);
                break;
            default:
                // The fallback is returned as the same instance, not a copy, so caller changes
                // reach the list that was passed in. Without a fallback, the default is Live, Epg,
                // Movie, Series and Episode, plus Recordings when enabled.
                if (fallback != null) {
                    return fallback;
                }

                contentTypes.add(ContentType.Live);
                contentTypes.add(ContentType.Epg);
                contentTypes.add(ContentType.Movie);
                contentTypes.add(ContentType.Series);
                contentTypes.add(ContentType.Episode);
                if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
                    contentTypes.add(ContentType.Recordings);
                }
                break;
        }

        return contentTypes;
    }

    public static List<ContentType> getCreditTypes(String itemGroupType, ContentAssetUI item) {
        // A null itemGroupType throws NullPointerException. CAST and DIRECTOR return lists only
        // for VodAssetUI and ProgramUI items. GENRES always returns, giving Folder alone for any
        // other item, including null.
        switch (itemGroupType) {
            case "CAST":
            case "DIRECTOR":
                if (item instanceof VodAssetUI) {
                    // Arrays.asList results are fixed size, so callers cannot add to them, unlike
                    // the empty ArrayList returned at the end.
                    return Arrays.asList(ContentType.Series, ContentType.Movie, ContentType.Folder);
                } else if (item instanceof ProgramUI) {
                    return Arrays.asList(ContentType.Series, ContentType.Movie, ContentType.Folder, ContentType.Epg, ContentType.Live);
                }
                break;
            case "GENRES":
                if (item instanceof VodAssetUI) {
                    return Arrays.asList(ContentType.Folder, ContentType.Series, ContentType.Movie);
                } else if (item instanceof ProgramUI) {
                    return Arrays.asList(ContentType.Folder, ContentType.Epg, ContentType.Live);
                } else {
                    return Collections.singletonList(ContentType.Folder);
                }
        }
        // Reached for unknown group types, and for CAST or DIRECTOR with an item that is neither a
        // VodAssetUI nor a ProgramUI.
        return new ArrayList<>();
    }

}
