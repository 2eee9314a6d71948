/*
 * Handles the result of switching the active site. On a successful and finished update, the site
 * guid is stored as active, the pre-offline key is removed, the guid is set in AppUtils2 and the
 * session result is emitted. Otherwise, if the retry counter allows it, the switch is started
 * again through the repository, with a delay so that retries come at least 2000 ms after the
 * counter's timestamp. With no retry left, the error is applied to the session result and that
 * result is emitted.
 */
package app.catalog.sync;

import app.access.control.NtpClock;
import app.api.request.FavoritesService;
import app.catalog.RetryCounter;
import app.migration.RealmDataStore;
import app.result.request.SetProfileResult;
import app.settings.AppUtils2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.single.SingleDelay;

public final class OfflineSiteMapper implements Function {
	public final RetryCounter lastLoad;
	public final SessionRepository loader;
	public final String siteGuid;
	public final SetProfileResult session;
	public final RealmDataStore dataStore;

	public OfflineSiteMapper(SessionRepository loader, RealmDataStore dataStore, String siteGuid, SetProfileResult session, RetryCounter lastLoad) {
		this.loader = loader;
		this.dataStore = dataStore;
		this.siteGuid = siteGuid;
		this.session = session;
		this.lastLoad = lastLoad;
	}

	@Override
	public final Object apply(Object result) {
		SessionRepository loader = this.loader;
		RealmDataStore dataStore = this.dataStore;
		String siteGuid = this.siteGuid;
		SetProfileResult session = this.session;
		RetryCounter lastLoad = this.lastLoad;
		FavoritesService.ProfileUpdateHolder update = (FavoritesService.ProfileUpdateHolder) result;
		Objects.requireNonNull(loader);
		// Both flags must be set; a success that is not done falls through to the retry path.
		if (update.success && update.done) {
			dataStore.saveSetting("Active_SiteGuid", siteGuid);
			// Drops the guid saved before going offline now that the switch has gone through.
			dataStore.deleteSettings("Active_SiteGuid_before_offline");
			AppUtils2.setSiteGuid(siteGuid);
			Objects.requireNonNull(session, "item is null");
			return new SingleJust<>(session);
		}
		// A null counter means no retry; otherwise the retry happens only when tryConsume returns
		// true.
		if (lastLoad != null && lastLoad.tryConsume()) {
			// Delay so that at least 2000 ms pass after lastLoad.timestamp
			long delay = 2000L - (NtpClock.getInstance().now() - lastLoad.timestamp);
			if (delay > 0L) {
				Single retry = loader.switchSite(siteGuid, lastLoad);
				TimeUnit unit = TimeUnit.MILLISECONDS;
				Scheduler scheduler = Schedulers.computation();
				Objects.requireNonNull(unit, "unit is null");
				Objects.requireNonNull(scheduler, "scheduler is null");
				// SingleDelay postpones the retry's success signal on the computation scheduler;
				// with delayError false, errors are not delayed.
				return new SingleDelay<>(retry, delay, unit, scheduler, false);
			}
			return loader.switchSite(siteGuid, lastLoad);
		}
		// No error message is passed; the update's error is attached to the session result.
		loader.applyError(session, update.error, null);
		return new SingleJust<>(session);
	}
}
