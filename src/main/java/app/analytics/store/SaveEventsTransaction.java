/*
 * Realm transaction that copies a list of event objects into the store as new records. Any
 * failure, such as a clash with an existing primary key, is caught and never reaches the caller.
 */
package app.analytics.store;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SaveEventsTransaction implements Realm.Transaction {
    public final List events;

    public SaveEventsTransaction(List events) {
        this.events = events;
    }

    @Override
    public final void execute(Realm realm) {
        List events = this.events;
        Intrinsics.checkNotNullParameter(events, "$events");
        try {
            realm.copyToRealm(events);
        } catch (Exception exception) {
            // Storage failures are ignored
        }
    }
}
