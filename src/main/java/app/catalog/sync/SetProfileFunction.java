/*
 * Handles the result of a set-profile request. On success it reloads that profile's user data and
 * maps it through the default user mapper. On failure it emits a new result carrying the original
 * throwable and a resolved error message.
 */
package app.catalog.sync;

import app.catalog.ErrorHolder;
import com.android.volley.ClientError;
import com.calmetra.vodafonetv.kaltura.model.APIGWException;

import app.result.request.SetProfileResult;
import app.access.control.ApiConstants;

import java.util.Collections;
import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class SetProfileFunction implements Function {
    public final SessionRepository repository;

    public SetProfileFunction(SessionRepository repository, int profileId) {
        this.repository = repository;
        this.profileId = profileId;
    }

    public final int profileId;

    @Override
    public final Object apply(Object obj) {
        SessionRepository repository = this.repository;
        int profileId = this.profileId;
        SetProfileResult setProfileResult = (SetProfileResult) obj;
        Objects.requireNonNull(repository);

        if (!setProfileResult.success) {
            boolean isRequestError;

            Throwable th = setProfileResult.throwable;

            // An error counts as a client request error when the gateway exception reports one or
            // when it is a Volley ClientError. A null throwable counts as not a client error.
            if (th instanceof APIGWException)
                isRequestError = ((APIGWException)th).isClientError();
            else isRequestError = th != null && th instanceof ClientError;

            // Only errors that are not client errors get the generic HTTP error message key;
            // client errors pass null to the resolver.
            ErrorHolder messageForType = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SET_PROFILE, !isRequestError ? "request_http_error" : null);
            SetProfileResult propagate = new SetProfileResult();
            repository.applyError(propagate, setProfileResult.throwable, messageForType);
            return new SingleJust(propagate);
        } else {
            return repository.getUsersData(null, Collections.singletonList(String.valueOf(profileId)), true).map(new DefaultUserMapper(repository));
        }
    }
}
