/*
 * Maps the profile-set result of a change-user PIN step onto the next Single in the chain. On
 * success it stores the token as the active profile id, refreshes the analytics session and
 * continues with the supplied fallback Single. On failure it records the error on the item through
 * the session repository, with a message resolved for the change-user PIN request type, and emits
 * the item itself, so the chain ends with the item carrying the error.
 */
package app.catalog.sync;

import app.access.control.ApiConstants;
import app.analytics.manager2.AnalyticsManager;
import app.result.BaseResult;
import app.result.request.ItemResult;
import app.result.request.SetProfileResult;
import app.settings.AppUtils2;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;

public final class ChangeUserPinMapper implements Function {
    public final SessionRepository session;
    public final String token;
    public final Single fallback;
    public final ItemResult item;

    @Override
    public final Object apply(Object value) {
        BaseSyncRepository repository = this.session;
        String token = this.token;
        Single fallback = this.fallback;
        ItemResult item = this.item;
        BaseResult result = (SetProfileResult) value;

        // Checked before branching, so a null repository fails at once even on the success path,
        // where the repository is not otherwise touched.
        Objects.requireNonNull(repository);

        Single next;
        if (result.success) {
            // The profile id is saved before the analytics session is updated, so the update runs
            // after the new id is stored.
            AppUtils2.saveActiveProfileId(token);

            AnalyticsManager.updateSession();
            next = fallback;
        } else {
            Throwable error = result.throwable;
            repository.applyError(item, error,
                    ApiConstants.resolveMessageForTypeWithError(
                    ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN,
                    "change_user_token_missing_change_pin",
                    error));
            next = new SingleJust<>(item);
        }

        return next;
    }

    public ChangeUserPinMapper(SessionRepository session, String token,
                               Single fallback, ItemResult item) {
        this.session = session;
        this.token = token;
        this.fallback = fallback;
        this.item = item;
    }
}
