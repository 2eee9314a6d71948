package app.catalog.sync;

import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.remote.response.kaltura.MenuResponse;
import app.result.MenuResult;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

import java.util.List;
import io.reactivex.functions.Function;

public final class TvGuideRecoMapper implements Function {
    public final MenuDataLoader loader;

    public TvGuideRecoMapper(MenuDataLoader target) {
        loader = target;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // Entries that are not a MenuResult are ignored; each MenuResult overwrites the stored
        // flag, so with several the last one decides.
        for (Object item : list) {
            if (item instanceof MenuResult) {
                MenuResult response = (MenuResult) item;
                // stores whether the first category's menu item is a recommendation
                boolean isReco = false;
                if (response != null) {
                    List<MenuCategory> categories = response.items;
                    // Only the first category is checked; a null or empty list, a null category or
                    // a null menu item stores false.
                    if (categories != null && !categories.isEmpty()) {
                        MenuCategory category = response.items.get(0);
                        if (category != null) {
                            MenuItem menuItem = category.menuItem;
                            if (menuItem != null && menuItem.isRecommended()) {
                                isReco = true;
                            }
                        }
                    }
                }
                SettingsUtils.putBoolean("key_tvguide_top_channel_is_reco", isReco);
            }
        }
        // Always returns a new MenuResponse; the flag is passed on only through settings.
        return new MenuResponse();
    }
}
