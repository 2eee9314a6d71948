/*
 * Continues a series load once a SeriesResult arrives. On success it selects from the local Realm
 * store the series matching the held list. It applies parental filtering when a pagination context
 * was given. ListAssigner then stores the list into the held request. On failure the request's own
 * throwable is applied to it as its error, and the request is emitted unchanged.
 */
package app.recordings.query;

import app.catalog.PaginationContext;
import app.access.control.ApiClient;
import app.db.migration.RealmManager;
import kaltura.recording.request.ItemsHolderRequest;
import app.settings.SettingsUtils;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.List;
import java.util.Objects;

public final class RecordingBatchLoader implements Function {

      public final SeriesRepository service;
      public final PaginationContext query;
      public final List items;
      public final ItemsHolderRequest result;

      @Override public final Object apply(Object o) {
            final SeriesRepository smService = service;
            final PaginationContext pc = query;
            final List filteredSeries = items;
            final ItemsHolderRequest rs = result;
            final SeriesRepository.SeriesResult sr = (SeriesRepository.SeriesResult) o;
            final Single dataSource;
            if (sr.success) {
                  // Throws NullPointerException when no ApiClient instance exists, before any
                  // database read.
                  Objects.requireNonNull(ApiClient.getInstance());
                  final List list = RealmManager.selectSeries(filteredSeries);
                  // A null context skips parental filtering, so every selected series is passed
                  // on.
                  if (pc != null) {
                        SettingsUtils.filterByParental(pc, list);
                  }
                  // The filtered list is wrapped and mapped into the held request, so downstream
                  // receives that request rather than the list.
                  dataSource = new SingleJust<>(list).map(new ListAssigner(rs));
            } else {
                  smService.applyError(rs, rs.throwable, null);
                  dataSource = new SingleJust<>(rs);
            }
            return dataSource;
      }

      public RecordingBatchLoader(SeriesRepository service, PaginationContext query, List items, ItemsHolderRequest result) {
            this.service = service;
            this.query = query;
            this.items = items;
            this.result = result;
      }
}
