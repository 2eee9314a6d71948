package app.recordings.reload;

import app.catalog.sync.ThirdPartyAppsLoader;

public class AlwaysFalseCache extends ThirdPartyAppsLoader {
    @Override
    public g.a.n_2<Boolean> isFirstTimeUser() {
        // Always reports the user as not first-time.
        return g.a.n_2.d(Boolean.FALSE);
    }
}
