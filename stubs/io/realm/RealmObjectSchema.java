// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

import io.realm.internal.Table;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** One class of a dynamic schema: adds, removes, renames and changes its fields. */
public class RealmObjectSchema {
    private final BaseRealm realm;
    private final Table table;

    RealmObjectSchema(BaseRealm realm, Table table) {
        this.realm = realm;
        this.table = table;
    }

    public String getClassName() {
        return table.getClassName();
    }

    public RealmObjectSchema setClassName(String className) {
        realm.checkIfValid();
        // Only the existing-name and missing-class checks of renameTable apply here, so a null,
        // empty or over-long class name is not refused in this stub, unlike Realm, which throws
        // IllegalArgumentException for those.
        realm.sharedRealm.renameTable(table.getClassName(), className);
        return this;
    }

    /**
     * Adds a field of a Java type: String, byte, short, int, long, boolean, float, double (or
     * their boxed forms), Date or byte[]. Primitive types are required, the others nullable
     * unless REQUIRED is given.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        realm.checkIfValid();
        checkNewFieldName(fieldName);
        RealmFieldType type;
        boolean nullable = !fieldType.isPrimitive();
        if (fieldType == String.class) {
            type = RealmFieldType.STRING;
        } else if (fieldType == int.class || fieldType == long.class || fieldType == short.class || fieldType == byte.class
                || fieldType == Integer.class || fieldType == Long.class || fieldType == Short.class || fieldType == Byte.class) {
            type = RealmFieldType.INTEGER;
        } else if (fieldType == boolean.class || fieldType == Boolean.class) {
            type = RealmFieldType.BOOLEAN;
        } else if (fieldType == float.class || fieldType == Float.class) {
            type = RealmFieldType.FLOAT;
        } else if (fieldType == double.class || fieldType == Double.class) {
            type = RealmFieldType.DOUBLE;
        } else if (fieldType == Date.class) {
            type = RealmFieldType.DATE;
        } else if (fieldType == byte[].class) {
            type = RealmFieldType.BINARY;
        } else {
            throw new IllegalArgumentException(String.format("Realm doesn't support this field type: %s(%s)", fieldName, fieldType));
        }
        List<FieldAttribute> attributeList = attributes == null ? java.util.Collections.<FieldAttribute>emptyList() : Arrays.asList(attributes);
        if (attributeList.contains(FieldAttribute.REQUIRED)) {
            nullable = false;
        }
        long columnKey = table.addColumn(type, fieldName, nullable);
        try {
            if (attributeList.contains(FieldAttribute.INDEXED)) {
                table.addSearchIndex(columnKey);
            }
            if (attributeList.contains(FieldAttribute.PRIMARY_KEY)) {
                if (table.getPrimaryKeyColumnKey() != Table.NO_MATCH) {
                    throw new IllegalStateException("A primary key is already defined");
                }
                table.setPrimaryKey(fieldName);
            }
        } catch (RuntimeException e) {
            table.removeColumn(columnKey);
            throw e;
        }
        return this;
    }

    /** Adds a nullable link to an object of another class. */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        realm.checkIfValid();
        checkNewFieldName(fieldName);
        table.addColumnLink(RealmFieldType.OBJECT, fieldName, objectSchema.table);
        return this;
    }

    /** Adds a list of objects of another class. */
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        realm.checkIfValid();
        checkNewFieldName(fieldName);
        table.addColumnLink(RealmFieldType.LIST, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        realm.checkIfValid();
        table.removeColumn(getColumnKey(fieldName));
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        realm.checkIfValid();
        long columnKey = getColumnKey(currentFieldName);
        checkNewFieldName(newFieldName);
        table.renameColumn(columnKey, newFieldName);
        return this;
    }

    public boolean hasField(String fieldName) {
        realm.checkIfValid();
        return table.getColumnKey(fieldName) != Table.NO_MATCH;
    }

    public RealmObjectSchema addIndex(String fieldName) {
        realm.checkIfValid();
        long columnKey = getColumnKey(fieldName);
        if (table.hasSearchIndex(columnKey)) {
            throw new IllegalStateException(fieldName + " already has an index.");
        }
        table.addSearchIndex(columnKey);
        return this;
    }

    public boolean hasIndex(String fieldName) {
        realm.checkIfValid();
        return table.hasSearchIndex(getColumnKey(fieldName));
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        realm.checkIfValid();
        long columnKey = getColumnKey(fieldName);
        if (!table.hasSearchIndex(columnKey)) {
            throw new IllegalStateException("Field is not indexed: " + fieldName);
        }
        table.removeSearchIndex(columnKey);
        return this;
    }

    /** Makes a field required (nulls become the type's default value) or nullable. */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        realm.checkIfValid();
        long columnKey = getColumnKey(fieldName);
        boolean isRequired = !table.isColumnNullable(columnKey);
        if (required && isRequired) {
            throw new IllegalStateException("Field is already required: " + fieldName);
        }
        if (!required && !isRequired) {
            throw new IllegalStateException("Field is already nullable: " + fieldName);
        }
        if (required) {
            table.convertColumnToNotNullable(columnKey);
        } else {
            table.convertColumnToNullable(columnKey);
        }
        return this;
    }

    /** Runs the function on every object of the class. */
    public RealmObjectSchema transform(Function function) {
        realm.checkIfValid();
        if (function != null) {
            for (Long rowKey : table.getRowKeys()) {
                function.apply(new DynamicRealmObject(realm, table.getUncheckedRow(rowKey)));
            }
        }
        return this;
    }

    private long getColumnKey(String fieldName) {
        long columnKey = table.getColumnKey(fieldName);
        if (columnKey == Table.NO_MATCH) {
            throw new IllegalArgumentException(String.format("Field name '%s' does not exist on schema for '%s'", fieldName, getClassName()));
        }
        return columnKey;
    }

    private void checkNewFieldName(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name can not contain '.'");
        }
        if (table.getColumnKey(fieldName) != Table.NO_MATCH) {
            throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + fieldName);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmObjectSchema && ((RealmObjectSchema) o).table == table;
    }

    @Override
    public int hashCode() {
        return table.hashCode();
    }

    /** Work done on each object by transform(). */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
