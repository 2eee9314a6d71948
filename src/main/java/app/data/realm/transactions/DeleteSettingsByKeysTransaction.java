/*
 * Write transaction that deletes every settings row whose key appears in the given array, using
 * one query and one bulk delete.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.SettingsRealm;

import io.realm.Realm;

public final class DeleteSettingsByKeysTransaction implements Realm.Transaction {
    public final String[] keys;

    public DeleteSettingsByKeysTransaction(String[] keys) {
        this.keys = keys;
    }

    @Override
    public final void execute(Realm realm) {
        realm.where(SettingsRealm.class).in("key", this.keys).findAll().deleteAllFromRealm();
    }
}
