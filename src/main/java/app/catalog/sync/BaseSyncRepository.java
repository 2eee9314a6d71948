/*
 * Shared helpers for sync repositories: recording a failure on a result, and deciding from a
 * request mode whether an update or a refresh is needed.
 */
package app.catalog.sync;

import app.access.control.AccessControlManager;
import app.catalog.ErrorHolder;
import app.catalog.CacheSection;
import app.content.merge.ApiRequest;
import app.result.BaseResult;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;

import com.android.volley.VolleyError;

public abstract class BaseSyncRepository {
    @Deprecated
    public GatewayInitObj createLogger(boolean z) {
        return AppUtils2.getLogger(z, "BaseRepository", true);
    }

    /**
     * Marks the result as failed with the given throwable and error info; only a VolleyError also
     * triggers the result's own applyError step.
     */
    public void applyError(BaseResult baseResult, Throwable th, ErrorHolder errorHolder) {
        baseResult.throwable = th;
        baseResult.errorInfo = errorHolder;
        baseResult.success = false;
        if (th instanceof VolleyError) {
            baseResult.applyError();
        }
    }

    /**
     * Needs the maintenance-window feature on, then either DIRTY mode or NORMAL mode whose
     * shouldForceUpdate is true; because equals is called on the constants, a null mode yields
     * false.
     */
    public boolean needsUpdate(ApiRequest.RequestMode requestMode) {
        return AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.MAINTENANCE_WINDOW) && (ApiRequest.RequestMode.DIRTY.equals(requestMode) || (ApiRequest.RequestMode.NORMAL.equals(requestMode) && requestMode.shouldForceUpdate()));
    }

    public boolean shouldRefresh(ApiRequest.RequestMode requestMode, CacheSection librarySection2) {
        return SettingsUtils.needsSync("BaseRepository", requestMode, librarySection2);
    }
}
