/*
 * Formats one element for CollectionJoiner by casting it to OnDemandItem and putting a newline
 * before its toString. Any other element type throws ClassCastException.
 */
package app.image.loading;

import app.catalog.list.OnDemandItem;
import app.util.text.CollectionJoiner;

public final class EventFormatter implements CollectionJoiner.Formatter {

    public static final EventFormatter INSTANCE = new EventFormatter();

    @Override
    public final String format(Object element) {
        return new StringBuilder("\n")
                .append(((OnDemandItem) element).toString()).toString();
    }
}
