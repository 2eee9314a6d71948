/*
 * Realm transaction that sets the same insert date on every stored bookmark whose primary key is
 * in the given list.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.BookmarksRealm;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public final class BookmarkInsertDate implements Realm.Transaction {
    public final List primaryKeys;
    public final long insertDate;

    public BookmarkInsertDate(List primaryKeys, long insertDate) {
        this.primaryKeys = primaryKeys;
        this.insertDate = insertDate;
    }

    @Override
    public void execute(Realm realm) {
        // The raw list is copied into a String array, so a non-String element makes toArray throw
        // ArrayStoreException. Keys with no stored bookmark are simply not matched.
        final RealmResults<BookmarksRealm> realmResults =
                realm.where(BookmarksRealm.class)
                        .in("primaryKey", (String[]) primaryKeys.toArray(new String[0]))
                        .findAll();
        // These are managed objects, so the new date is saved when the surrounding transaction
        // commits.
        for (BookmarksRealm item : realmResults)
            item.setInsertDate(insertDate);
    }
}
