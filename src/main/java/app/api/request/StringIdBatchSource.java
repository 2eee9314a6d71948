package app.api.request;

import java.util.List;
import java.util.Objects;

/**
 * Same as the integer-id batch source, but for string ids: one session request per id, all sharing
 * one emitter.
 */
public final class StringIdBatchSource implements io.reactivex.SingleOnSubscribe {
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

      // An empty ids list sends no request and emits nothing.
      for (String id : (List<String>) ids) {
         service.new RetryRequest(true,
            new MediaMarkRequestCallback(service, id, filterList, sortList, emitter), true)
            .execute();
      }
   }

   public StringIdBatchSource(UserSessionManager service, List ids, List filterList, List sortList) {
      this.service = service;
      this.ids = ids;
      this.filterList = filterList;
      this.sortList = sortList;
   }
}
