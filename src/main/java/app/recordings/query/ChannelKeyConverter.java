/*
 * Formats a collection element by casting it to String, so a non-String element throws
 * ClassCastException and null passes through as null.
 */
package app.recordings.query;

import app.util.format.CollectionFormatter;

public final class ChannelKeyConverter implements CollectionFormatter.ElementFormatter {

      public static final ChannelKeyConverter INSTANCE = new ChannelKeyConverter();

      @Override public final String format(Object e) {
            return (String) e;
      }
}
