/*
 * Runnable singleton that asynchronously opens the Realm from RealmManager.configuration, handing
 * the result to a new RealmCallback.
 */
package app.db.migration;

import io.realm.Realm;

public final class AsyncRealmOpener implements Runnable {
    public static final AsyncRealmOpener INSTANCE = new AsyncRealmOpener();

    @Override
    public final void run() {
        Realm.getInstanceAsync(RealmManager.configuration, new RealmCallback());
    }
}
