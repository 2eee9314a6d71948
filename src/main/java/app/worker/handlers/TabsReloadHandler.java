/*
 * Rx consumer for an ErrorListResult on a MyTvWorker. It sends each non-null error to analytics
 * under the MyTV trigger, then reloads the categories through the worker's refresh helper.
 */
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
        final ErrorListResult sessionReloadPayload = (ErrorListResult) o;
        final ReloadCacheRequest.ReloadScope kind = sessionReloadPayload.sessionType;
        for (final ErrorHolder errorHolder : sessionReloadPayload.errors) {
            // Null entries in the error list are skipped rather than tracked; the list itself must
            // be non-null, or the loop throws.
            if (errorHolder == null) {
                continue;
            }
            TrackingHelper.trackEvent(errorHolder, Trigger.MyTV, null, null, null, null);
        }
        // After every error has been tracked, the categories are loaded for every parental option
        // type, filtered by the worker's tab keys.
        this.worker.refreshHelper.loadWithFilter(Arrays.asList(ParentalOption.OptionType.values()), new MyTvVisibilityFilter(this.worker));
    }
}
