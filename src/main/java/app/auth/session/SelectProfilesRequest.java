/*
 * Loads the household's user profiles, either straight from the local store or through a fetch
 * chain. With returnLocalFirst, execute answers at once from local data; otherwise it registers on
 * the event bus and runs DomainInfoCallback, whose reply reaches handleDomainInfo. That method
 * stores household limits and guids, announces profiles no longer in the household, and enqueues a
 * UsersDataRequest whose tag is kept in mGetUserDataRequestTag. The matching EntriesResult arrives
 * in onEventBackgroundThread, which checks the default user's PIN and dynamic data, replaces the
 * stored profiles and reports the filtered local list.
 */
package app.auth.session;

import app.settings.ContentUtils;
import app.settings.SettingsUtils;
import app.access.control.ClientCredentials;
import app.settings.SessionUtils;
import app.access.control.EventDispatcher;
import app.access.control.ApiClient;
import app.config.AppConfig;
import app.session.model.GatewayInitObj;
import app.content.ContentSection;
import e.h.d.k.d.e.response.HouseholdInfo;
import app.tv.core.lib.data.device.DeviceFamilyStore;
import app.migration.RealmDataStore;
import app.access.control.ApiConstants;
import app.catalog.UserProfile;
import app.catalog.AudienceType;
import app.account.DeletedProfilesStore;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.result.request.UserDataResult;
import app.result.request.EntriesResult;
import app.config.JsonUtils;
import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectProfilesRequest extends ProfileRequest {

    /**
     * When true, execute answers from the local store and makes no network call.
     */
    private boolean returnLocalFirst;
    /**
     * Audience types that loadLocalProfiles uses to filter the final list.
     */
    private List<AudienceType> userTypes;
    /**
     * Optional id filter for loadLocalProfiles; null or empty keeps every non-master user.
     */
    private List<String> profileIds;
    private RealmDataStore mDbHelper = ApiClient.getDataStore();

    public SelectProfilesRequest(String mTag, List<AudienceType> userTypes,
                                 boolean returnLocalFirst) {
        super(mTag, "SelectProfilesRequest");
        this.returnLocalFirst = returnLocalFirst;
        this.userTypes = userTypes;
    }

    /**
     * Maps household entries to their ids in order; null input gives an empty, mutable list.
     */
    public static List<Integer> toIntegerIds(SelectProfilesRequest request, List<HouseholdInfo> users) {
        List<Integer> ids = new ArrayList<>();
        if (users != null) {
            for (HouseholdInfo user : users) {
                ids.add(user.getId());
            }
        }
        return ids;
    }

    /**
     * Stores household info and starts the user-data fetch. Example: masters [10], defaults [20],
     * users on domain [10, 30]. Adding 20 gives [10, 30, 20], and guids 20 and 10 are saved.
     * Stored profiles outside that list are announced as deleted. Removing 10 leaves [30, 20], and
     * a UsersDataRequest is sent for [10, 30, 20].
     */
    public static void handleDomainInfo(SelectProfilesRequest request, int domainId, int profileLimit,
                                        List<Integer> masterGuids, List<Integer> defaultUserGuids,
                                        List<ContentSection> deviceFamilies, List<Integer> usersOnDomain,
                                        final String activeSiteGuid) {

        SettingsUtils.saveIntPref("key_settings_domain_info_profile_limit", profileLimit);
        // Old default and master guids are cleared, and the profile limit saved, before
        // validation, so a failure below leaves no guids stored.
        request.mDbHelper.deleteSettings("Default_SiteGuid", "Master_SiteGuid");
        List<Integer> masterGuidList = masterGuids;
        if (masterGuidList == null || masterGuidList.isEmpty()) {
            // communicate failure
            request.logError(new UserDataResult(false,
                            ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_DOMAIN_INFO, ApiConstants.AppErrorType.missingMasterGuid)),
                    request.mThrowable);
            return;
        }

        if (defaultUserGuids == null || defaultUserGuids.isEmpty()) {
            // communicate failure
            request.logError(new UserDataResult(false,
                            ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_DOMAIN_INFO, ApiConstants.AppErrorType.missingDefaultUserGuid)),
                    request.mThrowable);
            return;
        }

        // Device families are saved as JSON only after both guid lists pass.
        DeviceFamilyStore.save(JsonUtils.toJson(deviceFamilies));

        // The default user counts as on the domain; usersOnDomain must be mutable, and this list
        // is what stored profiles are checked against.
        usersOnDomain.add(defaultUserGuids.get(0));

        HashMap<String, String> guids = new HashMap<>();
        guids.put("Default_SiteGuid", defaultUserGuids.get(0).toString());
        guids.put("Master_SiteGuid", masterGuidList.get(0).toString());

        // Only the first master guid and the first default guid are stored.
        request.mDbHelper.putAllNonEmpty(guids);

        // collect the stored users that no longer belong to the domain
        ArrayList<UserProfile> toRemove = new ArrayList<>();
        HashSet<String> toRemoveIds = new HashSet<>();
        List<UserProfile> allUsers = request.mDbHelper.selectProfiles(domainId);
        if (!allUsers.isEmpty()) {
            for (UserProfile user : allUsers) {
                // A stored profile whose id does not parse as an integer is skipped and kept.
                try {
                    if (!usersOnDomain.contains(Integer.parseInt(user.id))) {
                        toRemove.add(user);
                        toRemoveIds.add(user.id);
                    }
                } catch (Exception ignore) {
                }
            }
        }

        // If there are users to be removed, broadcasting removal
        if (!toRemove.isEmpty()) {
            EventDispatcher.register(new DeletedProfilesStore(toRemove, toRemoveIds));
            System.currentTimeMillis();

        }
        for (Integer masterUserId : masterGuidList) {
            // remove(Object) drops one occurrence of each master id, so masters are not counted
            // among the other users.
            usersOnDomain.remove(masterUserId);
        }
        // Empty only when every remaining id is a master id, for example with no listed users,
        // master 10 and default 10; the result is then an empty list and no user data is fetched.
        if (usersOnDomain.isEmpty()) {
            request.logSuccess(new UserDataResult(new ArrayList<>()));
            return;
        }
        masterGuidList.size();
        usersOnDomain.size();

        ArrayList<Integer> userIdsForUserData = new ArrayList<>();
        userIdsForUserData.addAll(masterGuids);
        userIdsForUserData.addAll(usersOnDomain);

        // get user data at this point
        ApiRequest userDataRequest = new UsersDataRequest(SessionUtils.newSessionId(),
                userIdsForUserData);
        // The tag is stored so the EntriesResult handler can pick out the reply to this request.
        request.mGetUserDataRequestTag = userDataRequest.mTag;
        EventDispatcher.enqueueRequest(userDataRequest);
    }

    /**
     * On the local path a UserDataResult flagged true is logged at once. The remote path finishes
     * later in onEventBackgroundThread or through a logged error.
     */
    @Override
    public void execute() {
        super.execute();
        if (returnLocalFirst) {
            List<UserProfile> users = loadLocalProfiles();
            logSuccess(new UserDataResult(users, true));
        } else {

            // Registered before the fetch starts, so the EntriesResult posted at the end of the
            // chain has a subscriber.
            EventDispatcher.registerOnce(this);
            BaseApiRequest.RetryingRequest retryingRequest =
                    new BaseApiRequest.RetryingRequest(true, new DomainInfoCallback(this));

            retryingRequest.run();
        }
    }

    /**
     * Reports an empty UserDataResult as an error with the stored throwable.
     */
    @Override
    public void onFinish() {
        logError(new UserDataResult(),
                mThrowable);
    }

    /**
     * Runs on a background thread for every EntriesResult on the bus. Replies whose message
     * differs from the stored tag are ignored and keep the subscription; only the matching one
     * unregisters.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EntriesResult event) {
        if (!event.message.equals(mGetUserDataRequestTag))
            return;
        List<UserProfile> users = event.entries;
        if (users != null)
            users.size();
        EventDispatcher.unregister(this);

        // The first non-null user flagged as default is taken; a null list or one with no default
        // user ends in a missing-default-user error.
        UserProfile defaultUser = null;
        if (users != null) {
            for (UserProfile user : users) {
                if (user != null && defaultUser == null && user.isDefaultUser) {
                    defaultUser = user;
                }
            }
        }

        if (defaultUser == null) {
            // communicate failure
            logError(new UserDataResult(false,
                            ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_USER_DATA, ApiConstants.AppErrorType.missingDefaultUserGuid)),
                    mThrowable);

        } else {
            String purchasePin = defaultUser.dynamicData.get("PurchasePIN");
            String ifaid = defaultUser.dynamicData.get("ifaid");
            // The ifaid and purchase PIN are saved before the PIN format is checked, so they stay
            // stored even when the request then fails.
            SettingsUtils.saveStringPref("key_user_data_user_ad_insertion_ifaid_key", ifaid);

            ClientCredentials.getInstance().saveSettings(purchasePin);
            boolean hasPin = false;
            // check if String is well formated
            String regexFormat = AppConfig.getProperties().getProperty("d.p.v.r", null);
            if (purchasePin != null && regexFormat != null) {
                Matcher matcher = Pattern.compile(regexFormat).matcher(purchasePin);
                hasPin = matcher.matches();
            }

            SettingsUtils.saveBooleanPref("key_user_data_default_user_has_pin", hasPin);
            SettingsUtils.saveStringPref("key_user_data_user_customer_type", defaultUser.dynamicData.get("CustomerType"));
            SettingsUtils.saveStringPref("key_user_data_user_tax_key", defaultUser.dynamicData.get("TAX"));
            ContentUtils.saveDynamicData(defaultUser.dynamicData,
                    defaultUser.id);
            // Without a valid PIN, the request fails while PIN protection is enabled.
            // The dynamic data above has already been saved by then.
            if (!hasPin && ClientCredentials.getInstance().isPinProtectionEnabled()) {
                logError(new UserDataResult(false,
                                ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_GET_USER_DATA, ApiConstants.AppErrorType.missingDefaultUserPin)),
                        mThrowable);
                return;
            }

            // On success the stored profiles are replaced by the fetched ones. The reply is
            // reloaded from the store, so it gets the same filtering and naming as the local path.
            buildSession(true);
            ApiClient.getDataStore().deleteProfiles();
            saveItems(users);
            users = loadLocalProfiles();
            logSuccess(new UserDataResult(users));
        }
    }

    /**
     * Reads the stored profiles for the session's domain and drops household masters, plus
     * profiles missing from profileIds when that list is non-empty. The default user gets a
     * localized name and the other users get their cached photo. The remaining list is then
     * filtered by userTypes.
     */
    public final List<UserProfile> loadLocalProfiles() {
        // retrieve list of users
        GatewayInitObj session = buildSession(true);
        List<UserProfile> users = mDbHelper.selectProfiles(session.getDomainId());
        users.size();
        Iterator<UserProfile> itr = users.iterator();
        UserProfile user;
        while (itr.hasNext()) {
            user = itr.next();
            if (user.isHouseholdMaster || (profileIds != null && !profileIds.isEmpty() && !profileIds.contains(user.id))) {
                // Removing through the iterator keeps the loop valid while the list shrinks.
                itr.remove();
            } else {
                if (user.isDefaultUser) {
                    user.name = ContentUtils.getLocalizedString("stb_profile_name");
                } else {
                    attachCachedPhoto(user);
                }
            }
        }

        return ContentUtils.filterByUserType(userTypes, users);
    }
}
