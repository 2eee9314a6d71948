package app.catalog.sync;

import app.catalog.ScreenConfig;
import io.reactivex.functions.Function;

/**
 * Lambda callback that discards the ScreenConfig and always returns true
 */
public final class TimestampMapper implements Function {

    public final long timestamp;

    public TimestampMapper(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object value) {
        // The cast throws ClassCastException for any input that is not a ScreenConfig.
        ScreenConfig ignored = (ScreenConfig) value; // discard config
        System.currentTimeMillis();
        return Boolean.TRUE;
    }
}
