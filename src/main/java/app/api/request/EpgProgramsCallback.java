/*
 * Turns a Volley response of EPG program entities into catalog Program items and completes the
 * waiting Single with an EpgListResult. Every entity is mapped with one date format and the
 * currently selected menu language. Entities without a program, mappings that return null and
 * mappings that throw are skipped without failing the batch.
 */
package app.api.request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.tvapi.model.EpgProgramEntity;
import app.tvapi.model.ProgramEntityList;
import app.catalog.ContentItem;
import app.catalog.MenuItem;
import app.catalog.Program;
import app.config.settings.MenuItemMapper;
import app.settings.AppSettings;
import app.settings.ContentUtils;

import org.joda.time.format.DateTimeFormatter;

public final class EpgProgramsCallback implements com.android.volley.Response.Listener {
   public final EpgProgramsHandler service;
   public final List pendingIds;
   public final EpgFetcher.EpgListResult resultHolder;
   public final io.reactivex.SingleEmitter emitter;

   @Override
   public final void onResponse(Object obj) {
      EpgProgramsHandler service = this.service;
      List pendingIds = this.pendingIds;
      EpgFetcher.EpgListResult result = this.resultHolder;
      io.reactivex.SingleEmitter emitter = this.emitter;
      ProgramEntityList entities = (ProgramEntityList)obj;
      Objects.requireNonNull(service);

      // vCount is the number of entities received, not the number mapped, and it is passed as both
      // count arguments of setResult; a null response gives 0 and an empty list.
      int vCount = 0;
      if(entities != null) {
         vCount = entities.size();
      }
      pendingIds.size();
      Objects.requireNonNull(service.repository);

      List<ContentItem> itemsList = new ArrayList();
      if(entities != null) {
         // Built once before the loop, so every program is parsed with the same pattern and
         // language.
         DateTimeFormatter dateFormat = ContentUtils.dateFormatter("dd/MM/yyyy HH:mm:ss");
         String lang = AppSettings.getMenuLanguageSelected();

         Iterator iter = entities.iterator();
         while(iter.hasNext()) {
            EpgProgramEntity vodProgram = (EpgProgramEntity)iter.next();
            if(vodProgram.getProgram() != null) {
               // A failing mapping is swallowed, so one bad program drops only itself: with 5
               // entities where one has no program and one throws, itemsList holds 3 while vCount
               // stays 5.
               try {
                  Program item = MenuItemMapper.mapEpgProgramme(vodProgram.getProgram(),
                     dateFormat, MenuItem.MenuItemType.KALTURA, lang);
                  if(item != null) {
                     itemsList.add(item);
                  }
               } catch(Exception e) {
               }
            }
         }
      }
      result.setResult(vCount, itemsList, vCount);
      emitter.onSuccess(result);
   }

   public EpgProgramsCallback(EpgProgramsHandler service, List pendingIds,
                                  EpgFetcher.EpgListResult resultHolder, io.reactivex.SingleEmitter emitter) {
      this.service = service;
      this.pendingIds = pendingIds;
      this.resultHolder = resultHolder;
      this.emitter = emitter;
   }
}
