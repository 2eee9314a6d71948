package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.MyTvWorker;

import app.auth.session.ReloadCacheRequest;
import app.result.request.ErrorListResult;
import app.catalog.ErrorHolder;
import app.catalog.ParentalOption;
import analytics.events.model.Trigger;
import app.analytics.actions.TrackingHelper;

import java.util.Arrays;

public final class TabsReloadHandler implements io.reactivex.functions.Consumer {
    public final MyTvWorker worker;

    public TabsReloadHandler(final MyTvWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void accept(final Object o) {
        // The payload and its items list must both be non-null, or this throws before anything is
        // tracked.
        final ErrorListResult sessionReloadPayload = (ErrorListResult) o;
        final ReloadCacheRequest.Kind kind = sessionReloadPayload.kind;
        for (final ErrorHolder errorHolder : sessionReloadPayload.items) {
            if (errorHolder == null) {
                continue;
            }
            TrackingHelper.track(errorHolder, Trigger.MyTV, null, null, null, null);
        }
        // The reset runs only after every error has been tracked. Parental options for every type
        // are then reloaded with a new handler.
        this.worker.tracker.reset();
        this.worker.optionsRepository.load(Arrays.asList(ParentalOption.Type.values()), new ParentalOptionsHandler(this.worker));
    }
}
