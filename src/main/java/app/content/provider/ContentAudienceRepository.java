/*
 * Loads audience-related data through the switch provider's MenuDataLoader. loadPhoenixContent
 * runs a ChannelRequestTask against the provider's MenuRequestManager. When the Phoenix API
 * feature or the on-net/off-net toggle is off, it answers at once with FlagResponse(true) instead.
 * loadAudiences reads the stored audiences from the Realm database at call time and normalizes
 * them. It then chains a DeleteAudiencesTask with a RefreshOrFetchMapper, and both steps get the
 * same menuIds list and audience list.
 */
package app.content.provider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.AudienceRealm;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.api.request.ChannelRequestTask;
import app.api.request.MenuRequestManager;
import app.catalog.Audience;
import app.catalog.sync.DeleteAudiencesTask;
import app.catalog.sync.MenuDataLoader;
import app.catalog.sync.RefreshOrFetchMapper;
import app.config.AppConfig;
import app.data.handler.EventHandler;
import app.db.migration.RealmManager;
import app.remote.response.kaltura.FlagResponse;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;
import app.tv.track.menu.TrackMenuBuilder;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleJust;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContentAudienceRepository implements EventHandler {
    public Single<FlagResponse> loadPhoenixContent(MenuRequestManager.ContentKind kind, String sessionToken, ProgramUtils.ActionOrigin origin) {
        MenuDataLoader dataLoader = TrackMenuBuilder.createSwitchProvider();
        Single<FlagResponse> result;
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX) && FeatureToggles.isOnNetOffNetEnabled()) {
            // The cast fails with ClassCastException if the provider's service is of another type,
            // and requireNonNull throws before the task is created if the service is null.
            MenuRequestManager service = (MenuRequestManager) dataLoader.service;
            Objects.requireNonNull(service);
            result = new SingleCreate<>(new ChannelRequestTask(service, kind, sessionToken, origin));
        } else {
            result = new SingleJust<>(new FlagResponse(true));
        }
        return result;
    }

    public Single<Boolean> loadAudiences(boolean checkPlaybackAvailability) {
        MenuDataLoader provider = TrackMenuBuilder.createSwitchProvider();
        List<Integer> menuIds = new ArrayList<>();
        Objects.requireNonNull(ApiClient.getInstance());

        // Audiences stored in the database; an empty list when they can't be read
        List<Audience> audiences;
        // The database is read when loadAudiences is called, not when the returned Single is
        // subscribed. A null Realm is allowed as a try-with-resources resource and is simply not
        // closed.
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                audiences = new ArrayList<>();
            } else {
                List<AudienceRealm> stored = realm.where(AudienceRealm.class).findAll();
                audiences = new ArrayList<>();
                if (stored != null && !stored.isEmpty()) {
                    for (AudienceRealm audienceRealm : stored) {
                        try {
                            Audience audience = audienceRealm.toItem();
                            if (audience != null) {
                                audiences.add(audience);
                            }
                        } catch (Exception ignored) {
                            // entries that can't be converted are skipped
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, including one from closing the Realm, discards the entries
            // collected so far, and the method continues with an empty list.
            FirebaseCrashlytics.getInstance().log("Could not get audiences from DB | method = selectAudiences()");
            FirebaseCrashlytics.getInstance().recordException(e);
            audiences = new ArrayList<>();
        }

        ArrayList<String> allAudiences = new ArrayList<>(ProgramUtils.asStringList(AppConfig.getProperties().get("prefetchedAudiences")));

        ContentUtils.normalizeAudiences(audiences);

        // DeleteAudiencesTask runs on subscription, and its result is then passed to
        // RefreshOrFetchMapper. The mapper receives the same menuIds instance, which is still
        // empty when it is handed over.
        return new SingleFromCallable<>(new DeleteAudiencesTask(provider, menuIds, checkPlaybackAvailability, allAudiences, audiences))
                .flatMap(new RefreshOrFetchMapper(provider, menuIds, audiences));
    }
}
