/*
 * Formats a collection element as its own String by casting; a non-String element throws
 * ClassCastException and null stays null.
 */
package app.recordings.query;

import app.util.format.CollectionFormatter;

public final class ProgramKeyConverter implements CollectionFormatter.ElementFormatter {

      public static final ProgramKeyConverter INSTANCE = new ProgramKeyConverter();

      @Override public final String format(Object e) {
            return (String) e;
      }
}
