/*
 * Handles the menu response for one language tag of a GetMenuRequest. A parsed menu that loaded is
 * merged into the owner's properties, saved and shown through loadMenu. A null response is retried
 * with the literal tag "null". When that also fails, or the parsed menu did not load, the owner
 * falls back to its previous menu in the selected language if it has one; otherwise it disposes
 * its resources and logs an error.
 */
package app.device.registration;

import com.android.volley.Response;

import app.api.model.MenuSection;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.catalog.ConfigProperties;
import app.config.settings.ConfigParser;
import app.remote.response.kaltura.MenuResponse;
import app.settings.AppSettings;
import app.settings.AppUtils2;

public final class ConfigLoadListener implements Response.Listener<MenuSection> {

        /**
         * Request that receives the merged properties and every follow-up call; the listener keeps
         * no other state.
         */
        public final GetMenuRequest owner;

        public final long startTime;

        /**
         * Language tag this menu was requested for; the string "null" marks the fallback attempt,
         * which this listener does not retry again.
         */
        public final String tag;

        /**
         * Default constructor
         */
        public ConfigLoadListener(GetMenuRequest owner, long startTime, String tag) {
            this.owner = owner;
            this.startTime = startTime;
            this.tag = tag;
        }

        @Override
        public void onResponse(MenuSection menuObj) {
            System.currentTimeMillis();
            if (menuObj != null) {
                // config success
                ConfigProperties newConfig = ConfigParser.buildMenuEntries(menuObj);
                newConfig.size();
                if (newConfig.loaded) {

                    // Adds the menu request's simple class name to the shared CacheValidity key
                    // set before the new entries are merged and saved.
                    CacheValidity.getInstance().keys.add(GetMenuRequest.class.getSimpleName());
                    owner.properties.putAll(newConfig);
                    // The whole owner map is saved, so keys from earlier loads stay stored next to
                    // the new ones.
                    AppUtils2.saveMenuProperties(owner.properties);

                    // Passes true after a successful merge; the fallback branches pass false and
                    // use the selected menu language instead of this tag.
                    owner.loadMenu(tag, true);
                } else {
                    // Without a previous menu there is nothing to fall back to, so resources are
                    // released before the error is logged.
                    if (!owner.mHasPreviousMenu){
                        owner.disposeResources();
                        if (!newConfig.loaded) {
                            ConfigParser.MandatoryParam mandatoryParameter = newConfig.mandatoryParameter;
                            // A named missing mandatory parameter produces a local-error message
                            // and returns; otherwise the generic menu error below is logged.
                            if (mandatoryParameter != null) {
                                owner.logError(new MenuResponse(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, mandatoryParameter)), owner.mThrowable);
                                return;
                            }
                        }
                        owner.logError(new MenuResponse(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_MENU, null)), owner.mThrowable);
                    } else {
                        owner.loadMenu(AppSettings.getMenuLanguageSelected(), false);
                    }
                }
            } else {
                // Retry
                if (!"null".equals(tag)) {
                    // A listener whose tag is already "null" takes the else branch instead, so
                    // this branch never repeats the retry.
                    owner.fetchMenuForLanguage("null");
                } else {
                    // request failed for 'no language found'
                    if (!owner.mHasPreviousMenu) {
                        owner.disposeResources();
                        owner.logError(new MenuResponse(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_MENU, null)), owner.mThrowable);
                    } else {
                        owner.loadMenu(AppSettings.getMenuLanguageSelected(), false);
                    }
                }
            }
        }

    }
