package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import app.catalog.UserProfile;
import app.migration.ContentCodec;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;

@RealmClass
public class ProfileRealm
        extends RealmObject {

    @PrimaryKey
    @Setter
    @Getter
    private String primaryKey;

    @Getter
    @Setter
    @Index
    private String profileId;
    @Getter
    @Setter
    @Index
    private int householdId;
    @Getter
    @Setter
    private int defaultUser;
    @Getter
    @Setter
    private boolean householdMaster;
    @Getter
    @Setter
    private String name;
    @Getter
    @Setter
    private String userName;
    @Getter
    @Setter
    private String dynamicData;
    @Setter
    private String lowerCaseName;

    public ProfileRealm() {
        super();
    }

    /**
     * Fills this row from userProfile. The primary key is id and householdId joined by "_"; for
     * example "p1" and 3 give "p1_3".
     */
    public void toItem( UserProfile userProfile) {
        String primaryKey = new StringBuilder().append(userProfile.id)
                .append("_").append(userProfile.householdId).toString();
        this.setPrimaryKey(primaryKey);
        this.setProfileId(userProfile.id);
        this.setHouseholdId(userProfile.householdId);
        // Stored inverted: 0 means default user and 1 means not. fromItem reads 0 as default, so
        // both sides must change together.
        this.setDefaultUser(!userProfile.isDefaultUser ? 1 : 0);
        this.setHouseholdMaster(userProfile.isHouseholdMaster);
        this.setName(userProfile.name);
        this.setUserName(userProfile.username);
        // Serialized with ContentCodec; fromItem parses it back with the matching call.
        this.setDynamicData(ContentCodec.serializeStringMap(userProfile.dynamicData));
        // A null or empty name is stored as "". This field has no getter and is only written here.
        this.setLowerCaseName(!TextUtils.isEmpty(userProfile.name) ? userProfile.name.toLowerCase() : "");
    }

    /**
     * Builds a UserProfile from this row and leaves lowerCaseName and primaryKey behind.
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
}
