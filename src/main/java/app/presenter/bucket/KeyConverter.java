/*
 * Formatter that returns each string unchanged, for joining keys through CollectionJoiner.
 * Provides one shared instance.
 */
package app.presenter.bucket;

import app.util.text.CollectionJoiner;

public final class KeyConverter implements CollectionJoiner.Formatter<String>
{
   public static final KeyConverter INSTANCE = new KeyConverter();

   @Override public final String format(String input) {
      return ((input));
   }
}
