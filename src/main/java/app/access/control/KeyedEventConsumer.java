/*
 * accept only casts the event to ConfigGetRequest; any other type throws ClassCastException.
 */
package app.access.control;

import info.ConfigGetRequest;
import io.reactivex.functions.Consumer;

/** Lambda */
@SuppressWarnings("Convert2Lambda")
public final class KeyedEventConsumer implements Consumer {
  public final String key;

  public KeyedEventConsumer(final String key) {
    this.key = key;
  }

  @Override
  public final void accept(Object rsp) {
    final ConfigGetRequest ev = (ConfigGetRequest) rsp;
  }
}
