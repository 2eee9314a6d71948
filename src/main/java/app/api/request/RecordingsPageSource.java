/*
 * Each subscription starts a retried request whose SearchAssetsRequest receives the asset query,
 * the paging offset and limit, a feature flag and a fresh EpgListResult.
 */
package app.api.request;

import app.catalog.AssetQuery;
import app.settings.FeatureToggles;

public final class RecordingsPageSource implements io.reactivex.SingleOnSubscribe {
   public final EpgFetcher service;
   public final AssetQuery recording;
   public final int offset;
   public final int limit;

   @Override
   public final void subscribe(io.reactivex.SingleEmitter emitter) {
      EpgFetcher service = this.service;
      AssetQuery recording = this.recording;
      int offset = this.offset;
      int limit = this.limit;
      boolean epgBool = false;
      // Reading recording.query and calling getClass on the service throw a NullPointerException
      // for a null query object or a null service before any request starts.
      String q = recording.query;
      service.getClass();
      EpgFetcher.EpgListResult result = new EpgFetcher.EpgListResult();
      // The flag passed on is true only when FeatureToggles reports the feature enabled by
      // default.
      if (FeatureToggles.isFeatureEnabledByDefault()) {
         epgBool = true;
      }
      service.new RetryRequest(true, new SearchAssetsRequest(service,
         recording, offset, limit, epgBool, result, emitter), true)
         .execute();
   }

   public RecordingsPageSource(EpgFetcher service, AssetQuery recording, int offset, int limit) {
      this.service = service;
      this.recording = recording;
      this.offset = offset;
      this.limit = limit;
   }
}
