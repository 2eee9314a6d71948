/*
 * Only reads each channel list response's success flag. It keeps no state, so the shared INSTANCE
 * serves every subscription.
 */
package app.fetch;

import app.remote.response.guide.ChannelListResponse;

public final class ReadFlagConsumer implements io.reactivex.functions.Consumer<ChannelListResponse> {
  public static final ReadFlagConsumer INSTANCE = new ReadFlagConsumer();

  @Override
  public final void accept(final ChannelListResponse response) {
    final boolean success = response.success;
  }
}
