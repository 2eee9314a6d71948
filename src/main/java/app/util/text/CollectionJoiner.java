package app.util.text;

import java.util.Collection;

/**
 * Utility to join the elements of a collection, each formatted by a {@link Formatter}, into a
 * bracketed, comma-separated string.
 */
public class CollectionJoiner {

    @SuppressWarnings("WeakerAccess")
    public static <T> String join(Collection<T> collection, Formatter<T> formatter) {
        // A null collection gives null rather than "[]". An empty one gives "[]".
        if (collection == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder("[");
        boolean first = true;
        for (T e : collection) {
            if (first) {
                first = false;
            } else {
                stringBuilder.append(", ");
            }
            // Every element reaches the formatter, including nulls. E.g. 1 and 2 give "[1, 2]".
            stringBuilder.append(formatter.format(e));
        }
        return stringBuilder.append("]").toString();
    }

    public interface Formatter<T> {
        String format(T element);
    }

}
