/*
 * Result carrying a SessionStopReason in its provider field; success keeps the base default of
 * true.
 */
package app.result.request;

import app.auth.session.SessionStopReason;
import app.result.BaseResult;

public class ProviderResult
        extends BaseResult {
    public SessionStopReason provider;

    public ProviderResult(SessionStopReason sessionStopReason) {
        this.provider = sessionStopReason;
    }
}
