package app.device.registration;

import com.android.volley.Response;

import app.api.model.MenuSection;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.catalog.ParsedConfig;
import app.config.settings.ConfigParser;
import app.remote.response.kaltura.MenuResponse;
import app.settings.AppSettings;
import app.settings.AppUtils2;

/**
 * Merges a fetched menu into the owner's properties, or falls back to the previous menu or an
 * error.
 */
public final class ConfigLoadListener implements Response.Listener<MenuSection> {

        public final GetMenuRequest.MenuCallback menuCallback;

        public final long startTime;

        public final String tag;

        /**
         * Default constructor
         */
        public ConfigLoadListener(GetMenuRequest.MenuCallback menuCallback, long startTime, String tag) {
            this.menuCallback = menuCallback;
            this.startTime = startTime;
            this.tag = tag;
        }

        @Override
        public void onResponse(MenuSection menuObj) {
            long endTime = System.currentTimeMillis();
            if (menuObj != null) {
                // config success
                ParsedConfig newConfig = ConfigParser.buildMenuEntries(menuObj);
                newConfig.size();
                if (newConfig.loaded) {

                    // The cache key is added and the merged properties are saved before loadMenu
                    // runs.
                    CacheValidity.getInstance().keys.add(GetMenuRequest.class.getSimpleName());
                    menuCallback.owner.getProperties().putAll(newConfig);
                    AppUtils2.saveMenuProperties(menuCallback.owner.getProperties());

                    menuCallback.owner.loadMenu(tag, true);
                } else {
                    // Without a previous menu, resources are disposed and an error is reported. A
                    // missing mandatory parameter gives a local error; otherwise the error is the
                    // generic menu error.
                    if (!menuCallback.owner.getHasPreviousMenu()){
                        menuCallback.owner.disposeResources();
                        if (!newConfig.loaded) {
                            ConfigParser.MandatoryParameter mandatoryParameter = newConfig.mandatoryParameter;
                            if (mandatoryParameter != null) {
                                menuCallback.owner.logError(new MenuResponse(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, mandatoryParameter)), menuCallback.owner.mThrowable);
                                return;
                            }
                        }
                        menuCallback.owner.logError(new MenuResponse(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_MENU, null)), menuCallback.owner.mThrowable);
                    } else {
                        // With a previous menu, it is reloaded in the stored menu language instead
                        // of failing.
                        menuCallback.owner.loadMenu(AppSettings.getMenuLanguage(), false);
                    }
                }
            } else {
                // Retry
                if (!"null".equals(tag)) {
                    menuCallback.owner.fetchMenuForLanguage("null");
                } else {
                    // request failed for 'no language found'
                    if (!menuCallback.owner.getHasPreviousMenu()) {
                        menuCallback.owner.disposeResources();
                        menuCallback.owner.logError(new MenuResponse(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_MENU, null)), menuCallback.owner.mThrowable);
                    } else {
                        menuCallback.owner.loadMenu(AppSettings.getMenuLanguage(), false);
                    }
                }
            }
        }

    }
