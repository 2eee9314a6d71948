package app.fetch;

import app.util.text.CollectionJoiner;

// Formatter for items that already are strings.
public final class ToStringConverter implements CollectionJoiner.Formatter<String> {
  /**
   * Stateless, so one shared INSTANCE is reused.
   */
  public static final ToStringConverter INSTANCE = new ToStringConverter();

  // Returns the string without changing it.
  @Override
  public final String format(final String item) {
    // A null item stays null.
    return item;
  }
}
