// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

/**
 * A database instance without model classes: its schema can be changed and its objects are
 * reached by class and field name. Migrations get one that runs in the migration's write
 * transaction.
 */
public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema;

    private DynamicRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        this.schema = new RealmSchema(this);
    }

    static DynamicRealm forMigration(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        return new DynamicRealm(configuration, sharedRealm);
    }

    /**
     * Opens the configured file without checking its schema. A new file gets the configured
     * schema version.
     */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (openInstances) {
            DynamicRealm realm = findOpenInstance(DynamicRealm.class, configuration);
            if (realm != null) {
                return realm;
            }
        }
        OsSharedRealm sharedRealm = openSharedRealm(configuration);
        if (sharedRealm.getSchemaVersion() == OsSharedRealm.UNVERSIONED) {
            sharedRealm.beginTransaction();
            if (sharedRealm.getSchemaVersion() == OsSharedRealm.UNVERSIONED) {
                sharedRealm.setSchemaVersion(configuration.getSchemaVersion());
            }
            sharedRealm.commitTransaction();
        }
        DynamicRealm realm = new DynamicRealm(configuration, sharedRealm);
        synchronized (openInstances) {
            register(realm);
        }
        return realm;
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    @Override
    public boolean isInTransaction() {
        checkIfValid();
        return super.isInTransaction() || sharedRealm.isInTransaction();
    }

    /** Adds an object to a class that has no primary key. */
    public DynamicRealmObject createObject(String className) {
        checkIfValid();
        Table table = table(className);
        if (table.getPrimaryKeyColumnKey() != Table.NO_MATCH) {
            throw new RealmException(String.format("'%s' has a primary key, use 'createObject(String, Object)' instead.", className));
        }
        return new DynamicRealmObject(this, table.getUncheckedRow(OsObject.createRow(table)));
    }

    /** Adds an object with the given primary key value. */
    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkIfValid();
        Table table = table(className);
        long primaryKey = table.getPrimaryKeyColumnKey();
        if (primaryKey == Table.NO_MATCH) {
            throw new RealmException(String.format("'%s' does not have a primary key defined", className));
        }
        return new DynamicRealmObject(this, table.getUncheckedRow(OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue)));
    }

    private Table table(String className) {
        Table table = sharedRealm.getTable(className);
        if (table == null) {
            throw new RealmException("Class does not exist in the Realm and cannot be queried: " + className);
        }
        return table;
    }
}
