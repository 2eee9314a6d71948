/*
 * Volley success listener that stores the reply, cast to AppConfigList, as the holder's programs,
 * marks the holder successful and emits it. A null reply is stored as null programs and still
 * counts as success.
 */
package app.api.request;

import app.catalog.AppConfigList;
import io.reactivex.SingleEmitter;

public final class SeriesRecordingsTracker implements com.android.volley.Response.Listener {
    private final ProgramsFetcher.ProgramListResult holder;
    private final SingleEmitter seriesTracker;

    public SeriesRecordingsTracker(ProgramsFetcher.ProgramListResult holder, SingleEmitter seriesTracker) {
        this.holder = holder;
        this.seriesTracker = seriesTracker;
    }

    @Override
    public final void onResponse(Object response) {
        ProgramsFetcher.ProgramListResult holder = this.holder;
        SingleEmitter emitter = this.seriesTracker;
        AppConfigList programs = (AppConfigList) response;
        holder.success = true;
        holder.programs = programs;
        emitter.onSuccess(holder);
    }
}
