package app.catalog.sync;

import app.access.control.NtpClock;
import app.api.request.FavoritesService;
import app.catalog.RetryCounter;
import app.migration.RealmDataStore;
import app.result.request.SetProfileResult;
import app.settings.AppUtils2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Completes a site switch, or retries it when a previous attempt was recorded.
 */
public final class OfflineSiteMapper implements g.a.u.f_2 {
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
		// The switch is committed only when the update is both successful and confirmed. The new
		// guid is stored, the pre-offline backup key is dropped, and AppUtils2 is updated before
		// the session is passed on.
		if (update.success && update.confirmed) {
			dataStore.putString("Active_SiteGuid", siteGuid);
			dataStore.remove("Active_SiteGuid_before_offline");
			AppUtils2.setSiteGuid(siteGuid);
			Objects.requireNonNull(session, "item is null");
			return new g.a.v.e.d.j_2<>(session);
		}
		if (lastLoad != null && lastLoad.isSet()) {
			// Delay so that at least 2000 ms pass after lastLoad.timestamp
			long delay = 2000L - (NtpClock.getInstance().now() - lastLoad.timestamp);
			// Example: a load 500 ms ago gives a 1500 ms wait; one 2000 ms or more ago retries at
			// once.
			if (delay > 0L) {
				g.a.n_2 retry = loader.switchSite(siteGuid, lastLoad);
				TimeUnit unit = TimeUnit.MILLISECONDS;
				g.a.m_2 scheduler = g.a.x.a.b;
				Objects.requireNonNull(unit, "unit is null");
				Objects.requireNonNull(scheduler, "scheduler is null");
				return new g.a.v.e.d.b_2<>(retry, delay, unit, scheduler, false);
			}
			return loader.switchSite(siteGuid, lastLoad);
		}
		// With no recorded attempt, the failure is set on the session without error info.
		loader.applyError(session, update.throwable, null);
		return new g.a.v.e.d.j_2<>(session);
	}
}
