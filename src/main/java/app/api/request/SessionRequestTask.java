package app.api.request;

import g.a.o_2;
import g.a.q;
import java.util.Objects;

public final class SessionRequestTask implements q {
    public final UserProfileApi source;
    public final String key;
    public final String token;

    /**
     * Each call gets a new ProfileResultHolder, so separate calls share no result state. The work
     * runs inside a RetryRequest through ProfileRequestHandler.
     */
    @Override
    public final void a(o_2 emitter) {
        UserProfileApi api = this.source;
        String key = this.key;
        String token = this.token;
        Objects.requireNonNull(api);
        UserProfileApi.ProfileResultHolder target = new UserProfileApi.ProfileResultHolder();
        api.new RetryRequest(true, new ProfileRequestHandler(api, key, token, target, emitter), true).execute();
    }

    public SessionRequestTask(UserProfileApi source, String key, String token) {
        this.source = source;
        this.key = key;
        this.token = token;
    }
}
