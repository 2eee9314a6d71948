/*
 * Declares realmGet$/realmSet$ pairs for a channel record, which a Realm proxy implements over
 * stored data. The only linked object is a BaseContentRealm; every other field is a string, int,
 * long or boolean.
 */
package io.realm;

import com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm;

/**
 * Channel Realm Object Interface.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface {
    /**
     * id, number and epgId are three separate ints, and none is derived from another here.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$cacheDate();
    public void realmSet$cacheDate(long value);
    public String realmGet$types();
    public void realmSet$types(String value);
    /**
     * baseContent is typed as a BaseContentRealm object, so its ad fields are reached through that
     * object rather than through this interface.
     */
    public BaseContentRealm realmGet$baseContent();
    public void realmSet$baseContent(BaseContentRealm value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$number();
    public void realmSet$number(int value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    public String realmGet$genres();
    public void realmSet$genres(String value);
    public String realmGet$subscriptionId();
    public void realmSet$subscriptionId(String value);
    /**
     * The boolean flags isSubscribed, sortable, isRecordable, isRadio and hideUnsubscribed are
     * primitives and cannot be null.
     */
    public boolean realmGet$isSubscribed();
    public void realmSet$isSubscribed(boolean value);
    public String realmGet$exclusionGroup();
    public void realmSet$exclusionGroup(String value);
    public String realmGet$inclusionGroup();
    public void realmSet$inclusionGroup(String value);
    public boolean realmGet$sortable();
    public void realmSet$sortable(boolean value);
    public String realmGet$streams();
    public void realmSet$streams(String value);
    public boolean realmGet$isRecordable();
    public void realmSet$isRecordable(boolean value);
    /**
     * startPadding and endPadding are strings, not numbers, so any time arithmetic needs them
     * parsed first.
     */
    public String realmGet$startPadding();
    public void realmSet$startPadding(String value);
    public String realmGet$endPadding();
    public void realmSet$endPadding(String value);
    public String realmGet$subscriptionApp();
    public void realmSet$subscriptionApp(String value);
    public String realmGet$postSubscriptionApp();
    public void realmSet$postSubscriptionApp(String value);
    public String realmGet$ratings();
    public void realmSet$ratings(String value);
    public boolean realmGet$isRadio();
    public void realmSet$isRadio(boolean value);
    public boolean realmGet$hideUnsubscribed();
    public void realmSet$hideUnsubscribed(boolean value);
    public int realmGet$epgId();
    public void realmSet$epgId(int value);
}
