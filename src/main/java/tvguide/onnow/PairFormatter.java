/*
 * Formats a pair as its first and second values joined by a hyphen, or as an empty string for a
 * null pair; one shared instance serves ScheduleObserver's join.
 */
package tvguide.onnow;

import androidx.core.util.Pair;

import app.util.text.CollectionJoiner;

public final class PairFormatter implements CollectionJoiner.Formatter {
    public static final PairFormatter instance;

    @Override
    public final String format(Object obj) {
        Pair pair = (Pair) obj;
        String str;
        if (pair != null) {
            // String concatenation prints a null member as "null".
            str = pair.first + "-" + pair.second;
        } else {
            str = "";
        }
        return str;
    }

    static {
        instance = new PairFormatter();
    }
}
