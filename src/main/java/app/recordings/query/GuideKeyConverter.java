/*
 * Formats each collection element by casting it to String; a non-String element throws
 * ClassCastException.
 */
package app.recordings.query;

import app.util.format.CollectionFormatter;

public final class GuideKeyConverter implements CollectionFormatter.ElementFormatter {

      public static final GuideKeyConverter INSTANCE = new GuideKeyConverter();

      @Override public final String format(Object e) {
            return (String) e;
      }
}
