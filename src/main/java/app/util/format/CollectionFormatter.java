/*
 * Renders a collection as a bracketed, comma-separated string. Each non-null element is formatted
 * by a caller-supplied ElementFormatter, and null elements become the text null.
 */
package app.util.format;

import java.util.Collection;

public class CollectionFormatter {

  /**
   * A null collection returns null and an empty one returns "[]". For example, [1, null, 3] with a
   * toString formatter gives "[1, null, 3]".
   */
  public static <T> String joinItems(Collection<T> collection, ElementFormatter<T> itemFormatter) {
    if (collection == null) {
      return null;
    }

    boolean isFirst = true;
    StringBuilder builder = new StringBuilder("[");
    for (T item : collection) {
      if (isFirst) {
        isFirst = false;
      } else {
        builder.append(", ");
      }

      if (item == null) {
        builder.append("null");
      } else {
        builder.append(itemFormatter.format(item));
      }
    }
    builder.append("]");
    return builder.toString();
  }

  /**
   * Called only for non-null elements, so implementations need not handle null.
   */
  public interface ElementFormatter<T> {
    String format(T element);
  }
}
