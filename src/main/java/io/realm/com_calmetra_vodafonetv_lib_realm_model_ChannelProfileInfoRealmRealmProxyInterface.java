/*
 * Declares accessors for a per-profile channel entry that holds a visibility flag, a position, a
 * profileId and a link to a ChannelRealm.
 */
package io.realm;

import com.calmetra.vodafonetv.lib.realm.model.ChannelRealm;

/**
 * ChannelProfileInfo Realm Object Interface
 */
public interface com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$visible();
    public void realmSet$visible(boolean value);
    /**
     * channelId is an int kept beside the channel link below. Nothing here keeps the two in
     * agreement.
     */
    public int realmGet$channelId();
    public void realmSet$channelId(int value);
    public ChannelRealm realmGet$channel();
    public void realmSet$channel(ChannelRealm value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$profileId();
    public void realmSet$profileId(String value);
}
