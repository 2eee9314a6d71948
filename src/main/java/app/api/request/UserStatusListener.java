/*
 * Copies a user-status response into the shared PlaylistResult and publishes whether the user is
 * not allowed. A null response fails the result with an InvalidResponseException. Either way the
 * emitter completes through onSuccess.
 */
package app.api.request;

import app.events.AppEvents;
import app.phoenix.model.api.status.UserStatus;
import app.phoenix.model.api.status.UserStatusCode;
import app.phoenix.model.api.status.UserStatusResponse;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import io.reactivex.SingleEmitter;

public final class UserStatusListener implements com.android.volley.Response.Listener {
    public final MenuRequestManager.PlaylistResult result;
    public final SingleEmitter listener;

    public UserStatusListener(MenuRequestManager.PlaylistResult result, SingleEmitter listener) {
        this.result = result;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object dat) {
        UserStatus data = (UserStatusResponse) dat;
        if (data != null) {
            // Tag ids, entries, limit, excluded ids and ids are copied straight from the response
            // without null checks.
            result.tagIds = data.getTagIds();
            result.entries = data.getEntries();
            result.limit = data.getLimit();
            result.excludedIds = data.getExcludedIds();
            result.ids = data.getIds();
            // The query (region id) is always reset to empty, whatever the result held before.
            result.query = "";
            /* true when the user is not allowed */
            AppEvents.publishBoolean(data.getStatusCode() == UserStatusCode.UserNotAllowed.getCode());
            result.success = true;
        } else {
            InvalidResponseException error = new InvalidResponseException("null response");
            result.success = false;
            result.error = error;
            result.result = null;
        }
        // This single call covers both branches, so the emitter completes exactly once per
        // response.
        listener.onSuccess(result);
    }
}
