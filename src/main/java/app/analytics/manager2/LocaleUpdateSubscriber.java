/*
 * Pushes the app's current locale to the analytics tracker each time an ActionResult arrives, and
 * does nothing when the manager has no tracker.
 */
package app.analytics.manager2;

import analytics.EventTracker;
import app.account.ActionResult;
import app.settings.SettingsUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleUpdateSubscriber implements Consumer<ActionResult> {

	public final AnalyticsManager owner;

	public LocaleUpdateSubscriber(AnalyticsManager owner) {
		this.owner = owner;
	}

	@Override
	public void accept(ActionResult it) {
		AnalyticsManager manager = owner;

		Intrinsics.checkNotNullParameter(manager, "this$0");
		EventTracker sdkManager = manager.sdkManager;
		if (sdkManager != null) {
			Locale currentLocale = SettingsUtils.getCurrentLocale();
			// A null locale throws here, before setLocale is reached.
			Intrinsics.checkNotNullExpressionValue(currentLocale, "getAppLocale()");
			sdkManager.setLocale(currentLocale);
		}

	}

}
