// Stand-in for Realm's runtime, which cannot load here.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The rows of one class, kept in memory. Rows are keyed by object keys that grow with each new
 * row; columns by column keys. Every change is recorded in the file's undo log, so that a
 * cancelled write transaction leaves the table as it was.
 */
public class Table {
    public static final long NO_MATCH = -1;

    private static final Map<Long, Table> attached = new ConcurrentHashMap<>();
    /**
     * Native pointers here are only counters starting at 1, one per table, that key the attached
     * map. In Realm they are addresses of native core objects.
     */
    private static final AtomicLong nextNativePtr = new AtomicLong(1);

    private final OsSharedRealm sharedRealm;
    private final long nativePtr;
    private String className;
    private final LinkedHashMap<Long, Property> columns = new LinkedHashMap<>();
    /**
     * Rows live only in these Java maps and are lost with the process. In Realm, table data is
     * stored in the database file.
     */
    private final TreeMap<Long, HashMap<Long, Object>> rows = new TreeMap<>();
    private final HashMap<Object, Long> primaryKeyIndex = new HashMap<>();
    private Property primaryKey;
    private long nextColumnKey;
    private long nextObjectKey;

    Table(OsSharedRealm sharedRealm, String className) {
        this.sharedRealm = sharedRealm;
        this.className = className;
        this.nativePtr = nextNativePtr.getAndIncrement();
        attach();
    }

    void attach() {
        attached.put(nativePtr, this);
    }

    void detach() {
        attached.remove(nativePtr);
    }

    void setClassName(String className) {
        this.className = className;
    }

    private static Table fromNativePtr(long nativePtr) {
        Table table = attached.get(nativePtr);
        if (table == null) {
            throw new IllegalStateException("This table is no longer attached to an open Realm.");
        }
        return table;
    }

    public boolean isValid() {
        return attached.get(nativePtr) == this;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public OsSharedRealm getSharedRealm() {
        return sharedRealm;
    }

    /** @return the internal table name, the class name with the prefix "class_". */
    public String getName() {
        return "class_" + className;
    }

    public String getClassName() {
        return className;
    }

    public long size() {
        synchronized (sharedRealm) {
            return rows.size();
        }
    }

    // Columns

    public long getColumnKey(String columnName) {
        synchronized (sharedRealm) {
            for (Property property : columns.values()) {
                if (property.name.equals(columnName)) {
                    return property.columnKey;
                }
            }
            return NO_MATCH;
        }
    }

    private Property column(long columnKey) {
        Property property = columns.get(columnKey);
        if (property == null) {
            throw new IllegalArgumentException("Column key " + columnKey + " does not exist in '" + className + "'.");
        }
        return property;
    }

    public String[] getColumnNames() {
        synchronized (sharedRealm) {
            String[] names = new String[columns.size()];
            int i = 0;
            for (Property property : columns.values()) {
                names[i++] = property.name;
            }
            return names;
        }
    }

    public String getColumnName(long columnKey) {
        synchronized (sharedRealm) {
            return column(columnKey).name;
        }
    }

    public RealmFieldType getColumnType(long columnKey) {
        synchronized (sharedRealm) {
            return column(columnKey).type;
        }
    }

    public boolean isColumnNullable(long columnKey) {
        synchronized (sharedRealm) {
            return column(columnKey).isNullable();
        }
    }

    public boolean hasSearchIndex(long columnKey) {
        synchronized (sharedRealm) {
            return column(columnKey).indexed;
        }
    }

    public boolean isPrimaryKey(long columnKey) {
        synchronized (sharedRealm) {
            return primaryKey != null && primaryKey.columnKey == columnKey;
        }
    }

    /** @return the primary key column, or NO_MATCH if the table has none. */
    public long getPrimaryKeyColumnKey() {
        synchronized (sharedRealm) {
            return primaryKey == null ? NO_MATCH : primaryKey.columnKey;
        }
    }

    /** @return the table that a link or list column points at. */
    public Table getLinkTarget(long columnKey) {
        String target;
        synchronized (sharedRealm) {
            target = column(columnKey).linkedClassName;
        }
        return target == null ? null : sharedRealm.getTable(target);
    }

    /** @return the columns with their current names, kinds and flags. */
    public OsObjectSchemaInfo getObjectSchemaInfo() {
        synchronized (sharedRealm) {
            List<Property> properties = new ArrayList<>();
            for (Property column : columns.values()) {
                Property copy = new Property(column.name, column.type, column.primaryKey, column.indexed, column.required, column.linkedClassName);
                copy.columnKey = column.columnKey;
                properties.add(copy);
            }
            return new OsObjectSchemaInfo(className, properties);
        }
    }

    /** Adds a column; existing rows get the column's default value. */
    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        if (type == RealmFieldType.OBJECT || type == RealmFieldType.LIST) {
            throw new IllegalArgumentException("Use addColumnLink() for links.");
        }
        return addColumn(new Property(name, type, false, false, !isNullable, null));
    }

    /** Adds a link (OBJECT) or list (LIST) column pointing at rows of target. */
    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return addColumn(new Property(name, type, false, false, false, target.getClassName()));
    }

    private long addColumn(final Property property) {
        synchronized (sharedRealm) {
            sharedRealm.checkInTransaction();
            if (getColumnKey(property.name) != NO_MATCH) {
                throw new IllegalArgumentException("Field already exists in '" + className + "': " + property.name);
            }
            // Column keys here run 0, 1, 2… in the order columns are added and are never handed
            // out twice, not even after an undo. Realm's core packs more than a position into a
            // column key, so code should not depend on these values.
            property.columnKey = nextColumnKey++;
            columns.put(property.columnKey, property);
            for (HashMap<Long, Object> row : rows.values()) {
                row.put(property.columnKey, defaultValue(property));
            }
            sharedRealm.schemaChanged();
            sharedRealm.logUndo(new Runnable() {
                @Override
                public void run() {
                    columns.remove(property.columnKey);
                    for (HashMap<Long, Object> row : rows.values()) {
                        row.remove(property.columnKey);
                    }
                }
            });
            return property.columnKey;
        }
    }

    public void removeColumn(final long columnKey) {
        synchronized (sharedRealm) {
            sharedRealm.checkInTransaction();
            final Property property = column(columnKey);
            final boolean wasPrimaryKey = property == primaryKey;
            final Map<Long, Object> values = new HashMap<>();
            for (Map.Entry<Long, HashMap<Long, Object>> row : rows.entrySet()) {
                values.put(row.getKey(), row.getValue().remove(columnKey));
            }
            final LinkedHashMap<Long, Property> order = new LinkedHashMap<>(columns);
            columns.remove(columnKey);
            if (wasPrimaryKey) {
                primaryKey = null;
                primaryKeyIndex.clear();
            }
            sharedRealm.schemaChanged();
            sharedRealm.logUndo(new Runnable() {
                @Override
                public void run() {
                    columns.clear();
                    columns.putAll(order);
                    for (Map.Entry<Long, Object> value : values.entrySet()) {
                        rows.get(value.getKey()).put(columnKey, value.getValue());
                    }
                    if (wasPrimaryKey) {
                        primaryKey = property;
                        rebuildPrimaryKeyIndex();
                    }
                }
            });
        }
    }

    public void renameColumn(long columnKey, final String newName) {
        synchronized (sharedRealm) {
            sharedRealm.checkInTransaction();
            final Property property = column(columnKey);
            if (getColumnKey(newName) != NO_MATCH) {
                throw new IllegalArgumentException("Field already exists in '" + className + "': " + newName);
            }
            final String oldName = property.name;
            property.name = newName;
            sharedRealm.schemaChanged();
            sharedRealm.logUndo(new Runnable() {
                @Override
                public void run() {
                    property.name = oldName;
                }
            });
        }
    }

    void renameLinkTarget(String oldName, String newName) {
        for (Property property : columns.values()) {
            if (oldName.equals(property.linkedClassName)) {
                property.linkedClassName = newName;
            }
        }
    }

    public void addSearchIndex(long columnKey) {
        setIndexed(columnKey, true);
    }

    public void removeSearchIndex(long columnKey) {
        setIndexed(columnKey, false);
    }

    private void setIndexed(long columnKey, final boolean indexed) {
        synchronized (sharedRealm) {
            sharedRealm.checkInTransaction();
            final Property property = column(columnKey);
            final boolean old = property.indexed;
            property.indexed = indexed;
            sharedRealm.logUndo(new Runnable() {
                @Override
                public void run() {
                    property.indexed = old;
                }
            });
        }
    }

    /**
     * Makes the named column the primary key, or removes the primary key when name is null.
     *
     * @throws IllegalArgumentException if the column holds a value twice.
     */
    public void setPrimaryKey(String columnName) {
        synchronized (sharedRealm) {
            sharedRealm.checkInTransaction();
            final Property old = primaryKey;
            Property next = null;
            if (columnName != null) {
                long columnKey = getColumnKey(columnName);
                if (columnKey == NO_MATCH) {
                    throw new IllegalArgumentException("Field '" + columnName + "' does not exist in '" + className + "'.");
                }
                next = column(columnKey);
                if (next.type != RealmFieldType.STRING && next.type != RealmFieldType.INTEGER) {
                    throw new IllegalArgumentException("Field '" + columnName + "' cannot be a primary key.");
                }
                Set<Object> seen = new HashSet<>();
                for (HashMap<Long, Object> row : rows.values()) {
                    if (!seen.add(row.get(next.columnKey))) {
                        throw new IllegalArgumentException("Field '" + columnName + "' cannot be a primary key, it already contains duplicate values: " + row.get(next.columnKey));
                    }
                }
            }
            final boolean oldIndexed = next != null && next.indexed;
            final Property newKey = next;
            if (old != null) {
                old.primaryKey = false;
            }
            if (newKey != null) {
                newKey.primaryKey = true;
                newKey.indexed = true;
            }
            primaryKey = newKey;
            rebuildPrimaryKeyIndex();
            sharedRealm.schemaChanged();
            sharedRealm.logUndo(new Runnable() {
                @Override
                public void run() {
                    if (newKey != null) {
                        newKey.primaryKey = false;
                        newKey.indexed = oldIndexed;
                    }
                    if (old != null) {
                        old.primaryKey = true;
                    }
                    primaryKey = old;
                    rebuildPrimaryKeyIndex();
                }
            });
        }
    }

    private void rebuildPrimaryKeyIndex() {
        primaryKeyIndex.clear();
        if (primaryKey != null) {
            for (Map.Entry<Long, HashMap<Long, Object>> row : rows.entrySet()) {
                primaryKeyIndex.put(row.getValue().get(primaryKey.columnKey), row.getKey());
            }
        }
    }

    public void convertColumnToNullable(long columnKey) {
        setRequired(columnKey, false);
    }

    /** Makes a column required; rows holding null get the column's default value. */
    public void convertColumnToNotNullable(long columnKey) {
        setRequired(columnKey, true);
    }

    private void setRequired(long columnKey, final boolean required) {
        synchronized (sharedRealm) {
            sharedRealm.checkInTransaction();
            final Property property = column(columnKey);
            if (property.type == RealmFieldType.OBJECT || property.type == RealmFieldType.LIST) {
                throw new IllegalArgumentException("Links and lists cannot change nullability.");
            }
            final boolean old = property.required;
            property.required = required;
            sharedRealm.schemaChanged();
            sharedRealm.logUndo(new Runnable() {
                @Override
                public void run() {
                    property.required = old;
                }
            });
            if (required) {
                for (Long key : new ArrayList<>(rows.keySet())) {
                    if (rows.get(key).get(columnKey) == null) {
                        setValue(columnKey, key, defaultValue(property), false);
                    }
                }
            }
        }
    }

    private static Object defaultValue(Property property) {
        if (property.type == RealmFieldType.LIST) {
            return new ArrayList<Long>();
        }
        if (property.isNullable()) {
            return null;
        }
        switch (property.type) {
            case INTEGER:
                return 0L;
            case BOOLEAN:
                return Boolean.FALSE;
            case STRING:
                return "";
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            case DATE:
                return new Date(0);
            case BINARY:
                return new byte[0];
            default:
                return null;
        }
    }

    /**
     * Converts a value to the form the column stores (Long for integers, ...).
     *
     * @throws IllegalArgumentException if the value does not fit the column.
     */
    private Object normalize(Property property, Object value) {
        if (value == null) {
            if (!property.isNullable()) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + property.name + "' to null.");
            }
            return null;
        }
        switch (property.type) {
            case INTEGER:
                if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
                    return ((Number) value).longValue();
                }
                break;
            case FLOAT:
                if (value instanceof Number) {
                    return ((Number) value).floatValue();
                }
                break;
            case DOUBLE:
                if (value instanceof Number) {
                    return ((Number) value).doubleValue();
                }
                break;
            case BOOLEAN:
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            case STRING:
                if (value instanceof String) {
                    return value;
                }
                break;
            case DATE:
                if (value instanceof Date) {
                    return new Date(((Date) value).getTime());
                }
                break;
            case BINARY:
                if (value instanceof byte[]) {
                    return ((byte[]) value).clone();
                }
                break;
            case OBJECT:
                if (value instanceof Long) {
                    Table target = sharedRealm.getTable(property.linkedClassName);
                    if (target == null || !target.rows.containsKey(value)) {
                        throw new IllegalArgumentException("Target object " + value + " does not exist in '" + property.linkedClassName + "'.");
                    }
                    return value;
                }
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("Field '" + property.name + "' of type " + property.type + " cannot hold " + value.getClass().getSimpleName() + ".");
    }

    // Rows

    public boolean hasRow(long objectKey) {
        synchronized (sharedRealm) {
            return rows.containsKey(objectKey);
        }
    }

    /** @return the keys of all rows, oldest first. */
    public List<Long> getRowKeys() {
        synchronized (sharedRealm) {
            return new ArrayList<>(rows.keySet());
        }
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        return new UncheckedRow(this, objectKey);
    }

    private HashMap<Long, Object> row(long objectKey) {
        HashMap<Long, Object> row = rows.get(objectKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row;
    }

    long createRow() {
        synchronized (sharedRealm) {
            sharedRealm.checkInTransaction();
            if (primaryKey != null) {
                return createRowWithPrimaryKey(primaryKey.columnKey, null);
            }
            return insertRow();
        }
    }

    long createRowWithPrimaryKey(long primaryKeyColumnKey, Object value) {
        synchronized (sharedRealm) {
            sharedRealm.checkInTransaction();
            if (primaryKey == null || primaryKey.columnKey != primaryKeyColumnKey) {
                throw new IllegalStateException("'" + className + "' has no primary key column " + primaryKeyColumnKey + ".");
            }
            Object key = normalize(primaryKey, value);
            if (primaryKeyIndex.containsKey(key)) {
                throwDuplicatePrimaryKeyException(key);
            }
            long objectKey = insertRow();
            setValue(primaryKeyColumnKey, objectKey, key, false);
            return objectKey;
        }
    }

    private long insertRow() {
        final long objectKey = nextObjectKey++;
        HashMap<Long, Object> row = new HashMap<>();
        for (Property property : columns.values()) {
            row.put(property.columnKey, defaultValue(property));
        }
        rows.put(objectKey, row);
        if (primaryKey != null) {
            primaryKeyIndex.put(row.get(primaryKey.columnKey), objectKey);
        }
        sharedRealm.logUndo(new Runnable() {
            @Override
            public void run() {
                HashMap<Long, Object> removed = rows.remove(objectKey);
                if (primaryKey != null && removed != null) {
                    primaryKeyIndex.remove(removed.get(primaryKey.columnKey));
                }
            }
        });
        return objectKey;
    }

    public void deleteRow(long objectKey) {
        deleteRows(Collections.singletonList(objectKey));
    }

    public void clear() {
        deleteRows(getRowKeys());
    }

    /**
     * Deletes rows. Links to them from any table become null, and lists drop them.
     */
    public void deleteRows(Collection<Long> objectKeys) {
        synchronized (sharedRealm) {
            sharedRealm.checkInTransaction();
            final Set<Long> deleted = new HashSet<>();
            for (final Long objectKey : objectKeys) {
                final HashMap<Long, Object> row = rows.remove(objectKey);
                if (row == null) {
                    continue;
                }
                deleted.add(objectKey);
                if (primaryKey != null) {
                    primaryKeyIndex.remove(row.get(primaryKey.columnKey));
                }
                sharedRealm.logUndo(new Runnable() {
                    @Override
                    public void run() {
                        rows.put(objectKey, row);
                        if (primaryKey != null) {
                            primaryKeyIndex.put(row.get(primaryKey.columnKey), objectKey);
                        }
                    }
                });
            }
            if (deleted.isEmpty()) {
                return;
            }
            for (Table table : sharedRealm.getTables()) {
                table.dropLinksTo(className, deleted);
            }
        }
    }

    private void dropLinksTo(String targetClassName, Set<Long> deleted) {
        for (Property property : columns.values()) {
            if (!targetClassName.equals(property.linkedClassName)) {
                continue;
            }
            for (Map.Entry<Long, HashMap<Long, Object>> row : rows.entrySet()) {
                Object value = row.getValue().get(property.columnKey);
                if (property.type == RealmFieldType.OBJECT) {
                    if (value != null && deleted.contains(value)) {
                        setValue(property.columnKey, row.getKey(), null, false);
                    }
                } else {
                    List<?> list = (List<?>) value;
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (deleted.contains(list.get(i))) {
                            listRemove(property.columnKey, row.getKey(), i);
                        }
                    }
                }
            }
        }
    }

    // Values

    /** @return the stored value: Long, Boolean, String, Float, Double, Date, byte[], link key or null. */
    public Object getValue(long columnKey, long objectKey) {
        synchronized (sharedRealm) {
            Property property = column(columnKey);
            Object value = row(objectKey).get(columnKey);
            if (property.type == RealmFieldType.LIST) {
                return new ArrayList<>((List<?>) value);
            }
            return value;
        }
    }

    /**
     * isDefault is ignored in this stub. In Realm it is passed on to the native core with the
     * write.
     */
    public void setValue(final long columnKey, final long objectKey, Object value, boolean isDefault) {
        synchronized (sharedRealm) {
            sharedRealm.checkInTransaction();
            final Property property = column(columnKey);
            if (property.type == RealmFieldType.LIST) {
                throw new IllegalArgumentException("Lists are changed through OsList.");
            }
            final HashMap<Long, Object> row = row(objectKey);
            final Object newValue = normalize(property, value);
            final Object oldValue = row.get(columnKey);
            final boolean isKey = property == primaryKey;
            if (isKey) {
                Long holder = primaryKeyIndex.get(newValue);
                if (holder != null && holder != objectKey) {
                    throwDuplicatePrimaryKeyException(newValue);
                }
                primaryKeyIndex.remove(oldValue);
                primaryKeyIndex.put(newValue, objectKey);
            }
            row.put(columnKey, newValue);
            sharedRealm.logUndo(new Runnable() {
                @Override
                public void run() {
                    row.put(columnKey, oldValue);
                    if (isKey) {
                        primaryKeyIndex.remove(newValue);
                        primaryKeyIndex.put(oldValue, objectKey);
                    }
                }
            });
        }
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        setValue(columnKey, objectKey, value, isDefault);
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        setValue(columnKey, objectKey, value, isDefault);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        setValue(columnKey, objectKey, value, isDefault);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        setValue(columnKey, objectKey, value, isDefault);
    }

    public void setLink(long columnKey, long objectKey, long targetKey, boolean isDefault) {
        setValue(columnKey, objectKey, targetKey, isDefault);
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        setValue(columnKey, objectKey, null, isDefault);
    }

    /** @return the key of the linked row, or NO_MATCH if the link is null. */
    public long getLink(long columnKey, long objectKey) {
        Object value = getValue(columnKey, objectKey);
        return value == null ? NO_MATCH : (Long) value;
    }

    // Lists

    List<Long> getList(long columnKey, long objectKey) {
        synchronized (sharedRealm) {
            @SuppressWarnings("unchecked")
            List<Long> list = (List<Long>) row(objectKey).get(columnKey);
            return new ArrayList<>(list);
        }
    }

    @SuppressWarnings("unchecked")
    private List<Long> liveList(long columnKey, long objectKey) {
        sharedRealm.checkInTransaction();
        if (column(columnKey).type != RealmFieldType.LIST) {
            throw new IllegalArgumentException("Field '" + column(columnKey).name + "' is not a list.");
        }
        return (List<Long>) row(objectKey).get(columnKey);
    }

    private void checkTarget(long columnKey, long targetKey) {
        Table target = sharedRealm.getTable(column(columnKey).linkedClassName);
        if (target == null || !target.rows.containsKey(targetKey)) {
            throw new IllegalArgumentException("Target object " + targetKey + " does not exist in '" + column(columnKey).linkedClassName + "'.");
        }
    }

    void listInsert(long columnKey, long objectKey, final int index, long targetKey) {
        synchronized (sharedRealm) {
            final List<Long> list = liveList(columnKey, objectKey);
            checkTarget(columnKey, targetKey);
            list.add(index, targetKey);
            sharedRealm.logUndo(new Runnable() {
                @Override
                public void run() {
                    list.remove(index);
                }
            });
        }
    }

    void listSet(long columnKey, long objectKey, final int index, long targetKey) {
        synchronized (sharedRealm) {
            final List<Long> list = liveList(columnKey, objectKey);
            checkTarget(columnKey, targetKey);
            final Long old = list.set(index, targetKey);
            sharedRealm.logUndo(new Runnable() {
                @Override
                public void run() {
                    list.set(index, old);
                }
            });
        }
    }

    void listRemove(long columnKey, long objectKey, final int index) {
        synchronized (sharedRealm) {
            final List<Long> list = liveList(columnKey, objectKey);
            final Long old = list.remove(index);
            sharedRealm.logUndo(new Runnable() {
                @Override
                public void run() {
                    list.add(index, old);
                }
            });
        }
    }

    void listClear(long columnKey, long objectKey) {
        synchronized (sharedRealm) {
            final List<Long> list = liveList(columnKey, objectKey);
            final List<Long> old = new ArrayList<>(list);
            list.clear();
            sharedRealm.logUndo(new Runnable() {
                @Override
                public void run() {
                    list.clear();
                    list.addAll(old);
                }
            });
        }
    }

    // Lookups

    private long findFirst(long columnKey, Object value) {
        synchronized (sharedRealm) {
            Property property = column(columnKey);
            Object wanted = value instanceof Number && property.type == RealmFieldType.INTEGER ? ((Number) value).longValue() : value;
            if (property == primaryKey) {
                Long objectKey = primaryKeyIndex.get(wanted);
                return objectKey == null ? NO_MATCH : objectKey;
            }
            for (Map.Entry<Long, HashMap<Long, Object>> row : rows.entrySet()) {
                Object stored = row.getValue().get(columnKey);
                if (wanted == null ? stored == null : wanted.equals(stored)) {
                    return row.getKey();
                }
            }
            return NO_MATCH;
        }
    }

    public long findFirstString(long columnKey, String value) {
        if (value == null) {
            throw new IllegalArgumentException("null is not supported");
        }
        return findFirst(columnKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value + " .");
    }

    // Access by native pointer, as the generated insert methods use it

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        // These lookups and the setters below are plain Java methods that find the table through
        // the attached map. In Realm they are native methods that work on the core table directly.
        return fromNativePtr(nativeTablePtr).findFirstString(columnKey, value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return fromNativePtr(nativeTablePtr).findFirstLong(columnKey, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return fromNativePtr(nativeTablePtr).findFirstNull(columnKey);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).setValue(columnKey, objectKey, value, isDefault);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).setValue(columnKey, objectKey, value, isDefault);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).setValue(columnKey, objectKey, value, isDefault);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        fromNativePtr(nativeTablePtr).setValue(columnKey, objectKey, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        fromNativePtr(nativeTablePtr).setValue(columnKey, objectKey, null, isDefault);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long targetKey, boolean isDefault) {
        fromNativePtr(nativeTablePtr).setValue(columnKey, objectKey, targetKey, isDefault);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) {
        fromNativePtr(nativeTablePtr).setValue(columnKey, objectKey, null, false);
    }

    @Override
    public String toString() {
        return "Table " + className + " " + Arrays.toString(getColumnNames()) + " (" + size() + " rows)";
    }
}
