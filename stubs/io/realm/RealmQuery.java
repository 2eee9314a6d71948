// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Builds a query over the objects of one class. Conditions are joined by AND unless or() stands
 * between them (AND binds tighter); beginGroup()/endGroup() bracket conditions and not() negates
 * the next condition or group. Field names may follow links with dots ("channel.id"); a
 * condition on a list matches if any element matches.
 */
public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final OsList baseList;
    private final List<Long> baseKeys;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private String[] sortFields;
    private Sort[] sortOrders;

    RealmQuery(Realm realm, Class<E> clazz) {
        this(realm, clazz, realm.getTable(modelClass(clazz)), null, null);
    }

    RealmQuery(BaseRealm realm, Class<E> clazz, Table table, OsList baseList, List<Long> baseKeys) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.baseList = baseList;
        this.baseKeys = baseKeys;
        groups.push(new Group(false));
    }

    /** A test on one row. */
    private interface Condition {
        boolean matches(long rowKey);
    }

    /** Conditions of one bracket: alternatives joined by OR, each a list joined by AND. */
    private static final class Group implements Condition {
        final boolean negated;
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<Condition>());
        }

        @Override
        public boolean matches(long rowKey) {
            boolean result = false;
            for (List<Condition> alternative : alternatives) {
                boolean all = true;
                for (Condition condition : alternative) {
                    if (!condition.matches(rowKey)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    result = true;
                    break;
                }
            }
            return result != negated;
        }
    }

    /** A test on one value of a field. */
    private interface ValueTest {
        boolean test(Object value);
    }

    /** The tables and columns that a dotted field name passes through. */
    private final class FieldPath {
        final String name;
        final List<Table> tables = new ArrayList<>();
        final List<Long> columns = new ArrayList<>();
        RealmFieldType type;

        FieldPath(String fieldName) {
            if (fieldName == null || fieldName.isEmpty()) {
                throw new IllegalArgumentException("Non-empty fieldname required.");
            }
            this.name = fieldName;
            Table current = table;
            String[] parts = fieldName.split("\\.", -1);
            for (int i = 0; i < parts.length; i++) {
                long columnKey = current.getColumnKey(parts[i]);
                if (columnKey == Table.NO_MATCH) {
                    throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.", parts[i], current.getClassName()));
                }
                tables.add(current);
                columns.add(columnKey);
                type = current.getColumnType(columnKey);
                if (i < parts.length - 1) {
                    if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
                        throw new IllegalArgumentException(String.format("Invalid query: field '%s' in class '%s' is of invalid type '%s'.", parts[i], current.getClassName(), type));
                    }
                    current = current.getLinkTarget(columnKey);
                }
            }
        }

        /** @return the values the field has for a row; a list yields one per element. */
        List<Object> values(long rowKey) {
            List<Object> out = new ArrayList<>(1);
            collect(0, rowKey, out);
            return out;
        }

        private void collect(int depth, long rowKey, List<Object> out) {
            Table current = tables.get(depth);
            long columnKey = columns.get(depth);
            Object value = current.getValue(columnKey, rowKey);
            if (depth == columns.size() - 1) {
                out.add(value);
                return;
            }
            if (value instanceof List) {
                for (Object key : (List<?>) value) {
                    collect(depth + 1, (Long) key, out);
                }
            } else if (value == null) {
                out.add(null);
            } else {
                collect(depth + 1, (Long) value, out);
            }
        }

        void requireType(RealmFieldType... types) {
            if (!Arrays.asList(types).contains(type)) {
                throw new IllegalArgumentException(String.format("Field '%s': type mismatch. Was %s, expected %s.", name, type, Arrays.toString(types)));
            }
        }
    }

    private RealmQuery<E> add(final FieldPath path, final ValueTest test) {
        return add(new Condition() {
            @Override
            public boolean matches(long rowKey) {
                for (Object value : path.values(rowKey)) {
                    if (test.test(value)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private RealmQuery<E> add(final Condition condition) {
        realm.checkIfValid();
        Condition added = condition;
        if (negateNext) {
            negateNext = false;
            added = new Condition() {
                @Override
                public boolean matches(long rowKey) {
                    return !condition.matches(rowKey);
                }
            };
        }
        List<List<Condition>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(added);
        return this;
    }

    private static int compareNumbers(Object a, Object b) {
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        Number x = (Number) a;
        Number y = (Number) b;
        if (x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float) {
            return Double.compare(x.doubleValue(), y.doubleValue());
        }
        return Long.compare(x.longValue(), y.longValue());
    }

    private static boolean same(Object stored, Object value) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof Number && value instanceof Number) {
            return compareNumbers(stored, value) == 0;
        }
        return stored.equals(value);
    }

    private FieldPath path(String fieldName, Object value, RealmFieldType... types) {
        FieldPath path = new FieldPath(fieldName);
        if (value != null) {
            path.requireType(types);
        }
        return path;
    }

    private RealmQuery<E> equal(String fieldName, final Object value, RealmFieldType... types) {
        return add(path(fieldName, value, types), new ValueTest() {
            @Override
            public boolean test(Object stored) {
                return same(stored, value);
            }
        });
    }

    private RealmQuery<E> notEqual(String fieldName, final Object value, RealmFieldType... types) {
        return add(path(fieldName, value, types), new ValueTest() {
            @Override
            public boolean test(Object stored) {
                return !same(stored, value);
            }
        });
    }

    private RealmQuery<E> compare(String fieldName, final Object value, final int low, final int high) {
        FieldPath path = new FieldPath(fieldName);
        path.requireType(RealmFieldType.INTEGER, RealmFieldType.FLOAT, RealmFieldType.DOUBLE, RealmFieldType.DATE);
        return add(path, new ValueTest() {
            @Override
            public boolean test(Object stored) {
                if (stored == null) {
                    return false;
                }
                int c = Integer.signum(compareNumbers(stored, value));
                return c >= low && c <= high;
            }
        });
    }

    private RealmQuery<E> in(String fieldName, final Object[] values, RealmFieldType... types) {
        if (values == null || values.length == 0) {
            return add(new Condition() {
                @Override
                public boolean matches(long rowKey) {
                    return false;
                }
            });
        }
        FieldPath path = new FieldPath(fieldName);
        path.requireType(types);
        return add(path, new ValueTest() {
            @Override
            public boolean test(Object stored) {
                for (Object value : values) {
                    if (same(stored, value)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private RealmQuery<E> string(String fieldName, final Pattern pattern) {
        FieldPath path = new FieldPath(fieldName);
        path.requireType(RealmFieldType.STRING);
        return add(path, new ValueTest() {
            @Override
            public boolean test(Object stored) {
                return stored != null && pattern.matcher((String) stored).matches();
            }
        });
    }

    /**
     * This stub has equalTo forms only for String, Integer, Long and Boolean values, while Realm
     * also has forms for other field types such as Date, Double and Float.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, RealmFieldType.STRING);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, RealmFieldType.INTEGER);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, RealmFieldType.INTEGER);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, RealmFieldType.BOOLEAN);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqual(fieldName, value, RealmFieldType.STRING);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value, RealmFieldType.INTEGER);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value, RealmFieldType.INTEGER);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value, RealmFieldType.BOOLEAN);
    }

    /** Matches objects whose field equals one of the values; no values match nothing. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, (Object[]) values, RealmFieldType.STRING);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return in(fieldName, (Object[]) values, RealmFieldType.INTEGER);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(fieldName, (Object[]) values, RealmFieldType.INTEGER);
    }

    /**
     * Range conditions here take only int or long values, unlike Realm, which also has forms
     * taking double, float and Date values.
     */
    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, 0, 1);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, -1, 0);
    }

    /**
     * Matching in this stub is always case-sensitive, and there is no form taking a Case argument,
     * unlike Realm, which has contains, endsWith and like forms that take one for case-insensitive
     * matching.
     */
    public RealmQuery<E> contains(String fieldName, String value) {
        return string(fieldName, Pattern.compile(".*" + Pattern.quote(value) + ".*", Pattern.DOTALL));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return string(fieldName, Pattern.compile(".*" + Pattern.quote(value), Pattern.DOTALL));
    }

    /** Matches a pattern in which '*' stands for any text and '?' for any one character. */
    public RealmQuery<E> like(String fieldName, String value) {
        StringBuilder regex = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '*' || c == '?') {
                if (literal.length() > 0) {
                    regex.append(Pattern.quote(literal.toString()));
                    literal.setLength(0);
                }
                regex.append(c == '*' ? ".*" : ".");
            } else {
                literal.append(c);
            }
        }
        if (literal.length() > 0) {
            regex.append(Pattern.quote(literal.toString()));
        }
        return string(fieldName, Pattern.compile(regex.toString(), Pattern.DOTALL));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(new FieldPath(fieldName), new ValueTest() {
            @Override
            public boolean test(Object value) {
                return value == null;
            }
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(new FieldPath(fieldName), new ValueTest() {
            @Override
            public boolean test(Object value) {
                return value != null;
            }
        });
    }

    /** Matches empty strings, empty binary values and empty lists. */
    public RealmQuery<E> isEmpty(String fieldName) {
        final FieldPath path = new FieldPath(fieldName);
        path.requireType(RealmFieldType.STRING, RealmFieldType.BINARY, RealmFieldType.LIST);
        return add(path, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return isEmptyValue(value);
            }
        });
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        final FieldPath path = new FieldPath(fieldName);
        path.requireType(RealmFieldType.STRING, RealmFieldType.BINARY, RealmFieldType.LIST);
        return add(path, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return value != null && !isEmptyValue(value);
            }
        });
    }

    private static boolean isEmptyValue(Object value) {
        return value instanceof String ? ((String) value).isEmpty()
                : value instanceof byte[] ? ((byte[]) value).length == 0
                : value instanceof List && ((List<?>) value).isEmpty();
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Subtables are not allowed");
        }
        Group group = groups.pop();
        List<List<Condition>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(group);
        return this;
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        groups.peek().alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> and() {
        realm.checkIfValid();
        return this;
    }

    public RealmQuery<E> not() {
        realm.checkIfValid();
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    /** Sorts by the fields in turn; nulls come first in ascending order. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        if (fieldNames == null || sortOrders == null || fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (String fieldName : fieldNames) {
            FieldPath path = new FieldPath(fieldName);
            if (path.type == RealmFieldType.LIST || path.type == RealmFieldType.OBJECT || path.type == RealmFieldType.BINARY) {
                throw new IllegalArgumentException("Sort is not supported on '" + fieldName + "' field of type " + path.type + ".");
            }
        }
        this.sortFields = fieldNames.clone();
        this.sortOrders = sortOrders.clone();
        return this;
    }

    /** @return the keys of the matching rows, in sort order. */
    List<Long> evaluate() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        synchronized (table.getSharedRealm()) {
            if (!table.isValid()) {
                return Collections.emptyList();
            }
            List<Long> candidates = baseList != null ? (baseList.isValid() ? baseList.getTargetKeys() : Collections.<Long>emptyList())
                    : baseKeys != null ? baseKeys : table.getRowKeys();
            Group root = groups.peek();
            List<Long> result = new ArrayList<>();
            for (Long rowKey : candidates) {
                if (table.hasRow(rowKey) && root.matches(rowKey)) {
                    result.add(rowKey);
                }
            }
            if (sortFields != null) {
                final List<FieldPath> paths = new ArrayList<>();
                for (String fieldName : sortFields) {
                    paths.add(new FieldPath(fieldName));
                }
                Collections.sort(result, new Comparator<Long>() {
                    @Override
                    public int compare(Long a, Long b) {
                        for (int i = 0; i < paths.size(); i++) {
                            int c = compareValues(first(paths.get(i).values(a)), first(paths.get(i).values(b)));
                            if (c != 0) {
                                return sortOrders[i] == Sort.DESCENDING ? -c : c;
                            }
                        }
                        return 0;
                    }
                });
            }
            return result;
        }
    }

    private static Object first(List<Object> values) {
        return values.isEmpty() ? null : values.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers(a, b);
        }
        return ((Comparable) a).compareTo(b);
    }

    /** @return the matching objects; the result follows later changes. */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        evaluate();
        return new RealmResults<>(realm, clazz, table, this);
    }

    @SuppressWarnings("unchecked")
    static Class<RealmModel> modelClass(Class<?> clazz) {
        return (Class<RealmModel>) clazz;
    }

    /** @return the first matching object, or null. */
    @SuppressWarnings("unchecked")
    public E findFirst() {
        realm.checkIfValid();
        List<Long> keys = evaluate();
        return keys.isEmpty() ? null : (E) realm.get(modelClass(clazz), keys.get(0), false, Collections.<String>emptyList());
    }

    public long count() {
        realm.checkIfValid();
        return evaluate().size();
    }

    /** @return the largest value of a number field among the matches, or null if there is none. */
    public Number max(String fieldName) {
        realm.checkIfValid();
        FieldPath path = new FieldPath(fieldName);
        path.requireType(RealmFieldType.INTEGER, RealmFieldType.FLOAT, RealmFieldType.DOUBLE);
        Number max = null;
        for (Long rowKey : evaluate()) {
            for (Object value : path.values(rowKey)) {
                if (value != null && (max == null || compareNumbers(value, max) > 0)) {
                    max = (Number) value;
                }
            }
        }
        if (max instanceof Float) {
            return max.doubleValue();
        }
        return max;
    }

    boolean isValid() {
        return !realm.closed && table.isValid();
    }

    BaseRealm getRealm() {
        return realm;
    }
}
