/*
 * Builds the menu for a category type with a new MenuTreeBuilder, passing the parental option
 * types and the playback-availability flag and null for the other two arguments.
 */
package app.content.provider;

import app.catalog.CategoryType;
import app.catalog.ParentalOption;
import app.catalog.sync.MenuTreeBuilder;
import app.data.handler.RecordingHandler;
import app.result.MenuResult;

import io.reactivex.Single;

import java.util.List;

public class SearchFetcher implements RecordingHandler {
    public Single<MenuResult> fetch(CategoryType type, List<ParentalOption.OptionType> argOptions, boolean checkPlaybackAvailability) {
        return new MenuTreeBuilder().loadMenu(type, null, null, argOptions, checkPlaybackAvailability);
    }
}
