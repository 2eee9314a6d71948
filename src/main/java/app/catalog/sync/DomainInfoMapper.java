/*
 * Turns a domain-info playlist response into a Single of the user data. A failed response, or one
 * without master or default GUIDs, records an error on domainInfo through applyError and emits it
 * at once. On success it saves the profile limit and replaces the stored master and default site
 * GUIDs. It also syncs devices, sets the tracker region, reports stored profiles of the domain
 * that are no longer listed, and clears the stored profiles. When non-master GUIDs remain, it
 * fetches their channels and applies them through UserDataApplier.
 */
package app.catalog.sync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.access.control.EventDispatcher;
import app.access.control.TrackerFactory;
import app.account.DeletedProfilesStore;
import app.api.request.MenuRequestManager;
import app.catalog.ErrorHolder;
import app.catalog.UserProfile;
import app.chromecast.config.DeviceRegistry;
import app.migration.RealmDataStore;
import app.result.request.UserDataResult;
import app.settings.AppSettings;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class DomainInfoMapper implements Function {

    public final SessionRepository domainRepository;
    public final UserDataResult domainInfo;

    public DomainInfoMapper(SessionRepository domainRepository, UserDataResult domainInfo) {
        this.domainRepository = domainRepository;
        this.domainInfo = domainInfo;
    }


    @Override
    public final Object apply(Object response) {

        MenuRequestManager.PlaylistResult playlistResult = (MenuRequestManager.PlaylistResult) response;
        Objects.requireNonNull(domainRepository);
        if (!playlistResult.success) {
            ErrorHolder ret;
            // When the response carries no error, a missing-master-GUID message is built.
            if (playlistResult.error == null) {
                ApiConstants.ApiRequestType requestType = ApiConstants.ApiRequestType.KALTURA_GET_DOMAIN_INFO;
                ret = ApiConstants.resolveMessageForTypeWithError(requestType,
                        ApiConstants.AppErrorType.missingMasterGuid, playlistResult.error);
            } else {
                // When the response does carry an error, the message comes from the response's own
                // result holder.
                ret = playlistResult.result;
            }
            domainRepository.applyError(domainInfo, playlistResult.error, ret);
            return new SingleJust<>(domainInfo);
        }

        int limit = playlistResult.limit;
        SettingsUtils.saveIntPref("key_settings_domain_info_profile_limit", limit);
        // Both GUID settings are deleted before the checks below, so a response without master or
        // default GUIDs leaves neither one stored.
        ApiClient.getInstance().deleteSettings("Default_SiteGuid", "Master_SiteGuid");
        // excludedIds serves as the master GUID list, and only its first entry is stored as
        // Master_SiteGuid.
        List<Integer> mstrGuidList = playlistResult.excludedIds != null ?
                playlistResult.excludedIds : new ArrayList<>();
        if (mstrGuidList.isEmpty()) {
            ErrorHolder msg = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_DOMAIN_INFO,
                    ApiConstants.AppErrorType.missingMasterGuid);
            domainRepository.applyError(domainInfo, null, msg);
            return new SingleJust<>(domainInfo);
        }
        List<Integer> list = playlistResult.getTagIds();
        if (list == null || list.isEmpty()) {
            ErrorHolder msg = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_DOMAIN_INFO,
                    ApiConstants.AppErrorType.missingDefaultUserGuid);
            domainRepository.applyError(domainInfo, null, msg);
            return new SingleJust<>(domainInfo);
        }
        DeviceRegistry.syncDevices(ProgramUtils.flattenItems(playlistResult.entries));
        RealmDataStore client = ApiClient.getInstance();
        HashMap<String, String> cache = new HashMap<>();
        // offset is used as the domain id when looking up stored profiles.
        int domainId = playlistResult.offset;
        // When ids is present, this is that same list object, so the additions and removals below
        // also change playlistResult.ids.
        List<Integer> defaultGuidList = playlistResult.ids == null ? new ArrayList<>() : playlistResult.ids;

        // The first tag id joins the GUID list and is cached as Default_SiteGuid.
        if (playlistResult.getTagIds() != null && !playlistResult.getTagIds().isEmpty()) {
            defaultGuidList.add(playlistResult.getTagIds().get(0));
            cache.put("Default_SiteGuid",
                    playlistResult.getTagIds().get(0).toString());
        }
        cache.put("Master_SiteGuid", mstrGuidList.get(0).toString());
        // Both site GUIDs are written in a single putAllNonEmpty call.
        client.putAllNonEmpty(cache);

        TrackerFactory.getInstance().setConfiguredRegion(playlistResult.query);

        ArrayList<UserProfile> deletedProfiles = new ArrayList<>();
        HashSet<String> deletedProfilesPeerIDs = new HashSet<>();
        List<UserProfile> currentProfiles = client.selectProfiles(domainId);
        if (!currentProfiles.isEmpty()) {
            for (UserProfile profile : currentProfiles) {
                try {
                    // For example, with defaultGuidList [5, 7] and stored profiles "5" and "9",
                    // only "9" is reported as deleted. A non-numeric id throws in parseInt and is
                    // skipped, so it is never reported.
                    if (!defaultGuidList.contains(Integer.parseInt(profile.id))) {
                        deletedProfiles.add(profile);
                        deletedProfilesPeerIDs.add(profile.id);
                    }
                } catch (Exception ignore) {
                }
            }
        }
        if (!deletedProfiles.isEmpty()) {
            DeletedProfilesStore dpStore = new DeletedProfilesStore(deletedProfiles, deletedProfilesPeerIDs);
            EventDispatcher.register(dpStore);
        }
        // remove receives an Integer object, so each call removes the first entry equal to that
        // value, not the entry at that index. For example, masters [3] and defaults [3, 10] leave
        // [10].
        for (Integer integer : mstrGuidList) {
            defaultGuidList.remove(integer);
        }
        // This has to come after selectProfiles; clearing first would leave nothing to compare
        // against the GUID list.
        client.deleteProfiles();
        // When only master GUIDs were listed, there are no other channels to fetch, and domainInfo
        // is emitted as it is.
        if (defaultGuidList.isEmpty()) {
            Objects.requireNonNull(domainInfo, "item is null");
            return new SingleJust<>(domainInfo);
        }
        // The request lists the master GUIDs first, then the remaining default GUIDs. For example,
        // masters [3] and defaults [10, 12] give [3, 10, 12].
        List<Integer> temp = new ArrayList<>();
        temp.addAll(mstrGuidList);
        temp.addAll(defaultGuidList);
        return domainRepository.getChannelsByIds(temp).
                map(new UserDataApplier(domainRepository, domainInfo));
    }
}
