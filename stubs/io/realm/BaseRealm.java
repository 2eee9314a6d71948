// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What typed and dynamic database instances share: the open file, the thread the instance
 * belongs to, write transactions and closing. An instance may only be used on the thread that
 * opened it; getInstance returns the same instance again on that thread and counts references.
 */
public abstract class BaseRealm implements Closeable {

    /** Realm, row and settings that a proxy picks up while it is constructed. */
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    /** Open instances of all files, with their reference counts. */
    static final List<BaseRealm> openInstances = new ArrayList<>();

    final long threadId;
    protected final RealmConfiguration configuration;
    public OsSharedRealm sharedRealm;
    private int referenceCount;
    boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = configuration;
        this.sharedRealm = sharedRealm;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** @return the schema version of the file. */
    public long getVersion() {
        return sharedRealm.getSchemaVersion();
    }

    public abstract RealmSchema getSchema();

    /** @return false: instances here are never frozen. */
    public boolean isFrozen() {
        return false;
    }

    public boolean isClosed() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
        return closed;
    }

    /**
     * @throws IllegalStateException if the instance is closed or used on another thread than the
     *         one that opened it.
     */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkIfInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public boolean isInTransaction() {
        checkIfValid();
        return inTransaction;
    }

    /** Starts a write transaction; waits while another thread writes to the same file. */
    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        sharedRealm.beginTransaction();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        checkIfInTransaction();
        inTransaction = false;
        sharedRealm.commitTransaction();
    }

    /** Reverts all changes of the running write transaction. */
    public void cancelTransaction() {
        checkIfValid();
        checkIfInTransaction();
        inTransaction = false;
        sharedRealm.cancelTransaction();
    }

    /** Instances always see the latest data, so this only checks the instance. */
    public void refresh() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
    }

    /** @return 1: all instances of a file share its one current version. */
    public long getNumberOfActiveVersions() {
        checkIfValid();
        return 1;
    }

    /** Deletes all objects of all classes of the schema. */
    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        for (Table table : sharedRealm.getTables()) {
            table.clear();
        }
    }

    /** @return the managed object of a class for a row key. */
    <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getSchema().getTable(clazz);
        return configuration.getSchemaMediator().newInstance(clazz, this, table.getUncheckedRow(rowKey), getSchema().getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    /**
     * Closes one reference; the instance closes when all references made by getInstance on its
     * thread are closed. A write transaction still running then is cancelled.
     */
    @Override
    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        synchronized (openInstances) {
            if (closed) {
                return;
            }
            referenceCount--;
            if (referenceCount > 0) {
                return;
            }
            openInstances.remove(this);
        }
        if (inTransaction) {
            inTransaction = false;
            sharedRealm.cancelTransaction();
        }
        closed = true;
    }

    static boolean isUiThread() {
        return Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper();
    }

    /** Opens one more reference on the open instance of this thread, or registers a new one. */
    @SuppressWarnings("unchecked")
    static <T extends BaseRealm> T findOpenInstance(Class<T> type, RealmConfiguration configuration) {
        long thread = Thread.currentThread().getId();
        for (BaseRealm realm : openInstances) {
            if (realm.getClass() == type && realm.threadId == thread && realm.getPath().equals(configuration.getPath())) {
                realm.referenceCount++;
                return (T) realm;
            }
        }
        return null;
    }

    static void register(BaseRealm realm) {
        realm.referenceCount = 1;
        openInstances.add(realm);
    }

    static int countInstances(RealmConfiguration configuration, boolean localThreadOnly) {
        int count = 0;
        long thread = Thread.currentThread().getId();
        synchronized (openInstances) {
            for (BaseRealm realm : openInstances) {
                if (realm.getPath().equals(configuration.getPath()) && (!localThreadOnly || realm.threadId == thread)) {
                    count += realm.referenceCount;
                }
            }
        }
        return count;
    }

    /**
     * Opens the shared state of the configured file and creates the file on disk. The file
     * stays empty: the data lives in memory for the life of the process.
     */
    static OsSharedRealm openSharedRealm(RealmConfiguration configuration) {
        File file = new File(configuration.getPath());
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            file.createNewFile();
        } catch (IOException e) {
            throw new io.realm.exceptions.RealmException("Unable to open a realm at path '" + configuration.getPath() + "'", e);
        }
        OsSharedRealm sharedRealm = OsSharedRealm.getInstance(configuration.getPath());
        byte[] key = configuration.getEncryptionKey();
        synchronized (sharedRealm) {
            if (sharedRealm.isEmpty() && sharedRealm.getSchemaVersion() == OsSharedRealm.UNVERSIONED) {
                sharedRealm.setEncryptionKey(key);
            } else if (!java.util.Arrays.equals(sharedRealm.getEncryptionKey(), key)) {
                throw new io.realm.exceptions.RealmException("Unable to open a realm at path '" + configuration.getPath() + "': Realm file decryption failed.");
            }
        }
        return sharedRealm;
    }

    /** Realm, row and settings that a proxy picks up while it is constructed. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }
}
