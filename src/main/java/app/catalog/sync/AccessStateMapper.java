package app.catalog.sync;

import app.api.request.MenuRequestManager;
import app.result.request.AuthorizationResult;
import app.settings.AppUtils2;
import io.reactivex.functions.Function;

public final class AccessStateMapper implements Function {
    public static final AccessStateMapper INSTANCE = new AccessStateMapper();

    @Override
    public final Object apply(Object obj) {
        MenuRequestManager.TagResult resp = (MenuRequestManager.TagResult) obj;
        // Authorized only when the tag was found and holds the current profile id; otherwise found
        // and error pass through unchanged.
        if (resp.found && resp.containsId(AppUtils2.getProfileIdInt())) {
            return new AuthorizationResult(true, true, null);
        }
        return new AuthorizationResult(resp.found, false, resp.error);
    }
}
