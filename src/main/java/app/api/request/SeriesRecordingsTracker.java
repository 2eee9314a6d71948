package app.api.request;

import app.catalog.AppConfigList;
import g.a.o_2;

public final class SeriesRecordingsTracker implements e.b.b.l_2.b_2 {
    private final SeriesRequestManager.ProgramListResult holder;
    private final o_2 seriesTracker;

    public SeriesRecordingsTracker(SeriesRequestManager.ProgramListResult holder, o_2 seriesTracker) {
        this.holder = holder;
        this.seriesTracker = seriesTracker;
    }

    @Override
    public final void a(Object response) {
        SeriesRequestManager.ProgramListResult holder = this.holder;
        o_2 emitter = this.seriesTracker;
        AppConfigList programs = (AppConfigList) response;
        holder.success = true;
        holder.programs = programs;
        ((g.a.v.e.d.a.a_2) emitter).b(holder);
    }
}
