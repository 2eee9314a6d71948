// Stand-in for Realm's runtime, which cannot load here.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The open state of one database file, shared by every instance opened on that path in this
 * process: its tables, schema version, write lock and the undo log of the running write
 * transaction. The data lives in memory only.
 */
public final class OsSharedRealm {
    /** Schema version of a file that has none yet. */
    public static final long UNVERSIONED = -1;

    private static final Map<String, OsSharedRealm> files = new HashMap<>();

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final ArrayList<Runnable> undoLog = new ArrayList<>();
    private long schemaVersion = UNVERSIONED;
    private byte[] encryptionKey;
    private long version;
    private long changeCount;
    private long schemaGeneration;

    private OsSharedRealm(String path) {
        this.path = path;
    }

    /** @return the state of the file at path, created empty on first use. */
    public static OsSharedRealm getInstance(String path) {
        synchronized (files) {
            OsSharedRealm sharedRealm = files.get(path);
            if (sharedRealm == null) {
                sharedRealm = new OsSharedRealm(path);
                files.put(path, sharedRealm);
            }
            return sharedRealm;
        }
    }

    /**
     * Drops the data of the file at path.
     *
     * @return true if there was any.
     */
    public static boolean delete(String path) {
        OsSharedRealm sharedRealm;
        synchronized (files) {
            sharedRealm = files.remove(path);
        }
        if (sharedRealm == null) {
            return false;
        }
        synchronized (sharedRealm) {
            for (Table table : sharedRealm.tables.values()) {
                table.detach();
            }
            sharedRealm.tables.clear();
        }
        return true;
    }

    public String getPath() {
        return path;
    }

    public synchronized long getSchemaVersion() {
        return schemaVersion;
    }

    public synchronized void setSchemaVersion(long newVersion) {
        final long oldVersion = schemaVersion;
        schemaVersion = newVersion;
        logUndo(new Runnable() {
            @Override
            public void run() {
                schemaVersion = oldVersion;
            }
        });
    }

    public synchronized byte[] getEncryptionKey() {
        return encryptionKey;
    }

    public synchronized void setEncryptionKey(byte[] key) {
        encryptionKey = key;
    }

    /** @return the committed version; all instances of one file share it. */
    public synchronized VersionID getVersionID() {
        return new VersionID(version);
    }

    /** @return a counter that moves on every change of data or schema, committed or not. */
    public synchronized long getChangeCount() {
        return changeCount;
    }

    /** @return a counter that moves whenever a table or column is added, removed or renamed. */
    public synchronized long getSchemaGeneration() {
        return schemaGeneration;
    }

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (this) {
            undoLog.clear();
            version++;
        }
        writeLock.unlock();
    }

    /** Reverts every change of the running write transaction. */
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            for (int i = undoLog.size() - 1; i >= 0; i--) {
                undoLog.get(i).run();
            }
            undoLog.clear();
            changeCount++;
            schemaGeneration++;
        }
        writeLock.unlock();
    }

    /** @return whether the calling thread runs a write transaction on this file. */
    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Records how to revert a change that was just made. */
    synchronized void logUndo(Runnable undo) {
        undoLog.add(undo);
        changeCount++;
    }

    synchronized void schemaChanged() {
        schemaGeneration++;
    }

    public synchronized boolean hasTable(String className) {
        return tables.containsKey(className);
    }

    /** @return the table of the class, or null if the file has none. */
    public synchronized Table getTable(String className) {
        return tables.get(className);
    }

    public synchronized Collection<Table> getTables() {
        return new ArrayList<>(tables.values());
    }

    public synchronized boolean isEmpty() {
        return tables.isEmpty();
    }

    public synchronized Table createTable(final String className) {
        checkInTransaction();
        if (tables.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        final Table table = new Table(this, className);
        tables.put(className, table);
        schemaGeneration++;
        logUndo(new Runnable() {
            @Override
            public void run() {
                tables.remove(className);
                table.detach();
            }
        });
        return table;
    }

    public synchronized void removeTable(final String className) {
        checkInTransaction();
        final Table table = tables.remove(className);
        if (table == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        table.detach();
        schemaGeneration++;
        logUndo(new Runnable() {
            @Override
            public void run() {
                table.attach();
                tables.put(className, table);
            }
        });
    }

    public synchronized void renameTable(final String oldName, final String newName) {
        checkInTransaction();
        if (tables.containsKey(newName)) {
            throw new IllegalArgumentException("Class already exists: " + newName);
        }
        final Table table = tables.remove(oldName);
        if (table == null) {
            throw new IllegalArgumentException("Cannot rename class because it is not in this Realm: " + oldName);
        }
        table.setClassName(newName);
        tables.put(newName, table);
        for (Table other : tables.values()) {
            other.renameLinkTarget(oldName, newName);
        }
        schemaGeneration++;
        logUndo(new Runnable() {
            @Override
            public void run() {
                tables.remove(newName);
                table.setClassName(oldName);
                tables.put(oldName, table);
                for (Table other : tables.values()) {
                    other.renameLinkTarget(newName, oldName);
                }
            }
        });
    }

    /** Identifies a committed version of a file. */
    public static final class VersionID implements Comparable<VersionID> {
        public final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return (int) (version ^ (version >>> 32));
        }

        @Override
        public String toString() {
            return "VersionID{version=" + version + "}";
        }
    }
}
