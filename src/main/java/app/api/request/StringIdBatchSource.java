/*
 * For each string id, starts a separate retried request whose MediaMarkRequestCallback receives
 * that id, the shared items and pending lists, and the one emitter.
 */
package app.api.request;

import java.util.List;
import java.util.Objects;

public final class StringIdBatchSource implements io.reactivex.SingleOnSubscribe {
   public final UserSessionManager service;
   public final List ids;
   public final List items;
   public final List pending;

   @Override
   public final void subscribe(io.reactivex.SingleEmitter emitter) {
      UserSessionManager service = this.service;
      List ids = this.ids;
      List items = this.items;
      List pending = this.pending;
      Objects.requireNonNull(service);

      // All callbacks share the same lists and emitter; an RxJava Single delivers only its first
      // success, and an empty id list starts no request.
      for (String id : (List<String>) ids) {
         service.new RetryRequest(true,
            new MediaMarkRequestCallback(service, id, items, pending, emitter), true)
            .execute();
      }
   }

   public StringIdBatchSource(UserSessionManager service, List ids, List items, List pending) {
      this.service = service;
      this.ids = ids;
      this.items = items;
      this.pending = pending;
   }
}
