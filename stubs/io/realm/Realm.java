// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A typed database instance: managed objects of the model classes, queries and write
 * transactions. The first instance of a file in the process creates its schema, or migrates the
 * file when its schema version is older than the configured one.
 */
public class Realm extends BaseRealm {
    static volatile Context applicationContext;

    private final RealmSchema schema;

    private Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        this.schema = new RealmSchema(this);
    }

    /** Must be called once before configurations are built; files go to the app's files folder. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // This stub only stores the context; unlike Realm's init, it loads no native library and
        // sets no default configuration.
        if (applicationContext == null) {
            Context appContext = context.getApplicationContext();
            applicationContext = appContext != null ? appContext : context;
        }
    }

    /**
     * @return this thread's instance of the configured file, opened (and the schema prepared)
     *         if there is none yet. Each call must be paired with close().
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (openInstances) {
            Realm realm = findOpenInstance(Realm.class, configuration);
            if (realm != null) {
                return realm;
            }
        }
        boolean firstOpen = countInstances(configuration, false) == 0;
        OsSharedRealm sharedRealm = openSharedRealm(configuration);
        if (firstOpen && configuration.getCompactOnLaunchCallback() != null) {
            long size = new File(configuration.getPath()).length();
            // The file length is passed as both the total and the used size, and the answer is
            // ignored, so nothing is compacted here; Realm compacts the file when the callback
            // returns true.
            configuration.getCompactOnLaunchCallback().shouldCompact(size, size);
        }
        prepareSchema(configuration, sharedRealm);
        Realm realm = new Realm(configuration, sharedRealm);
        synchronized (openInstances) {
            register(realm);
        }
        return realm;
    }

    /**
     * Opens the configured file on this thread's looper and hands the instance to the callback
     * there.
     *
     * @throws IllegalStateException if this thread has no looper.
     */
    public static void getInstanceAsync(final RealmConfiguration configuration, final Callback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("A non-null callback must be provided");
        }
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Realm instances can only be opened asynchronously on threads with a Looper.");
        }
        // Realm opens the file on a background thread and returns a task that can cancel the open;
        // this stub returns nothing and runs getInstance later on the calling thread's own looper.
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                Realm realm;
                try {
                    realm = getInstance(configuration);
                } catch (Throwable e) {
                    callback.onError(e);
                    return;
                }
                callback.onSuccess(realm);
            }
        });
    }

    /** @return the number of open references to the configured file on all threads. */
    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        return countInstances(configuration, false);
    }

    /**
     * Deletes the file and its data.
     *
     * @return false if the file could not be deleted.
     * @throws IllegalStateException if an instance of the file is still open.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (openInstances) {
            int count = countInstances(configuration, false);
            if (count > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remaining open instances: " + count);
            }
            OsSharedRealm.delete(configuration.getPath());
        }
        File file = new File(configuration.getPath());
        return !file.exists() || file.delete();
    }

    private static void prepareSchema(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        long wanted = configuration.getSchemaVersion();
        long current = sharedRealm.getSchemaVersion();
        if (current != OsSharedRealm.UNVERSIONED && current > wanted) {
            throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + current + ".");
        }
        if (current == wanted && RealmSchema.differences(sharedRealm, configuration.getSchemaMediator()).isEmpty()) {
            return;
        }
        sharedRealm.beginTransaction();
        try {
            current = sharedRealm.getSchemaVersion();
            if (current == OsSharedRealm.UNVERSIONED) {
                RealmSchema.createTables(sharedRealm, configuration.getSchemaMediator());
            } else {
                if (current > wanted) {
                    throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + current + ".");
                }
                List<String> differences = RealmSchema.differences(sharedRealm, configuration.getSchemaMediator());
                if (!differences.isEmpty() && configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    for (Table table : sharedRealm.getTables()) {
                        sharedRealm.removeTable(table.getClassName());
                    }
                    RealmSchema.createTables(sharedRealm, configuration.getSchemaMediator());
                } else {
                    if (current < wanted && configuration.getMigration() != null) {
                        DynamicRealm dynamicRealm = DynamicRealm.forMigration(configuration, sharedRealm);
                        configuration.getMigration().migrate(dynamicRealm, current, wanted);
                        dynamicRealm.closed = true;
                        differences = RealmSchema.differences(sharedRealm, configuration.getSchemaMediator());
                    }
                    if (!differences.isEmpty()) {
                        StringBuilder message = new StringBuilder("Migration is required due to the following errors:");
                        for (String difference : differences) {
                            message.append("\n- ").append(difference);
                        }
                        throw new RealmMigrationNeededException(configuration.getPath(), message.toString());
                    }
                    RealmSchema.applyIndexes(sharedRealm, configuration.getSchemaMediator());
                }
            }
            sharedRealm.setSchemaVersion(wanted);
            sharedRealm.commitTransaction();
        } catch (RuntimeException | Error e) {
            if (sharedRealm.isInTransaction()) {
                sharedRealm.cancelTransaction();
            }
            throw e;
        }
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction in a write transaction; cancels it if the transaction throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (isUiThread() && !configuration.isAllowWritesOnUiThread()) {
            throw new RealmException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'allowWritesOnUiThread' to true.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        long primaryKey = table.getPrimaryKeyColumnKey();
        if (primaryKey == Table.NO_MATCH) {
            throw new RealmException(String.format("'%s' does not have a primary key defined", table.getClassName()));
        }
        long rowKey = OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue);
        return configuration.getSchemaMediator().newInstance(clazz, this, table.getUncheckedRow(rowKey), schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        if (table.getPrimaryKeyColumnKey() != Table.NO_MATCH) {
            throw new RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.", table.getClassName()));
        }
        long rowKey = OsObject.createRow(table);
        return configuration.getSchemaMediator().newInstance(clazz, this, table.getUncheckedRow(rowKey), schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    /**
     * Copies an unmanaged object and the objects it links to into the database.
     *
     * @return the managed copy.
     */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        return copyOrUpdate(object, false, new HashMap<RealmModel, RealmObjectProxy>(), toSet(flags));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        if (objects == null) {
            return new ArrayList<>(0);
        }
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        ArrayList<E> realmObjects = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            realmObjects.add(copyOrUpdate(object, false, cache, toSet(flags)));
        }
        return realmObjects;
    }

    /**
     * Copies an unmanaged object into the database, overwriting the object with the same primary
     * key if there is one.
     *
     * @return the managed object.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        checkHasPrimaryKey(object.getClass());
        return copyOrUpdate(object, true, new HashMap<RealmModel, RealmObjectProxy>(), toSet(flags));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        if (objects == null) {
            return new ArrayList<>(0);
        }
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        ArrayList<E> realmObjects = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            checkHasPrimaryKey(object.getClass());
            realmObjects.add(copyOrUpdate(object, true, cache, toSet(flags)));
        }
        return realmObjects;
    }

    private <E extends RealmModel> E copyOrUpdate(E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        checkIfValid();
        checkIfInTransaction();
        return configuration.getSchemaMediator().copyOrUpdate(this, object, update, cache, flags);
    }

    /** Stores an unmanaged object without returning a managed one. */
    public void insert(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        configuration.getSchemaMediator().insert(this, object, new HashMap<RealmModel, Long>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        if (!objects.isEmpty()) {
            configuration.getSchemaMediator().insert(this, objects);
        }
    }

    /** Stores an unmanaged object, overwriting the object with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        if (!objects.isEmpty()) {
            configuration.getSchemaMediator().insertOrUpdate(this, objects);
        }
    }

    /** @return an unmanaged copy of a managed object and of the objects it links to. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkMaxDepth(maxDepth);
        checkValidObjectForDetach(realmObject);
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, maxDepth, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkMaxDepth(maxDepth);
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        ArrayList<E> unmanagedObjects = new ArrayList<>();
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> listCache = new HashMap<>();
        for (E object : realmObjects) {
            checkValidObjectForDetach(object);
            unmanagedObjects.add(configuration.getSchemaMediator().createDetachedCopy(object, maxDepth, listCache));
        }
        return unmanagedObjects;
    }

    /** Deletes all objects of a class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        schema.getTable(clazz).clear();
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        if (!configuration.getSchemaMediator().hasPrimaryKey(clazz)) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    private static void checkMaxDepth(int maxDepth) {
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
    }

    private <E extends RealmModel> void checkValidObjectForDetach(E realmObject) {
        checkIfValid();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!(RealmObject.isManaged(realmObject) && RealmObject.isValid(realmObject))) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    private static Set<ImportFlag> toSet(ImportFlag... flags) {
        if (flags == null || flags.length == 0) {
            return Collections.emptySet();
        }
        return EnumSet.copyOf(Arrays.asList(flags));
    }

    /** The work of executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    /** Receives the instance that getInstanceAsync opened, or the error. */
    public abstract static class Callback {
        public abstract void onSuccess(Realm realm);

        public void onError(Throwable exception) {
            throw new RealmException("Exception happens when initializing Realm in the background thread.", exception);
        }
    }
}
