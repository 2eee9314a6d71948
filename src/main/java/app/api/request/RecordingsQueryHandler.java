/*
 * Maps a Volley asset-search response into the shared VodResult (items, count and total) and
 * completes the Single with it; a null response or a null asset list gives an empty list with zero
 * counts.
 */
package app.api.request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tvapi.model.AssetSearchResponse;
import app.catalog.Folder;
import app.catalog.ContentItem;
import app.config.settings.MenuItemMapper;
import app.settings.AppSettings;

public final class RecordingsQueryHandler implements com.android.volley.Response.Listener {
   public final ProgramSource.VodResult resultHolder;
   public final io.reactivex.SingleEmitter emitter;

   @Override
   public final void onResponse(Object obj) {
      ProgramSource.VodResult resultHolder = this.resultHolder;
      io.reactivex.SingleEmitter emitter = this.emitter;
      AssetSearchResponse resp = (AssetSearchResponse)obj;

      List<ContentItem> items = new ArrayList();
      if(resp != null && resp.getAssets() != null) {
         // Only the VOD and MIXED subscription types are passed to the mapper, together with the
         // selected menu language.
         items = MenuItemMapper.mapCatalogItems(resp.getAssets(),
            Arrays.asList(new Folder.SubscriptionType[]{Folder.SubscriptionType.VOD,
               Folder.SubscriptionType.MIXED}), null, null, AppSettings.getMenuLanguageSelected());
      }

      int count = 0;
      if(resp != null && resp.getAssets() != null) {
         // count is the size of the raw asset list in this response, not items.size(), while
         // totalItems comes from the server; for example, 20 assets from a set of 135 give count
         // 20 and totalItems 135.
         count = resp.getAssets().size();
      }
      resultHolder.count = count;
      resultHolder.items = items;

      int totalItems = 0;
      if(resp != null) {
         totalItems = resp.getTotalItems();
      }
      resultHolder.totalItems = totalItems;

      emitter.onSuccess(resultHolder);
   }

   public RecordingsQueryHandler(ProgramSource.VodResult resultHolder, io.reactivex.SingleEmitter emitter) {
      this.resultHolder = resultHolder;
      this.emitter = emitter;
   }
}
