package app.db.migration;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/** Copies the long "id" value into the int "tmp_id" field. */
public final class IdCopyFunction implements RealmObjectSchema.Function {
    public static final IdCopyFunction INSTANCE = new IdCopyFunction();

    @Override
    public final void apply(DynamicRealmObject it) {
        // Narrowing cast keeps only the low 32 bits; larger ids change value.
        it.set("tmp_id", (int) it.getLong("id"));
    }
}
