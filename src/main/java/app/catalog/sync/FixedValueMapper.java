package app.catalog.sync;

import app.catalog.UserProfile;

import io.reactivex.functions.Function;
import io.reactivex.Single;

/**
 * Lambda class that maps a UserProfile input to a given result
 */
public final class FixedValueMapper implements Function<UserProfile, Single> {
    public final Single result;

    public FixedValueMapper(Single result) {
        this.result = result;
    }

    @Override
    public Single apply(UserProfile input) {
        // The input is ignored, and the same result instance is returned on every call.
        return result;
    }
}
