/*
 * Continues a chain after a profile result by requesting users data for the captured channel id
 * and mapping the answer through a UserSaver bound to the same repository.
 */
package app.catalog.sync;

import app.result.request.SetProfileResult;
import java.util.Collections;
import java.util.Objects;
import io.reactivex.functions.Function;

public final class ChannelLoadMapper implements Function {
    public final SessionRepository service;
    public final int channelId;

    public ChannelLoadMapper(SessionRepository sessionRepository, int channelId) {
        this.service = sessionRepository;
        this.channelId = channelId;
    }

    @Override
    public final Object apply(Object obj) {
        SessionRepository service = this.service;
        int channelId = this.channelId;
        SetProfileResult result = (SetProfileResult) obj;
        Objects.requireNonNull(service);
        // The channel id goes out as its decimal text in a one-element list, e.g. 42 becomes
        // ["42"].
        return service.getUsersData(null, Collections.singletonList(String.valueOf(channelId)), true).map(new UserSaver(service));
    }
}
