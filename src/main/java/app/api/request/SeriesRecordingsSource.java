/*
 * Each subscription builds a new session init object and a fresh ItemListResult, then starts a
 * retried request whose AssetEntitlementsHandler receives the keys, the result, the emitter and
 * the session.
 */
package app.api.request;

import app.settings.AppUtils2;

import java.util.List;

import app.session.model.GatewayInitObj;

public final class SeriesRecordingsSource implements io.reactivex.SingleOnSubscribe {
   public final MetadataService service;
   public final List keys;

   @Override
   public final void subscribe(io.reactivex.SingleEmitter emitter) {
      MetadataService service = this.service;
      List keys = this.keys;
      // Built per subscription, so each run gets its own init object instead of sharing one across
      // subscriptions.
      GatewayInitObj session = AppUtils2.buildInitObj(true, "KalturaRequest", true);
      MetadataService.ItemListResult result = new MetadataService.ItemListResult();
      service.new RetryRequest(true, new AssetEntitlementsHandler(service, keys, result, emitter, session), true).execute();
   }

   public SeriesRecordingsSource(MetadataService service, List keys) {
      this.service = service;
      this.keys = keys;
   }
}
