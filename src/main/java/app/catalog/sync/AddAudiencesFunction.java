/*
 * Sorts the audiences from a successful menu response into ones already in the `audiences` list
 * and new ones, then writes both groups to Realm. A failed response emits false and touches
 * nothing. New audiences are converted to `AudienceRealm` rows and upserted in one transaction.
 * Stored rows whose names match known audiences are updated inside a second, manual transaction.
 * Realm failures go to Crashlytics instead of the stream, so the emitted Boolean is true only when
 * the name query matched at least one stored row.
 */
package app.catalog.sync;

import android.os.SystemClock;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.AudienceRealm;

import app.access.control.ApiClient;
import app.api.request.MenuRequestManager;
import app.catalog.Audience;
import app.data.realm.transactions.UpsertListTransaction;
import app.db.migration.RealmManager;
import app.events.AppEvents;
import app.settings.ContentUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/** Добавить новые аудитории в БД и обновить уже известные */
public final class AddAudiencesFunction implements Function {

	/**
	 * Reference set for "known": membership is tested with `contains`, so it rests on `Audience`
	 * equality, not on names.
	 */
	public final List audiences;

	public AddAudiencesFunction(List list) {
		this.audiences = list;
	}

	@Override
	public final Object apply(Object o) {
		MenuRequestManager.ItemsResult result = (MenuRequestManager.ItemsResult) o;
		Single single;
		// A failed request short-circuits to false before any list is built or any Realm instance
		// is opened.
		if (!result.success) {
			single = Single.just(Boolean.FALSE);
		} else {
			ArrayList<Audience> newAudiences = new ArrayList<>();
			ArrayList<Audience> knownAudiences = new ArrayList<>();
			HashMap<String, Audience> knownByName = new HashMap<>();
			List<Audience> items = result.items;
			// A null item list is treated as empty, which leaves both groups empty and makes the
			// result false.
			for (Audience audience : items == null ? new ArrayList<Audience>() : items) {
				if (audiences.contains(audience)) {
					knownAudiences.add(audience);
					// If two known audiences share a name, the later one replaces the earlier in
					// this map, while both stay in `knownAudiences`.
					knownByName.put(audience.getName(), audience);
					continue;
				}
				newAudiences.add(audience);
			}
			if (!knownByName.isEmpty()) {
				// Subscribers get the name map only when at least one known audience exists; an
				// empty map is never emitted.
				AppEvents.audiencesSubject.onNext(knownByName);
			}
			// Both groups are normalized before either Realm step, so whatever normalization
			// changes is what gets written.
			ContentUtils.normalizeAudiences(newAudiences);
			ContentUtils.normalizeAudiences(knownAudiences);
			Objects.requireNonNull(ApiClient.getInstance());
			if (!newAudiences.isEmpty()) {
				ArrayList realmItems = new ArrayList<>();
				if (!newAudiences.isEmpty()) {
					SystemClock.elapsedRealtime();
					for (Audience audience : newAudiences) {
						AudienceRealm audienceRealm = new AudienceRealm();
						try {
							// A conversion that throws drops only that audience; the rest of the
							// batch is still upserted.
							audienceRealm.fromItem(audience);
							realmItems.add(audienceRealm);
						} catch (Exception e) {}
					}
					SystemClock.elapsedRealtime();
				}
				// If every conversion failed, no Realm instance is opened at all.
				if (!realmItems.isEmpty()) {
					try (Realm realm = RealmManager.getRealm()) {
						if (realm != null) {
							// All new rows go through a single upsert transaction, so they are
							// written together or not at all.
							realm.executeTransaction(new UpsertListTransaction(realmItems));
						}
					} catch (Exception e) {
						FirebaseCrashlytics.getInstance()
								.log("Could not add audiences to DB | method = addAudiences()");
						FirebaseCrashlytics.getInstance().recordException(e);
					}
				}
			}
			Objects.requireNonNull(ApiClient.getInstance());
			boolean updated = false;
			if (!knownAudiences.isEmpty()) {
				ArrayList names = new ArrayList<>();
				for (Audience audience : knownAudiences) {
					names.add(audience.getName());
				}
				try (Realm realm = RealmManager.getRealm()) {
					if (realm != null) {
						// A manual transaction is used because the query results are modified
						// while they are iterated, and all writes must fall inside the
						// transaction.
						realm.beginTransaction();
						try {
						RealmQuery query = realm.where(AudienceRealm.class);
						// Rows are matched by their `name` field against the names of known
						// audiences, e.g. two known audiences give a two-element `in` filter.
						query.in("name", (String[]) names.toArray(new String[0]));
						RealmResults results = query.findAll();
						if (results.size() > 0) {
							updated = true;
						}
						for (AudienceRealm audienceRealm : (RealmResults<AudienceRealm>) results) {
							// Each matched row receives the whole list of known audiences, not
							// only its own entry.
							audienceRealm.updateItem(knownAudiences);
						}
						realm.commitTransaction();
						} catch (Exception e) {
							// Cancelling before rethrowing keeps the instance from being closed
							// with an open transaction; the outer catch then logs the exception.
							if (realm.isInTransaction()) {
								realm.cancelTransaction();
							}
							throw e;
						}
					}
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().log("DB > updateAudience failed | method = updateAudiences()");
					FirebaseCrashlytics.getInstance().recordException(e);
				}
			}
			single = Single.just(updated);
		}
		return single;
	}
}
