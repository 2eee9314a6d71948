package app.catalog.sync;

import app.catalog.ConsentFile;
import app.catalog.RetryCounter;
import info.ConfigGetRequest;

import io.reactivex.functions.Function;

/**
 * Switches back to the site of the captured key with a new retry counter. The fetched config,
 * notice type and timestamp go to GdprVersionUpdateMapper.
 */
public final class SettingsUpdateMapper implements Function {
    public final GdprConsentSync store;
    public final String key;
    public final ConsentFile.NoticeType type;
    public final long timestamp;

    public SettingsUpdateMapper(GdprConsentSync store, String key, ConsentFile.NoticeType type, long timestamp) {
        this.store = store;
        this.key = key;
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object obj) {
        GdprConsentSync store = this.store;
        String key = this.key;
        ConsentFile.NoticeType type = this.type;
        long timestamp = this.timestamp;
        // The input must be a ConfigGetRequest, or the cast throws ClassCastException.
        ConfigGetRequest config = (ConfigGetRequest) obj;
        return store.switchSite(key, new RetryCounter()).flatMap(new GdprVersionUpdateMapper(store, config, type, timestamp));
    }
}
