/*
 * Consumes a menu result, saves whether its first category's menu item is external under
 * key_tvguide_top_channel_is_reco, then tells the GetMenuRequest that all operations have
 * finished.
 */
package app.device.registration;

import io.reactivex.functions.Consumer;

import app.catalog.MenuCategory;
import app.result.MenuResult;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

public final class TopChannelRecoListener implements Consumer<MenuResult> {

        public final GetMenuRequest getMenuRequest;

        /**
         * Default constructor
         */
        public TopChannelRecoListener(GetMenuRequest getMenuRequest) {
            this.getMenuRequest = getMenuRequest;
        }

        @Override
        public void accept(MenuResult menuResult) {
            // check if menu item is external
            boolean flag = false;
            // Only the first entry is checked; a null or empty list, or a null first category or
            // item, saves false.
            if (menuResult.items != null && !menuResult.items.isEmpty()) {
                MenuCategory menuCategory = menuResult.items.get(0);
                flag = menuCategory != null && menuCategory.menuItem != null && menuCategory.menuItem.isExternal();
            }
            SettingsUtils.saveBooleanPref("key_tvguide_top_channel_is_reco", flag);

            // Called for every result, whatever value was saved.
            getMenuRequest.onAllOperationsFinished();
        }
    }
