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
        // Authorized only when the tag request succeeded and holds the current profile id; otherwise
        // success and error pass through unchanged.
        if (resp.success && resp.containsId(AppUtils2.getProfileIdInt())) {
            return new AuthorizationResult(true, true, null);
        }
        return new AuthorizationResult(resp.success, false, resp.error);
    }
}
