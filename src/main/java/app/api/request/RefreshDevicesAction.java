package app.api.request;

import java.util.Objects;

public final class RefreshDevicesAction
  implements g.a.q
{
  public final ChannelFollowLoader loader;

  @Override
  public final void a(g.a.o_2 emitter)
  {
    ChannelFollowLoader loader = this.loader;
    Objects.requireNonNull(loader);
    ChannelFollowLoader.MixedListResult result = new ChannelFollowLoader.MixedListResult();
    loader . new RetryRequest(true, new FollowListRequest(loader, 1, result, emitter), true).execute();
  }

  public RefreshDevicesAction(ChannelFollowLoader loader)
  {
    this.loader = loader;
  }
}
