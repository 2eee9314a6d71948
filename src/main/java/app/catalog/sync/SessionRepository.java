/*
 * Handles site and profile switching for a session, plus user, channel and profile loading, each
 * as a Single built from request sources and mapper steps. switchSite works out the active site
 * from stored settings. It sends a remote toggle request followed by OfflineSiteMapper only when
 * the session is valid, the app is online and the requested site matches the active one; every
 * other case is handled locally. loginInternal builds on switchSite.
 */
package app.catalog.sync;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.ApiClient;
import app.access.control.EventDispatcher;
import app.access.control.NtpClock;
import app.access.control.TokenManager;
import app.account.ProfileListHolder;
import app.api.request.AllRecordingsSource;
import app.api.request.FavoritesService;
import app.api.request.IdListSingle;
import app.api.request.MenuRequestManager;
import app.api.request.ToggleRequestSingle;
import app.auth.session.ProfileRequest;
import app.catalog.AudienceType;
import app.catalog.RetryCounter;
import app.catalog.UserProfile;
import app.kaltura.request.ServiceLocator;
import app.migration.RealmDataStore;
import app.result.request.DataResult;
import app.result.request.EntriesResult;
import app.result.request.SetProfileResult;
import app.result.request.UserDataResult;
import app.settings.AppUtils2;
import app.settings.SessionUtils;
import app.settings.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleJust;
import app.checkout.payment.tag.TagF;
import app.checkout.payment.tag.TagK;

public class SessionRepository extends BaseSyncRepository {

    /**
     * Cast to FavoritesService wherever requests are built, so the provider must be one.
     */
    public final TagK gateway = ServiceLocator.getSessionProvider();
    public final TagF dataStore = ServiceLocator.getPreferenceStore();

    public Single<SetProfileResult> switchSite(String siteGuid, RetryCounter counter) {
        final SetProfileResult result = new SetProfileResult();

        if (counter != null) {
            // Stamps the counter with the current NTP clock offset before any request is made.
            counter.timestamp = NtpClock.getState().getOffset();
        }

        final RealmDataStore store = ApiClient.getStore();

        boolean offline = AppUtils2.isOfflineMode();
        String previousSite = null;
        String activeSite;
        // Any exception while reading the settings leaves activeSite null.
        try {
            HashMap<String, String> sites = (HashMap) ApiClient.getStore()
                    .selectSettings2("Active_SiteGuid_before_offline", "Active_SiteGuid");
            if (sites.isEmpty()) {
                activeSite = null;
            } else {
                previousSite = sites.containsKey("Active_SiteGuid_before_offline") ? sites.get("Active_SiteGuid_before_offline") : null;
                activeSite = sites.containsKey("Active_SiteGuid") ? sites.get("Active_SiteGuid") : null;
            }
        } catch (Exception ignored) {
            activeSite = null;
        }
        // Outside offline mode the site that was active before going offline wins
        if (!offline && !TextUtils.isEmpty(previousSite)) {
            activeSite = previousSite;
        }

        // Example: with a valid session, online mode and activeSite equal to siteGuid, this
        // condition is false and the remote request runs. Going offline, losing the session or
        // asking for another site makes it true, and the switch is only saved locally.
        if (!TokenManager.getInstance().hasValidSession() || offline || !AppUtils2.isSameSite(activeSite, siteGuid)) {
            // The current site is remembered as the before-offline site only on the first offline
            // switch with a valid session, so repeated offline switches keep the original site.
            if (TokenManager.getInstance().hasValidSession() && offline) {
                if (TextUtils.isEmpty(previousSite)) {
                    store.saveSetting("Active_SiteGuid_before_offline", activeSite);
                }
            }
            AppUtils2.onProfileChanged(siteGuid);
            store.saveSetting("Active_SiteGuid", siteGuid);

            return new SingleJust<>(result);
        }

        FavoritesService service = (FavoritesService) this.gateway;
        Single<SetProfileResult> deviceFavoriteSync = new SingleCreate<>(new ToggleRequestSingle(service, siteGuid, false, true))
                .flatMap(new OfflineSiteMapper(this, store, siteGuid, result, counter));

        return deviceFavoriteSync;
    }

    /**
     * Attaches a cached profile photo. The cache file name is the encoded form of
     * householdId_profileId, or the raw form if encoding throws; for example, household 12 and
     * profile "7" give 12_7. The photo is read only when openFileInput succeeds, so a missing file
     * leaves user.photo untouched.
     */
    public final void attachPhoto(UserProfile user) {
        int houseId = user.householdId;
        String profileId = user.id;
        String cacheKey;
        try {
            cacheKey = SessionUtils.encodeFileName((houseId + "_" + profileId));
        } catch (Exception e) {
            cacheKey = houseId + "_" + profileId;
        }
        boolean found = false;
        try {
            Context ctx = VodafoneTVLibApp.getContext();
            FileInputStream inputStream = ctx.openFileInput(cacheKey);
            inputStream.close();
            found = true;
        } catch (Exception ignored) { }

        if (found) {
            user.photo = (File) StorageUtils.readCachedObject(cacheKey);
        }

    }

    /**
     * With pin set, UserFilterTask runs on subscription and its result is wrapped in a
     * UserDataResult; otherwise the default list is loaded.
     */
    public Single<UserDataResult> getUsersData(List<AudienceType> forGateway, List<String> list, boolean pin) {
        return pin
                ? new SingleFromCallable<>(new UserFilterTask(this, forGateway, list)).map(UserDataResult::new)
                : loadDefaultList();
    }

    public Single<EntriesResult> getChannelsByIds(List<Integer> permissions) {
        FavoritesService service = (FavoritesService) this.gateway;
        return new SingleCreate<>(new IdListSingle(service, permissions)).flatMap(new DeviceItemsMapper(this));
    }

    public Single<UserDataResult> loadDefaultList() {
        final UserDataResult result = new UserDataResult();
        MenuRequestManager service = (MenuRequestManager) this.dataStore;
        return new SingleCreate<>(new AllRecordingsSource(service)).flatMap(new DomainInfoMapper(this, result));
    }

    public final Single<DataResult> loginInternal(String pin, ProfileRequest.ProfileField field, @NonNull String account, String login, String password) {
        DataResult result = new DataResult(pin, field, account, login, password);
        // The pin argument is passed to switchSite as the site guid, with no retry counter, before
        // ChangePinMapper runs.
        return switchSite(pin, null).flatMap(new ChangePinMapper(this, result, account, login, pin));
    }

    public Single<DataResult> login(String pin, String field, String siteGuid, String login) {
        return loginInternal(pin, null, field, siteGuid, login);
    }

    public final void saveItemsLocally(List<UserProfile> items) {
        // Null or empty lists are ignored: nothing is stored and no ProfileListHolder event is
        // registered.
        if (items != null && !items.isEmpty()) {
            final RealmDataStore db = ApiClient.getStore();
            items.size();
            db.addProfiles(items);
            EventDispatcher.register(new ProfileListHolder(items));
        }
    }
}
