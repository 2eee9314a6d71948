/*
 * Declares the accessor pairs for one stored top-channel record. It uses the same names and types
 * as the synced channel record, minus the start and end padding pairs. Each realmGet$ returns a
 * field and its realmSet$ takes the same type, and baseContent is the only link to another stored
 * object.
 */
package io.realm;

import com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm;

public interface com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface {
    public BaseContentRealm realmGet$baseContent();
    public void realmSet$baseContent(BaseContentRealm value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$epgId();
    public void realmSet$epgId(int value);
    /**
     * number and id are separate ints, and nothing here keeps number unique or ties it to id.
     */
    public int realmGet$number();
    public void realmSet$number(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$isRadio();
    public void realmSet$isRadio(boolean value);
    public boolean realmGet$isRecordable();
    public void realmSet$isRecordable(boolean value);
    public String realmGet$types();
    public void realmSet$types(String value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    public String realmGet$ratings();
    public void realmSet$ratings(String value);
    public String realmGet$genres();
    public void realmSet$genres(String value);
    public String realmGet$streams();
    public void realmSet$streams(String value);
    public String realmGet$source();
    public void realmSet$source(String value);
    /**
     * cacheDate is the only long field in this record, and whoever writes it sets its unit.
     */
    public long realmGet$cacheDate();
    public void realmSet$cacheDate(long value);
    public String realmGet$subscriptionId();
    public void realmSet$subscriptionId(String value);
    public String realmGet$inclusionGroup();
    public void realmSet$inclusionGroup(String value);
    public String realmGet$exclusionGroup();
    public void realmSet$exclusionGroup(String value);
    /**
     * isSubscribed is a primitive boolean, so an unknown subscription state reads the same as not
     * subscribed.
     */
    public boolean realmGet$isSubscribed();
    public void realmSet$isSubscribed(boolean value);
    public boolean realmGet$hideUnsubscribed();
    public void realmSet$hideUnsubscribed(boolean value);
    public String realmGet$subscriptionApp();
    public void realmSet$subscriptionApp(String value);
    public String realmGet$postSubscriptionApp();
    public void realmSet$postSubscriptionApp(String value);
}
