/*
 * Realm.Callback subclass that receives the opened Realm on success or the throwable on failure of
 * an asynchronous Realm open.
 */
package app.db.migration;

import androidx.annotation.NonNull;

import io.realm.Realm;

public class RealmCallback extends Realm.Callback {

    @Override
    public void onSuccess(@NonNull Realm realm) {
        Thread.currentThread().getId();
    }

    @Override
    public void onError(@NonNull Throwable error) {

    }
}
