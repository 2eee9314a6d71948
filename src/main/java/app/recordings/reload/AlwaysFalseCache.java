/*
 * Replaces the base loader's first-time-user check with a Single that always emits false.
 */
package app.recordings.reload;

import app.catalog.sync.ThirdPartyAppsLoader;
import io.reactivex.Single;

public class AlwaysFalseCache extends ThirdPartyAppsLoader {
    @Override
    public Single<Boolean> isFirstTimeUser() {
        return Single.just(Boolean.FALSE);
    }
}
