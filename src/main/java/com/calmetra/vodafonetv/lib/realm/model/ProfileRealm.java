/*
 * Mirrors a UserProfile as a Realm row keyed by profile id and household id, with an index on
 * each. toItem writes a UserProfile into this row, and fromItem reads a new UserProfile back out.
 * The default-user flag is stored as an int with inverted sense. The dynamic data map is kept as a
 * single string encoded by ContentCodec. A lower-cased copy of the name is written only on the way
 * in.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import app.catalog.UserProfile;
import app.migration.ContentCodec;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class ProfileRealm
        extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface {

    /**
     * Combines profile id and household id, so the same profile id can exist once per household.
     */
    @PrimaryKey
    private String primaryKey;

    /**
     * Indexed so that queries filtering on profile or household alone do not need the full key.
     */
    @Index
    private String profileId;
    @Index
    private int householdId;
    private int defaultUser;
    private boolean householdMaster;
    private String name;
    private String userName;
    private String dynamicData;
    private String lowerCaseName;

    public ProfileRealm() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Overwrites every stored column, including the primary key. On a managed object this must run
     * inside a Realm write transaction, and Realm rejects a change to a managed row's primary key.
     */
    public void toItem( UserProfile userProfile) {
        // For example, id "abc" in household 7 gives "abc_7". A null id appears as "null" in the
        // key through StringBuilder.append.
        String primaryKey = new StringBuilder().append(userProfile.id)
                .append("_").append(userProfile.householdId).toString();
        this.setPrimaryKey(primaryKey);
        this.setProfileId(userProfile.id);
        this.setHouseholdId(userProfile.householdId);
        // Inverted encoding: a default user is stored as 0 and any other user as 1. fromItem
        // treats only 0 as default, so any nonzero value reads back as not default.
        this.setDefaultUser(!userProfile.isDefaultUser ? 1 : 0);
        this.setHouseholdMaster(userProfile.isHouseholdMaster);
        this.setName(userProfile.name);
        this.setUserName(userProfile.username);
        // The map is stored as one string column and parsed back by the matching ContentCodec call
        // in fromItem, so both calls must agree on the format.
        this.setDynamicData(ContentCodec.serializeStringMap(userProfile.dynamicData));
        // Null or empty names store "" rather than null. The column is written here only; fromItem
        // never reads it back.
        this.setLowerCaseName(!TextUtils.isEmpty(userProfile.name) ? userProfile.name.toLowerCase() : "");
    }

    /**
     * Builds a fresh UserProfile from the stored columns; the primary key and the lower-cased name
     * are not copied out.
     */
    public UserProfile fromItem() {
        UserProfile userProfile = new UserProfile();
        userProfile.id = this.getProfileId();
        userProfile.householdId = this.getHouseholdId();
        userProfile.isDefaultUser = this.getDefaultUser() == 0 ? true : false;
        userProfile.isHouseholdMaster = this.isHouseholdMaster();
        userProfile.name = this.getName();
        userProfile.username = this.getUserName();
        userProfile.dynamicData = ContentCodec.parseStringMap(this.getDynamicData());

        return userProfile;
    }

    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public String getProfileId() {
        return realmGet$profileId();
    }

    public void setProfileId(String profileId) {
        realmSet$profileId(profileId);
    }

    public int getHouseholdId() {
        return realmGet$householdId();
    }

    public void setHouseholdId(int householdId) {
        realmSet$householdId(householdId);
    }

    public int getDefaultUser() {
        return realmGet$defaultUser();
    }

    public void setDefaultUser(int defaultUser) {
        realmSet$defaultUser(defaultUser);
    }

    public boolean isHouseholdMaster() {
        return realmGet$householdMaster();
    }

    public void setHouseholdMaster(boolean householdMaster) {
        realmSet$householdMaster(householdMaster);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public String getDynamicData() {
        return realmGet$dynamicData();
    }

    public void setDynamicData(String dynamicData) {
        realmSet$dynamicData(dynamicData);
    }

    public void setLowerCaseName(String lowerCaseName) {
        realmSet$lowerCaseName(lowerCaseName);
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public String realmGet$profileId() {
        return profileId;
    }

    @Override
    public void realmSet$profileId(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public int realmGet$householdId() {
        return householdId;
    }

    @Override
    public void realmSet$householdId(int householdId) {
        this.householdId = householdId;
    }

    @Override
    public int realmGet$defaultUser() {
        return defaultUser;
    }

    @Override
    public void realmSet$defaultUser(int defaultUser) {
        this.defaultUser = defaultUser;
    }

    @Override
    public boolean realmGet$householdMaster() {
        return householdMaster;
    }

    @Override
    public void realmSet$householdMaster(boolean householdMaster) {
        this.householdMaster = householdMaster;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public String realmGet$dynamicData() {
        return dynamicData;
    }

    @Override
    public void realmSet$dynamicData(String dynamicData) {
        this.dynamicData = dynamicData;
    }

    @Override
    public String realmGet$lowerCaseName() {
        return lowerCaseName;
    }

    @Override
    public void realmSet$lowerCaseName(String lowerCaseName) {
        this.lowerCaseName = lowerCaseName;
    }
}
