/*
 * Checks a users-data response before switching the profile site. A null or empty entry list
 * yields a SetProfileResult carrying an InvalidArgsException and the error resolved for the
 * set-profile request type; this is emitted as a value, not as an error. Otherwise switchSite runs
 * with a fresh RetryCounter, and SetProfileFunction continues from its result using the limit.
 */
package app.catalog.sync;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.catalog.RetryCounter;
import app.result.request.EntriesResult;
import app.result.request.SetProfileResult;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class UsersDataMapper implements Function {
    public final SessionRepository repository;
    public final String siteGuid;
    public final int limit;

    public UsersDataMapper(SessionRepository repository, String siteGuid, int limit) {
        this.repository = repository;
        this.siteGuid = siteGuid;
        this.limit = limit;
    }

    @Override
    public final Object apply(Object value) {
        SessionRepository repository = this.repository;
        String siteGuid = this.siteGuid;
        int limit = this.limit;
        EntriesResult result = (EntriesResult) value;
        Objects.requireNonNull(repository);
        Single single;
        if (result.entries == null || result.entries.isEmpty()) {
            SetProfileResult profileResult = new SetProfileResult();
            InvalidArgsException exception = new InvalidArgsException("NULL OR EMPTY GetUsersData response");
            ErrorHolder holder = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SET_PROFILE, null);
            repository.applyError(profileResult, exception, holder);
            single = new SingleJust<>(profileResult);
        } else {
            // A new counter is made on each apply, so each attempt gets its own timestamp from
            // switchSite.
            RetryCounter counter = new RetryCounter();
            single = repository.switchSite(siteGuid, counter)
                    .flatMap(new SetProfileFunction(repository, limit));
        }
        return single;
    }
}
