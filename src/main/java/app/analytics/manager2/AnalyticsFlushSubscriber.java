/*
 * Reacts to the app going to the background by writing the current NtpClock time into the static
 * AnalyticsManager.startTime. BatchStateSubscriber reads that value when the app returns to the
 * foreground. When the manager has a tracker, this method then flushes queued endpoint configs,
 * sends technical data and stops a running batch upload.
 */
package app.analytics.manager2;

import com.calmetra.analytics.services.BatchService;

import analytics.EventTracker;
import analytics.config.EndpointConfig;
import app.analytics.util.EventConverter;
import app.access.control.NtpClock;
import app.account.AppBackgroundEvent;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AnalyticsFlushSubscriber implements Consumer<AppBackgroundEvent> {

	public final AnalyticsManager owner;

	//  Stores the start time, sends the pending events and stops the batch upload
	@Override
	public void accept(AppBackgroundEvent it) {

		AnalyticsManager manager = owner;

		Intrinsics.checkNotNullParameter(manager, "this$0");

		AnalyticsManager.startTime = NtpClock.getState().currentTimeMillis();

		EventTracker sdkManager = manager.sdkManager;
		if (sdkManager != null) {
			// Iterating a copy means any change made to pendingEvents while sending does not
			// disturb this loop.
			ArrayList<EndpointConfig> copy = new ArrayList<EndpointConfig>();
			copy.addAll(sdkManager.pendingEvents);

			for (EndpointConfig pending : copy) {
				EventConverter.sendEvents(pending);
			}

			sdkManager.sendTechnicalData();
			// The isRunning check means stopBatch is only called while a batch is running.
			if (BatchService.isRunning) {
				sdkManager.stopBatch();
			}
		}
	}

	public AnalyticsFlushSubscriber(AnalyticsManager owner) {
		this.owner = owner;
	}
}
