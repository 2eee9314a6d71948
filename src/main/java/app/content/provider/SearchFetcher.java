package app.content.provider;

import app.catalog.CategoryType;
import app.catalog.ParentalOption;
import app.catalog.sync.MenuTreeBuilder;
import app.data.handler.RecordingHandler;
import app.result.MenuResult;

import g.a.n_2;

import java.util.List;

public class SearchFetcher implements RecordingHandler {
    /**
     * Loads the menu tree for the category; the two middle arguments are always null.
     */
    public n_2<MenuResult> fetch(CategoryType type, List<ParentalOption.OptionType> argOptions, boolean checkPlaybackAvailability) {
        return new MenuTreeBuilder().loadMenu(type, null, null, argOptions, checkPlaybackAvailability);
    }
}
