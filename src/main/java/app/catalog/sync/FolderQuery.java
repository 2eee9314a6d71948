/*
 * At subscription time, builds an AssetQuery that is limited to the Folder content type and
 * filtered on the given collection ids, then emits it as the Single's only value.
 */
package app.catalog.sync;

import app.catalog.AssetQuery;
import app.catalog.ContentType;
import app.catalog.FilterKey;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

// Emits a query for the folders of the given collections.
public final class FolderQuery implements SingleOnSubscribe {
    public final List collections;

    public FolderQuery(List collections) {
        this.collections = collections;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        List list = this.collections;
        AssetQuery query = new AssetQuery();
        HashMap hashMap = new HashMap();
        // The caller's list is stored by reference in the criteria map, so changes made to it
        // before subscription show in the query.
        hashMap.put(FilterKey.COLLECTIONS, list);
        query.criteriaMap = hashMap;
        List singletonList = Collections.singletonList(ContentType.Folder);
        if (singletonList != null) {
            query.assetTypes = singletonList;
        }
        // Initialization runs only after the criteria and types are set, so it sees the final
        // values.
        query.ensureInitialized();
        emitter.onSuccess(query);
    }
}
