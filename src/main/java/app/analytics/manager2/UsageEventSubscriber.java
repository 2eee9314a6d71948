/*
 * Receives ChannelFilterResponse values but only checks that the owner and the event are non-null;
 * nothing is recorded or sent.
 */
package app.analytics.manager2;

import app.remote.response.guide.ChannelFilterResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UsageEventSubscriber implements Consumer<ChannelFilterResponse> {

	public final AnalyticsManager owner;

	public UsageEventSubscriber(AnalyticsManager owner) {
		this.owner = owner;
	}

	@Override
	public void accept(ChannelFilterResponse event) {
		AnalyticsManager manager = this.owner;
		Intrinsics.checkNotNullParameter(manager, "this$0");
		Intrinsics.checkNotNullParameter(event, "event");
	}

}
