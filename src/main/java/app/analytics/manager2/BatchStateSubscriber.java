/*
 * On return to the foreground, decides whether the analytics session has expired. It compares the
 * remote data-collection timeout with the startTime stored when the app went to the background,
 * and reinitializes through AnalyticsManager.Companion when the session has expired. It then makes
 * the batch upload match the tracker's started flag and sends technical data.
 */
package app.analytics.manager2;

import com.calmetra.analytics.services.BatchService;

import analytics.EventTracker;
import analytics.config.RemoteConfig;
import analytics.config.SessionConfig;
import app.access.control.NtpClock;
import app.tv.client.lib.events.AppForegroundEvent;
import app.settings.ProgramUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class BatchStateSubscriber implements Consumer<AppForegroundEvent> {

	public final AnalyticsManager owner;

	public BatchStateSubscriber(AnalyticsManager owner) {
		this.owner = owner;
	}


	@Override
	public void accept(final AppForegroundEvent it) {

		AnalyticsManager manager = owner;

		Intrinsics.checkNotNullParameter(manager, "this$0");

		//  handle session timeout
		RemoteConfig config = ProgramUtils.getCollectDataConfig();

		// Stays null when the config or its data-collection section is missing, and a null timeout
		// skips the elapsed-time check.
		Integer sessionTimeout = null;
		if (config != null) {
			SessionConfig data = config.getDataCollection();
			if (data != null) {
				sessionTimeout = data.getSessionTimeout();
			}
		}

		boolean reset = false;

		// Without a remote config nothing is reset, even when startTime is 0.
		if (config != null) {
			// A startTime of 0 is treated as no recorded background time, so the session is reset.
			if (AnalyticsManager.startTime == 0L) {
				reset = true;
			} else {
				//  timeout check, compute time difference
				if (sessionTimeout != null) {
					long remoteTimeStamp = NtpClock.getState().currentTimeMillis();

					long diff = remoteTimeStamp - AnalyticsManager.startTime;
					// toMinutes truncates, so leaving at 10:00:00 and returning at 10:29:59 gives
					// 29 minutes, and a timeout of 30 does not reset.
					long minutesDiff = TimeUnit.MILLISECONDS.toMinutes(diff);

					if (minutesDiff >= sessionTimeout) {
						reset = true;
					}
				}
			}

			if (reset) {
				AnalyticsManager.Companion.initialize();
			}
		}


		EventTracker sdkManager = manager.sdkManager;
		if (sdkManager != null) {

			sdkManager.started.get();
			//  starts or stops the batch upload to match the tracker state
			if(sdkManager.started.get() && !BatchService.isRunning) {
				sdkManager.startBatch();
			} else if (!sdkManager.started.get() && BatchService.isRunning) {
				sdkManager.stopBatch();
			}

			sdkManager.sendTechnicalData();
		}
	}

}
