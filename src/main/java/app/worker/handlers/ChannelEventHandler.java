/*
 * Rx consumer that reports an ErrorHolder to analytics under the MyTV trigger, leaving all
 * optional tracking arguments null.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.MyTvWorker;

import app.catalog.ErrorHolder;
import analytics.events.model.Trigger;
import app.analytics.actions.TrackingHelper;

public final class ChannelEventHandler implements io.reactivex.functions.Consumer {
    public final MyTvWorker worker;

    public ChannelEventHandler(final MyTvWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void accept(final Object o) {
        final ErrorHolder errorHolder = (ErrorHolder) o;
        // A null item is ignored; the cast above accepts null without throwing.
        if (errorHolder != null) {
            TrackingHelper.trackEvent(errorHolder, Trigger.MyTV, null, null, null, null);
        }
    }
}
