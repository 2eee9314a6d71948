package app.access.control;

import app.remote.RefreshEvent;
import io.reactivex.functions.Consumer;

/** Lambda */
@SuppressWarnings("Convert2Lambda")
public final class ViewRefreshConsumer implements Consumer {
  public final GeolocationManager presenter;

  public ViewRefreshConsumer(final GeolocationManager presenter) {
    this.presenter = presenter;
  }

  /**
   * Every RefreshEvent sets the presenter refreshing, whatever it carries. Other event types throw
   * ClassCastException.
   */
  @Override
  public final void accept(Object rsp) {
    final GeolocationManager p = this.presenter;
    final RefreshEvent event = (RefreshEvent) rsp;
    p.setRefreshing(true);
  }
}
