package app.catalog.sync;

import app.catalog.UserProfile;

import io.reactivex.functions.Function;

/**
 * Lambda class that maps a UserProfile input to a given result
 */
public final class FixedValueMapper implements Function<UserProfile, g.a.n_2> {
    public final g.a.n_2 result;

    public FixedValueMapper(g.a.n_2 result) {
        this.result = result;
    }

    @Override
    public g.a.n_2 apply(UserProfile input) {
        // The input is ignored, and the same result instance is returned on every call.
        return result;
    }
}
