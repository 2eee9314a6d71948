// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A list of model objects. Made with new it is a plain list; read from a managed object it is
 * that object's list field, and changes go to the database (unmanaged objects added to it are
 * copied in).
 */
public class RealmList<E> extends AbstractList<E> {
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;
    private final List<E> unmanagedList;

    public RealmList() {
        this.clazz = null;
        this.osList = null;
        this.realm = null;
        this.unmanagedList = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        unmanagedList.addAll(Arrays.asList(objects));
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
        this.unmanagedList = null;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        if (realm == null) {
            return true;
        }
        return !realm.closed && osList.isValid();
    }

    private void checkValidRealm() {
        realm.checkIfValid();
        if (!osList.isValid()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    @SuppressWarnings("unchecked")
    private E object(long rowKey) {
        return (E) realm.get(RealmQuery.modelClass(clazz), rowKey, false, Collections.<String>emptyList());
    }

    /** @return the row key of a managed object, copying an unmanaged one into the database first. */
    @SuppressWarnings("unchecked")
    private long rowKeyOf(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        // Managed lists here hold only model objects, since any other element fails this cast,
        // unlike Realm, which also keeps managed lists of strings, numbers and other primitive
        // values.
        RealmModel model = (RealmModel) object;
        if (model instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) model).realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().sharedRealm == realm.sharedRealm) {
                return proxyState.getRow$realm().getObjectKey();
            }
            throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
        }
        Realm typed = (Realm) realm;
        RealmModel managed = typed.getConfiguration().getSchemaMediator().hasPrimaryKey(model.getClass())
                ? typed.copyToRealmOrUpdate(model) : typed.copyToRealm(model);
        return ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        checkValidRealm();
        return (int) osList.size();
    }

    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        checkValidRealm();
        return object(osList.getTargetKeys().get(location));
    }

    @Override
    public boolean add(E object) {
        if (!isManaged()) {
            unmanagedList.add(object);
        } else {
            checkValidRealm();
            osList.addRow(rowKeyOf(object));
        }
        modCount++;
        return true;
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
        } else {
            checkValidRealm();
            if (location < 0 || location > size()) {
                throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + size());
            }
            osList.insertRow(location, rowKeyOf(object));
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) {
            return unmanagedList.set(location, object);
        }
        checkValidRealm();
        E old = get(location);
        osList.setRow(location, rowKeyOf(object));
        return old;
    }

    @Override
    public E remove(int location) {
        E removed;
        if (!isManaged()) {
            removed = unmanagedList.remove(location);
        } else {
            checkValidRealm();
            removed = get(location);
            osList.remove(location);
        }
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            checkValidRealm();
            osList.removeAll();
        }
        modCount++;
    }

    /** @return a query over the objects of a managed list. */
    public RealmQuery<E> where() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        checkValidRealm();
        return new RealmQuery<>(realm, clazz, osList.getTargetTable(), osList, null);
    }

    /** Deletes the objects of a managed list from the database. */
    public boolean deleteAllFromRealm() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        checkValidRealm();
        if (osList.isEmpty()) {
            return false;
        }
        osList.deleteAll();
        modCount++;
        return true;
    }
}
