/*
 * Forwards each PlaybackActionRequest to the owner's handlePlaybackEvent, except those whose mode
 * is ProductType.TRAILER, which are dropped.
 */
package app.access.control;

import app.catalog.ProductType;
import app.playback.playbackinfo.PlaybackActionRequest;
import io.reactivex.functions.Consumer;

/** Lambda */
@SuppressWarnings("Convert2Lambda")
public final class NonTrailerConsumer implements Consumer {
  public final PlaybackEventsManager owner;

  public NonTrailerConsumer(final PlaybackEventsManager owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object rsp) {
    final PlaybackEventsManager m = this.owner;
    // Any other event type throws ClassCastException at this cast.
    final PlaybackActionRequest event = (PlaybackActionRequest) rsp;
    if (event.mode != ProductType.TRAILER) {
      m.handlePlaybackEvent(event);
    }
  }
}
