/*
 * Formats a collection element by casting it to String; a non-String element throws
 * ClassCastException, and null stays null.
 */
package app.recordings.query;

import app.util.format.CollectionFormatter;

public final class SeriesIdKeyConverter implements CollectionFormatter.ElementFormatter {

      public static final SeriesIdKeyConverter INSTANCE = new SeriesIdKeyConverter();

      @Override public final String format(Object e) {
            return (String) e;
      }
}
