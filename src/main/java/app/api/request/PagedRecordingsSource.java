/*
 * Defers to ChannelFollowLoader.fetchFollowStatus on each subscription, passing the caller's
 * filters along with a new FollowIdsResult and an empty accumulation list.
 */
package app.api.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PagedRecordingsSource implements io.reactivex.SingleOnSubscribe {
   public final ChannelFollowLoader service;
   public final List filters;

   @Override
   public final void subscribe(io.reactivex.SingleEmitter emitter) {
      ChannelFollowLoader service = this.service;
      List filters = this.filters;
      Objects.requireNonNull(service);
      ChannelFollowLoader.FollowIdsResult followIds = new ChannelFollowLoader.FollowIdsResult();
      // Created per subscription, so repeated subscriptions start with empty state rather than
      // sharing one list.
      List collected = new ArrayList();

      service.fetchFollowStatus(emitter, followIds, filters, collected);
   }

   public PagedRecordingsSource(ChannelFollowLoader channelFollowLoader, List list) {
      this.service = channelFollowLoader;
      this.filters = list;
   }
}
