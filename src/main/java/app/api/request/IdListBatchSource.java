/*
 * For each integer id, starts a separate retried request whose BatchCompletionCallback receives
 * that id, the same filter and sort lists, and the one emitter.
 */
package app.api.request;

import java.util.List;
import java.util.Objects;

public final class IdListBatchSource implements io.reactivex.SingleOnSubscribe {
   public final UserSessionManager service;
   public final List ids;
   public final List filterList;
   public final List sortList;

   @Override
   public final void subscribe(io.reactivex.SingleEmitter emitter) {
      UserSessionManager service = this.service;
      List ids = this.ids;
      List filterList = this.filterList;
      List sortList = this.sortList;
      Objects.requireNonNull(service);

      // Requests start in list order and all share one emitter; an RxJava Single delivers only the
      // first success signalled on it, and an empty id list starts no request at all.
      for (Integer id : (List<Integer>) ids) {
         service.new RetryRequest(true,
            new BatchCompletionCallback(service, id, filterList, sortList, emitter), true)
            .execute();
      }
   }

   public IdListBatchSource(UserSessionManager service, List ids, List filterList, List sortList) {
      this.service = service;
      this.ids = ids;
      this.filterList = filterList;
      this.sortList = sortList;
   }
}
