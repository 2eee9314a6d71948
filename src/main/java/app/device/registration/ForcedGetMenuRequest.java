package app.device.registration;

import app.auth.session.ReloadCacheRequest.ReloadScope;

/**
 * Class similar to {@link GetMenuRequest} but forcing the language to be updated and be applied
 */
public class ForcedGetMenuRequest extends GetMenuRequest {

    public ForcedGetMenuRequest(String tag, ReloadScope reloadType, MenuContext getMenuContext) {
        super(tag, reloadType, getMenuContext);
    }

    /**
     * Always language-related. Channels are then marked loaded but never fetched, and the lineup
     * order is not refreshed.
     */
    @Override
    public boolean isLanguageRelated(ReloadScope reloadScope) {
        return true;
    }

}
