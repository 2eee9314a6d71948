package app.catalog.sync;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.catalog.RetryCounter;
import app.result.request.EntriesResult;
import app.result.request.SetProfileResult;

import java.util.Objects;

/**
 * Runs after GetUsersData. A null or empty entry list becomes a SetProfileResult carrying an
 * InvalidArgsException. Otherwise it switches to siteGuid and applies SetProfileFunction with
 * limit.
 */
public final class UsersDataMapper implements g.a.u.f_2 {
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
        g.a.n_2 single;
        if (result.entries == null || result.entries.isEmpty()) {
            SetProfileResult profileResult = new SetProfileResult();
            InvalidArgsException exception = new InvalidArgsException("NULL OR EMPTY GetUsersData response");
            ErrorHolder holder = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SET_PROFILE, null);
            repository.applyError(profileResult, exception, holder);
            single = new g.a.v.e.d.j_2<>(profileResult);
        } else {
            // A fresh counter per call, so switchSite can stamp the clock offset into it.
            RetryCounter counter = new RetryCounter();
            single = repository.switchSite(siteGuid, counter)
                    .c(new SetProfileFunction(repository, limit));
        }
        return single;
    }
}
