/*
 * Zip combiner that drops the connect result and passes on only the channels result; it holds no
 * state, so one shared instance serves every zip.
 */
package app.catalog.sync;

import app.api.request.ProgramSource;

import io.reactivex.functions.BiFunction;

// Keeps only the channels result of the pair.
public final class PairCombiner implements BiFunction {
    public static final PairCombiner INSTANCE = new PairCombiner();

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first argument is still cast, so a value of the wrong type fails here even though it
        // is discarded.
        ProgramSource.ConnectResult lhs = (ProgramSource.ConnectResult) obj;
        return (ProgramSource.ChannelsResult) obj2;
    }
}
