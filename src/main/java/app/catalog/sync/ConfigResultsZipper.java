package app.catalog.sync;

import io.reactivex.functions.Function4;

/**
 * Joins the collect-data config, the FAQ definitions, the first-time-user check and the
 * third-party apps. Each source stores its own result, so the joined value only marks that all
 * four have finished.
 */
public final class ConfigResultsZipper implements Function4<Object, Object, Object, Object, Boolean> {
    public static final ConfigResultsZipper INSTANCE = new ConfigResultsZipper();

    @Override
    public Boolean apply(Object collectData, Object faqs, Object firstTimeUser, Object thirdPartyApps) {
        return Boolean.TRUE;
    }
}
