/*
 * Schema transform singleton that sets the "genreSource" field of each object it visits to the id
 * of the RECORDING genre source type.
 */
package app.db.migration;

import com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

public final class GenreSourceFunction implements RealmObjectSchema.Function {
    public static final GenreSourceFunction INSTANCE = new GenreSourceFunction();

    @Override
    public final void apply(DynamicRealmObject it) {
        it.set("genreSource", GenreDescriptionRealm.GenreSourceType.RECORDING.getId());
    }
}
