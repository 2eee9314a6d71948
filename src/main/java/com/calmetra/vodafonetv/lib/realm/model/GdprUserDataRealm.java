package com.calmetra.vodafonetv.lib.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;

@RealmClass
public class GdprUserDataRealm
        extends RealmObject {

    private static final String TAG = GdprUserDataRealm.class.getSimpleName();

    @PrimaryKey
    private String id;
    private String profileId;
    private String appId;
    private String key;
    @Getter
    private String value;

    /**
     * Key is appId, profileId and key joined by "_"; for example "a1", "p2", "k3" gives
     * "a1_p2_k3". Parts that contain "_" can yield equal keys for different inputs.
     */
    public static String createGdprUserDataPrimaryKey(String appId, String profileId, String key) {
        return appId + "_" + profileId + "_" + key;
    }

    /** GDPR User Data Realm Object */
    public GdprUserDataRealm() {
        // Realm needs a public no-argument constructor to build managed instances.
        super();
    }

    public GdprUserDataRealm(String appId, String profileId, String key, String value) {
        super();
        this.appId = appId;
        this.profileId = profileId;
        this.key = key;
        this.value = value;
        this.id = createGdprUserDataPrimaryKey(profileId, appId, key);
    }
}
