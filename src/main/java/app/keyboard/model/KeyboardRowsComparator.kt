/*
 * Orders KeyboardChar items by charCode through KeyCodeUtils.compareValues; any other type throws
 * ClassCastException.
 */
package app.keyboard.model

import app.programme.seasons.KeyCodeUtils

class KeyboardRowsComparator<T> : Comparator<Any> {
  override fun compare(first: Any, second: Any): Int {
    return KeyCodeUtils.compareValues((first as KeyboardChar).charCode, (second as KeyboardChar).charCode)
  }
}
