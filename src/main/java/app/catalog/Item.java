/*
 * Abstract base for catalog items that holds ids, pictures, genres, ratings and ad settings. Ad
 * eligibility comes from the access control rating, and the subscription kind comes from the
 * subscription app string.
 */
package app.catalog;

import android.text.TextUtils;

import app.access.control.AccessControlManager;
import app.settings.SessionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Item extends BaseModel {
    public int id;
    public int epgId;
    public Map<ImageType, List<Picture>> pictures = new HashMap<>();
    public List<String> genres = new ArrayList<>();
    public List<Long> genreDesc = new ArrayList<>();
    public Map<RatingType, String> ratings = new HashMap<>();
    public String requestID;

    public String mPostPurchaseAction;
    public String mSubscriptionApp;
    public AppConfig mThirdPartyApp;
    /**
     * Both ad opt-in lists start empty, not null, until a setter replaces them.
     */
    private List<String> adOptInAppIds = new ArrayList<>();
    private List<String> personalizedAdOptInAppIds = new ArrayList<>();
    private String adType;
    private SkipAvailability adsSkipMode;

    public MenuItem.MenuItemType menuSource;
    /**
     * Generated once per instance at construction, independent of id or epgId.
     */
    public String identifier = SessionUtils.generateId();

    public List<String> getAdOptInAppIds() {
        return adOptInAppIds;
    }

    public String getAdType() {
        return adType;
    }

    public SkipAvailability getAdsSkipMode() {
        return adsSkipMode;
    }

    public List<String> getPersonalizedAdOptInAppIds() {
        return personalizedAdOptInAppIds;
    }

    /**
     * @return true when an access state exists for this item and it is not "show"
     */
    public boolean isAdsEnabled() {
        ParentalOption.OptionType accessValue = AccessControlManager.getRating(this, false);
        return accessValue != null && !accessValue.equals(ParentalOption.OptionType.show);
    }
    /**
     * True for any non-null type except the exact, case-sensitive string "None".
     */
    public boolean hasAdType() {
        return adType != null && adType.equals("None") == false;
    }

    /**
     * Checks if the item is PPV
     *
     * @return true if the item is PPV
     */
    public boolean isPpv() {
        return "ppv".equals(mSubscriptionApp);
    }

    /**
     * Any non-empty value other than "internal" counts, so "ppv" items are also external
     * subscriptions.
     */
    public boolean isExternalSubscription() {
        return !TextUtils.isEmpty(mSubscriptionApp) && !mSubscriptionApp.equals("internal");
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here; the
     * getters likewise return the live lists.
     */
    public void setAdOptInAppIds(List<String> optedInAppIds) {
        adOptInAppIds = optedInAppIds;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdsSkipMode(SkipAvailability adsSkipMode) {
        this.adsSkipMode = adsSkipMode;
    }

    /**
     * Same reference semantics as setAdOptInAppIds.
     */
    public void setPersonalizedAdOptInAppIds(List<String> optedInAppIds) {
        personalizedAdOptInAppIds = optedInAppIds;
    }

}
