/*
 * When subscribed, it starts a retry request on the ChannelFollowLoader. Its callback is a
 * ChannelPageFetcher built with the value 1, which fills a new MixedListResult and completes the
 * emitter.
 */
package app.api.request;

import java.util.Objects;

public final class RefreshDevicesAction
  implements io.reactivex.SingleOnSubscribe
{
  public final ChannelFollowLoader loader;

  @Override
  public final void subscribe(io.reactivex.SingleEmitter emitter)
  {
    ChannelFollowLoader loader = this.loader;
    Objects.requireNonNull(loader);
    ChannelFollowLoader.MixedListResult result = new ChannelFollowLoader.MixedListResult();
    loader . new RetryRequest(true, new ChannelPageFetcher(loader, 1, result, emitter), true).execute();
  }

  public RefreshDevicesAction(ChannelFollowLoader loader)
  {
    this.loader = loader;
  }
}
