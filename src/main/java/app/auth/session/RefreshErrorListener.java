/*
 * Reports every Volley error for a GetThirdPartyAppsRequest through its logError, paired with the
 * result from that request's buildResult.
 */
package app.auth.session;

import com.android.volley.VolleyError;


public final class RefreshErrorListener implements com.android.volley.Response.ErrorListener {
    public final GetThirdPartyAppsRequest session;

    public RefreshErrorListener(GetThirdPartyAppsRequest session) {
        this.session = session;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.session.logError(session.buildResult(), error);
    }
}
