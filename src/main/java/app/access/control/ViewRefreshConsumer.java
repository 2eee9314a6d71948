package app.access.control;

import app.tv.client.lib.events.AppForegroundEvent;
import io.reactivex.functions.Consumer;

/** Lambda */
@SuppressWarnings("Convert2Lambda")
public final class ViewRefreshConsumer implements Consumer {
  public final GeolocationManager presenter;

  public ViewRefreshConsumer(final GeolocationManager presenter) {
    this.presenter = presenter;
  }

  /**
   * Every AppForegroundEvent sets the presenter refreshing, whatever it carries. Other event types throw
   * ClassCastException.
   */
  @Override
  public final void accept(Object rsp) {
    final GeolocationManager p = this.presenter;
    final AppForegroundEvent event = (AppForegroundEvent) rsp;
    p.setRefreshing(true);
  }
}
