package com.calmetra.vodafonetv.lib.realm.model;

import app.catalog.UserRef;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import lombok.Getter;
import lombok.Setter;

@RealmClass
public class ImageFailedRealm extends RealmObject {

    @PrimaryKey
    @Getter
    @Setter
    private String imageKey;

    @Getter
    @Setter
    private String url;

    @Getter
    @Setter
    private String assetIdentifier;

    @Getter
    @Setter
    private int retryCount;

    public ImageFailedRealm() {
        super();
    }

    /**
     * Field mapping is id to imageKey, name to url, imageUrl to assetIdentifier, and status to
     * retryCount.
     */
    public void fromItem(UserRef imageFailed){
        setImageKey(imageFailed.id);
        setUrl(imageFailed.name);
        setAssetIdentifier(imageFailed.imageUrl);
        setRetryCount(imageFailed.status);
    }

    /**
     * Reverses the mapping in fromItem, so a round trip restores the same four UserRef fields.
     */
    public UserRef toItem(){
        UserRef imageFailed = new UserRef();
        imageFailed.id = getImageKey();
        imageFailed.name = getUrl();
        imageFailed.imageUrl = getAssetIdentifier();
        imageFailed.status = getRetryCount();

        return imageFailed;
    }

}
