// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The classes of an open database. A typed instance's schema is fixed and gives the proxies
 * their tables and column keys; a dynamic instance's schema can be changed (during a migration).
 */
public class RealmSchema {
    private final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private long schemaGeneration = -1;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    /** @return the class of that name, or null if the file has none. */
    public RealmObjectSchema get(String className) {
        // Unlike Realm, which throws IllegalArgumentException for a null or empty class name here,
        // this stub does no name check and passes the name straight to getTable.
        realm.checkIfValid();
        Table table = realm.sharedRealm.getTable(className);
        return table == null ? null : new RealmObjectSchema(realm, table);
    }

    public Set<RealmObjectSchema> getAll() {
        realm.checkIfValid();
        Set<RealmObjectSchema> all = new LinkedHashSet<>();
        for (Table table : realm.sharedRealm.getTables()) {
            all.add(new RealmObjectSchema(realm, table));
        }
        return all;
    }

    public boolean contains(String className) {
        realm.checkIfValid();
        return realm.sharedRealm.hasTable(className);
    }

    /** Adds a class without fields. */
    public RealmObjectSchema create(String className) {
        checkMutable(className);
        return new RealmObjectSchema(realm, realm.sharedRealm.createTable(className));
    }

    /** Removes a class and its objects. */
    public void remove(String className) {
        checkMutable(className);
        realm.sharedRealm.removeTable(className);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        checkMutable(oldClassName);
        if (newClassName == null || newClassName.isEmpty()) {
            throw new IllegalArgumentException("Class names cannot be empty or null");
        }
        realm.sharedRealm.renameTable(oldClassName, newClassName);
        return get(newClassName);
    }

    private void checkMutable(String className) {
        realm.checkIfValid();
        if (!(realm instanceof DynamicRealm)) {
            throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
        }
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Class names cannot be empty or null");
        }
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        String className = realm.configuration.getSchemaMediator().getSimpleClassName(clazz);
        Table table = realm.sharedRealm.getTable(className);
        if (table == null) {
            throw new RealmException(clazz.getName() + " is not part of the schema for this Realm.");
        }
        return table;
    }

    /** @return the proxy's column keys for a class, as the open file's schema gives them. */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        long generation = realm.sharedRealm.getSchemaGeneration();
        if (generation != schemaGeneration) {
            columnInfos.clear();
            schemaGeneration = generation;
        }
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            List<OsObjectSchemaInfo> infos = new ArrayList<>();
            for (Table table : realm.sharedRealm.getTables()) {
                infos.add(table.getObjectSchemaInfo());
            }
            RealmProxyMediator mediator = realm.configuration.getSchemaMediator();
            columnInfo = mediator.createColumnInfo(clazz, new OsSchemaInfo(infos));
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }

    /** Creates the tables of all classes of the mediator that the file does not have yet. */
    static void createTables(OsSharedRealm sharedRealm, RealmProxyMediator mediator) {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected = mediator.getExpectedObjectSchemaInfoMap();
        List<OsObjectSchemaInfo> created = new ArrayList<>();
        for (OsObjectSchemaInfo info : expected.values()) {
            if (!sharedRealm.hasTable(info.getClassName())) {
                sharedRealm.createTable(info.getClassName());
                created.add(info);
            }
        }
        for (OsObjectSchemaInfo info : created) {
            Table table = sharedRealm.getTable(info.getClassName());
            for (Property property : info.getProperties()) {
                long columnKey;
                if (property.getType() == RealmFieldType.OBJECT || property.getType() == RealmFieldType.LIST) {
                    columnKey = table.addColumnLink(property.getType(), property.getName(), sharedRealm.getTable(property.getLinkedObjectName()));
                } else {
                    columnKey = table.addColumn(property.getType(), property.getName(), !property.isRequired());
                }
                if (property.isIndexed() && !property.isPrimaryKey()) {
                    table.addSearchIndex(columnKey);
                }
            }
            Property primaryKey = info.getPrimaryKeyProperty();
            if (primaryKey != null) {
                table.setPrimaryKey(primaryKey.getName());
            }
        }
    }

    /** @return how the file's schema differs from the mediator's classes; empty if it matches. */
    static List<String> differences(OsSharedRealm sharedRealm, RealmProxyMediator mediator) {
        List<String> differences = new ArrayList<>();
        for (OsObjectSchemaInfo info : mediator.getExpectedObjectSchemaInfoMap().values()) {
            String className = info.getClassName();
            Table table = sharedRealm.getTable(className);
            if (table == null) {
                differences.add("Class '" + className + "' has been added.");
                continue;
            }
            Set<String> expectedNames = new LinkedHashSet<>();
            for (Property property : info.getProperties()) {
                String field = className + "." + property.getName();
                expectedNames.add(property.getName());
                long columnKey = table.getColumnKey(property.getName());
                if (columnKey == Table.NO_MATCH) {
                    differences.add("Property '" + field + "' has been added.");
                    continue;
                }
                RealmFieldType type = table.getColumnType(columnKey);
                if (type != property.getType()) {
                    differences.add("Property '" + field + "' has been changed from '" + type + "' to '" + property.getType() + "'.");
                    continue;
                }
                if (property.getLinkedObjectName() != null) {
                    Table target = table.getLinkTarget(columnKey);
                    if (target == null || !target.getClassName().equals(property.getLinkedObjectName())) {
                        differences.add("Property '" + field + "' has been changed to link to '" + property.getLinkedObjectName() + "'.");
                    }
                    continue;
                }
                if (table.isColumnNullable(columnKey) == property.isRequired()) {
                    differences.add("Property '" + field + "' has been made " + (property.isRequired() ? "required" : "optional") + ".");
                }
                if (table.isPrimaryKey(columnKey) != property.isPrimaryKey()) {
                    differences.add("Primary Key for class '" + className + "' has been " + (property.isPrimaryKey() ? "added" : "removed") + " on '" + property.getName() + "'.");
                }
            }
            for (String columnName : table.getColumnNames()) {
                if (!expectedNames.contains(columnName)) {
                    differences.add("Property '" + className + "." + columnName + "' has been removed.");
                }
            }
        }
        return differences;
    }

    /** Adds and removes search indexes so that they follow the mediator's classes. */
    static void applyIndexes(OsSharedRealm sharedRealm, RealmProxyMediator mediator) {
        for (OsObjectSchemaInfo info : mediator.getExpectedObjectSchemaInfoMap().values()) {
            Table table = sharedRealm.getTable(info.getClassName());
            for (Property property : info.getProperties()) {
                long columnKey = table.getColumnKey(property.getName());
                if (property.isPrimaryKey() || property.getLinkedObjectName() != null) {
                    continue;
                }
                if (property.isIndexed() && !table.hasSearchIndex(columnKey)) {
                    table.addSearchIndex(columnKey);
                } else if (!property.isIndexed() && table.hasSearchIndex(columnKey)) {
                    table.removeSearchIndex(columnKey);
                }
            }
        }
    }
}
