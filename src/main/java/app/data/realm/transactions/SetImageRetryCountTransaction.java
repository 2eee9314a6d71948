/*
 * Write transaction that sets the retry count of every stored failed-image row to the status value
 * of the given UserRef.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.ImageFailedRealm;

import app.catalog.UserRef;

import io.realm.Realm;

public final class SetImageRetryCountTransaction implements Realm.Transaction {
    public final Realm realm;
    public final UserRef retryConfig;

    public SetImageRetryCountTransaction(Realm realm, UserRef retryConfig) {
        this.realm = realm;
        this.retryConfig = retryConfig;
    }

    @Override
    public final void execute(Realm realm) {
        Realm instance = this.realm;
        UserRef config = this.retryConfig;
        // The rows come from the realm captured at construction, not from the one passed to
        // execute; with no rows, nothing changes.
        Iterable<ImageFailedRealm> failedImages = instance.where(ImageFailedRealm.class).findAll();
        for (ImageFailedRealm image : failedImages) {
            image.setRetryCount(config.status);
        }
    }
}
