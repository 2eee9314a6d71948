/*
 * Handles one page of a recordings query and decides whether to ask for the next page. Recordings
 * that are not cancelled are mapped to menu items and appended to the shared items list. A full
 * page triggers fetchRecordings again with attempt + 1 and the same parameters. A short or null
 * page ends this query and decrements the accumulator shared by the parallel queries. Only the
 * last query to finish emits a ProgramListState with success true.
 */
package app.api.request;

import app.catalog.MenuItem;
import app.catalog.Recording;
import app.config.settings.MenuItemMapper;
import app.checkout.result.state.ProgramListState;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordedProgram;
import app.tvapi.model.RecordedProgramList;
import app.tvapi.model.RecordingSearchBy;
import app.tvapi.model.RecordingStatus;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import org.joda.time.format.DateTimeFormatter;

public final class PagedRecordingsStep implements com.android.volley.Response.Listener {
    public final RecordingsApi.RecordingsPageStep owner;
    /**
     * The page index for this query; the next page request uses attempt + 1.
     */
    public final int attempt;
    public final RecordingStatus request;
    /**
     * The shared output list that every page appends to.
     */
    public final List items;
    public final int pageSize;
    public final RecordingsApi.RecordingsCallback counter;
    public final RecordingSearchBy sorter;
    public final RecordedEpgOrder options;
    public final List extraA;
    public final List extraB;
    public final List extraC;

    @Override
    public final void onResponse(Object result) {
        RecordingsApi.RecordingsPageStep owner = this.owner;
        int attempt = this.attempt;
        RecordingStatus request = this.request;
        List items = this.items;
        int pageSize = this.pageSize;
        RecordingsApi.RecordingsCallback counter = this.counter;
        RecordingSearchBy sorter = this.sorter;
        RecordedEpgOrder options = this.options;
        List extraA2 = this.extraA;
        List extraB2 = this.extraB;
        List extraC2 = this.extraC;
        RecordedProgramList page = (RecordedProgramList) result;
        Objects.requireNonNull(owner);
        if (page != null) {
            page.size();
        }
        owner.api.getClass();
        Objects.requireNonNull(owner.api);
        if (page != null) {
            page.size();
        }
        if (page != null) {
            DateTimeFormatter formatter = ContentUtils.createDateFormatter("yyyyMMddHHmmss");
            String menuLanguage = AppSettings.getMenuLanguageSelected();
            Iterator it = page.iterator();
            while (it.hasNext()) {
                RecordedProgram recording = (RecordedProgram) it.next();
                // Cancelled recordings are dropped, case-insensitively; the others are mapped with
                // a yyyyMMddHHmmss formatter and the selected menu language, and null mappings are
                // skipped.
                if (!"cancelled".equalsIgnoreCase(recording.getStatus())) {
                    Recording item2 = MenuItemMapper.mapRecording(recording, formatter, MenuItem.MenuItemType.RECORDED, menuLanguage);
                    if (item2 != null) {
                        items.add(item2);
                    }
                }
            }
        }
        // A full page means more recordings may follow.
        if (page == null || page.size() < pageSize) {
            RecordingsAccumulator acc = (RecordingsAccumulator) counter;
            // Each finished query decrements remaining; only the call that brings it to zero
            // builds and emits the state, so nothing goes out while other queries on the same
            // accumulator are still open. The cast requires counter to be a RecordingsAccumulator.
            if (acc.remaining.decrementAndGet() == 0) {
                ProgramListState result2 = new ProgramListState();
                List errors = acc.warnings;
                result2.success = true;
                result2.programs = errors;
                acc.callback.onSuccess(result2);
                return;
            }
            return;
        }
        RecordingsApi.RecordingsPageStep recordingsPageStep = owner;
        RecordingsApi.RecordingsCallback recordingsCallback = counter;
        // Example: with pageSize 100, a page of 100 leads here and fetchRecordings runs with
        // attempt + 1; a later page of 40 ends this query. The items, filters and extra lists are
        // passed on unchanged.
        recordingsPageStep.api.fetchRecordings(recordingsCallback, items, request, sorter, options, pageSize, attempt + 1, extraA2, extraB2, extraC2);
    }

    public PagedRecordingsStep(RecordingsApi.RecordingsPageStep owner, int attempt, RecordingStatus request, List items, int pageSize, RecordingsApi.RecordingsCallback counter, RecordingSearchBy sorter, RecordedEpgOrder options, List extraA, List extraB, List extraC) {
        this.owner = owner;
        this.attempt = attempt;
        this.request = request;
        this.items = items;
        this.pageSize = pageSize;
        this.counter = counter;
        this.sorter = sorter;
        this.options = options;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
    }
}
