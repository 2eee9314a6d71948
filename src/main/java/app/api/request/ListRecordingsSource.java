/*
 * On each subscription creates a fresh ChannelListResult and starts a retried request whose
 * MediaWatchCallback receives that holder and the emitter, so subscriptions do not share result
 * state.
 */
package app.api.request;

import java.util.Objects;

public final class ListRecordingsSource implements io.reactivex.SingleOnSubscribe {
   public final ChannelFollowLoader service;

   @Override
   public final void subscribe(io.reactivex.SingleEmitter emitter) {
      ChannelFollowLoader service = this.service;
      Objects.requireNonNull(service);
      ChannelFollowLoader.ChannelListResult result = new ChannelFollowLoader.ChannelListResult();

      service.new RetryRequest(true,
         new MediaWatchCallback(service, result, emitter), true)
         .execute();
   }

   public ListRecordingsSource(ChannelFollowLoader service) {
      this.service = service;
   }
}
