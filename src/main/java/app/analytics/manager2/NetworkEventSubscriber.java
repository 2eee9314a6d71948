/*
 * Converts each NetworkHitRequest into a performance-tracking Event that carries the API name,
 * status code and time interval. The Event is timestamped with TimeFormatter's server time and
 * offset, then passed to the tracker's trackEvent. Nothing happens when the manager has no
 * tracker.
 */
package app.analytics.manager2;

import com.calmetra.analytics.realm.model.Event;
import com.calmetra.analytics.realm.model.NetworkData;

import analytics.EventTracker;
import analytics.config.events.DataType;
import analytics.config.events.EventCategory;
import analytics.config.events.EventGroup;
import analytics.config.events.LogLevel;
import app.analytics.util.EventBuilder;
import app.analytics.util.TimeFormatter;
import app.content.merge.network.NetworkHitRequest;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkEventSubscriber implements Consumer<NetworkHitRequest> {

	public final AnalyticsManager owner;

	public NetworkEventSubscriber(AnalyticsManager owner) {
		this.owner = owner;
	}

	@Override
	public void accept(final NetworkHitRequest data) {
		AnalyticsManager manager = owner;

		Intrinsics.checkNotNullParameter(manager, "this$0");
		EventTracker sdkManager = manager.sdkManager;
		if (sdkManager != null) {
			String apiName = data.getApiName();
			// The HTTP status code is stored in NetworkData's error code position.
			int errorCode = data.getStatusCode();
			long responseTime = data.getTimeInterval();

			// A null API name throws here, before any Event is built.
			Intrinsics.checkNotNullParameter(apiName, "apiName");
			EventBuilder eventBuilder = EventBuilder.INSTANCE;
			Intrinsics.checkNotNullParameter(apiName, "apiName");

			Event event = new Event();
			TimeFormatter timeFormatter = TimeFormatter.INSTANCE;
			event.setUtcOffset(timeFormatter.getTimeOfDay());
			event.setEventTime(timeFormatter.getServerTimeMillis());
			event.setEventType(EventCategory.NetworkPerformance.getId());
			event.setEventGroupType(EventGroup.DeviceMonitoring.getId());
			// Uses the ALL_DEBUG level and the DeviceMonitoring group, where error events use
			// BASIC and SystemEvents.
			event.setConfigurationSupported(LogLevel.ALL_DEBUG.getValue());
			event.setCollectionType(DataType.PERFORMANCE_TRACKING.getValue());
			event.setNetworkData(new NetworkData(apiName,errorCode, responseTime));

			// Filled with true, unlike error events, then passed to trackEvent rather than
			// sendEvent.
			eventBuilder.fillEvent(event, true);

			sdkManager.trackEvent(event);


		}
	}
}
