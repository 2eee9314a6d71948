package com.calmetra.vodafonetv.lib.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;

@RealmClass
public class ProfilePreferenceRealm
        extends RealmObject {
    private static final String PREFERENCE_SEPARATOR = "_";

    @PrimaryKey
    private String preferenceId;
    @Getter
    @Setter
    private String key;
    @Getter
    @Setter
    private String value;

    public ProfilePreferenceRealm() {
        super();
        preferenceId = "";
        key = null;
        value = null;
    }

    public ProfilePreferenceRealm( String profileId, String key, String value) {
        super();
        preferenceId = "";
        this.key = null;
        this.value = null;
        // The id is built from the parameters, so it does not depend on the field resets above.
        preferenceId = createPreferenceId(profileId, key);
        this.key = key;
        this.value = value;
    }

    /**
     * For example "p1" and "lang" give "p1_lang". The same pair always maps to the same row.
     */
    public static String createPreferenceId(String profileId, String key) {
        return profileId + PREFERENCE_SEPARATOR + key;
    }

    @Override
    public String toString() {
        return "ProfilePreferenceRealm{" +
                "preferenceId='" + preferenceId + '\'' +
                ", key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
