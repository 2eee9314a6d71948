/*
 * Formats a pair of identifiers as one text entry for a collection joiner; for example the pair
 * (42, 7) becomes programId=42-internalId=7.
 */
package app.zalvelix.callbacks;

import android.util.Pair;

import app.util.text.CollectionJoiner;

public final class ProgrammeInternalKeyMapper implements CollectionJoiner.Formatter<Pair<String, String>> {
    public static final ProgrammeInternalKeyMapper INSTANCE = new ProgrammeInternalKeyMapper();

    @Override
    public String format(final Pair<String, String> pair) {
        return new StringBuilder("programId=").append(pair.first).append("-internalId=").append(pair.second).toString();
    }
}
