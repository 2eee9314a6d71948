/*
 * Maps each of the eleven analytics model classes to its Realm proxy class and routes Realm's
 * persistence operations to the matching proxy: schema description, column lookup, object
 * construction, copying, inserting, JSON import and detached copies. Almost every method compares
 * the incoming class or name with the model classes in turn and hands the call to that proxy's
 * static method of the same role; an unknown class or name ends in the base mediator's
 * missing-proxy exception. The per-call cache maps passed in are only forwarded, so the proxies
 * share them while walking related objects. Only the fixed MODEL_CLASSES set is shared state, and
 * no method relies on another having been called first.
 */
package io.realm;

import android.util.JsonReader;

import com.calmetra.analytics.model.BatchTimeFrequencyControl;
import com.calmetra.analytics.realm.model.ActionData;
import com.calmetra.analytics.realm.model.BackgroundPlayerData;
import com.calmetra.analytics.realm.model.Device;
import com.calmetra.analytics.realm.model.EpgPositionChannel;
import com.calmetra.analytics.realm.model.ErrorDataRealm;
import com.calmetra.analytics.realm.model.Event;
import com.calmetra.analytics.realm.model.NetworkData;
import com.calmetra.analytics.realm.model.SearchResult;
import com.calmetra.analytics.realm.model.Session;
import com.calmetra.analytics.realm.model.TechnicalData;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
public class EventsModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the model classes this module covers, built once when the class loads;
     * getModelClasses hands out this same instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 11 matches the number of classes added below, so the set never
        // has to grow while it is filled.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(11);
        modelClasses.add(NetworkData.class);
        modelClasses.add(EpgPositionChannel.class);
        modelClasses.add(ErrorDataRealm.class);
        modelClasses.add(Event.class);
        modelClasses.add(BackgroundPlayerData.class);
        modelClasses.add(ActionData.class);
        modelClasses.add(BatchTimeFrequencyControl.class);
        modelClasses.add(Device.class);
        modelClasses.add(Session.class);
        modelClasses.add(TechnicalData.class);
        modelClasses.add(SearchResult.class);
        // Wrapping in an unmodifiable view means a caller of getModelClasses that tries to add or
        // remove a class gets an UnsupportedOperationException rather than changing the module for
        // everyone.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema for every model class by asking each proxy for its own object
     * schema; Realm compares this against the stored schema of the file.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is made on each call, so a caller may change the result without affecting
        // later calls; it holds one entry per model class, eleven in all.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(11);
        infoMap.put(NetworkData.class, com_calmetra_analytics_realm_model_NetworkDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EpgPositionChannel.class, com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ErrorDataRealm.class, com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Event.class, com_calmetra_analytics_realm_model_EventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BackgroundPlayerData.class, com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActionData.class, com_calmetra_analytics_realm_model_ActionDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BatchTimeFrequencyControl.class, com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Device.class, com_calmetra_analytics_realm_model_DeviceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Session.class, com_calmetra_analytics_realm_model_SessionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TechnicalData.class, com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchResult.class, com_calmetra_analytics_realm_model_SearchResultRealmProxy.getExpectedObjectSchemaInfo());
        // The keys here must be the same classes as in MODEL_CLASSES, otherwise a class in the
        // module would have no expected schema.
        return infoMap;
    }

    /**
     * Returns the column layout of one model class, built by its proxy from the schema read from
     * the file, so column indexes reflect the actual table.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base mediator's check runs before any dispatch, so a class outside this module is
        // rejected here before the comparisons below are tried.
        checkClass(clazz);

        // Matching uses equals on the exact class, so the caller must pass the model class itself
        // and not a proxy subclass of it.
        if (clazz.equals(NetworkData.class)) {
            return com_calmetra_analytics_realm_model_NetworkDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EpgPositionChannel.class)) {
            return com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ErrorDataRealm.class)) {
            return com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Event.class)) {
            return com_calmetra_analytics_realm_model_EventRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BackgroundPlayerData.class)) {
            return com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ActionData.class)) {
            return com_calmetra_analytics_realm_model_ActionDataRealmProxy.createColumnInfo(schemaInfo);
        }
        // BatchTimeFrequencyControl lives in a different package from the other models, and its
        // proxy's name reflects that package; keep the two in step if the class moves.
        if (clazz.equals(BatchTimeFrequencyControl.class)) {
            return com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Device.class)) {
            return com_calmetra_analytics_realm_model_DeviceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Session.class)) {
            return com_calmetra_analytics_realm_model_SessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TechnicalData.class)) {
            return com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SearchResult.class)) {
            return com_calmetra_analytics_realm_model_SearchResultRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when the class passed the check above but matches none of the eleven
        // branches.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the table-facing simple name of a model class; each string here must equal the one
     * getClazzImpl accepts, so a name produced here maps back to the same class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validation happens before the comparisons, as in createColumnInfo.
        checkClass(clazz);

        if (clazz.equals(NetworkData.class)) {
            return "NetworkData";
        }
        if (clazz.equals(EpgPositionChannel.class)) {
            return "EpgPositionChannel";
        }
        if (clazz.equals(ErrorDataRealm.class)) {
            return "ErrorDataRealm";
        }
        if (clazz.equals(Event.class)) {
            return "Event";
        }
        if (clazz.equals(BackgroundPlayerData.class)) {
            return "BackgroundPlayerData";
        }
        if (clazz.equals(ActionData.class)) {
            return "ActionData";
        }
        // Only the simple name is returned, so the package difference of this class has no effect
        // on the name used.
        if (clazz.equals(BatchTimeFrequencyControl.class)) {
            return "BatchTimeFrequencyControl";
        }
        if (clazz.equals(Device.class)) {
            return "Device";
        }
        if (clazz.equals(Session.class)) {
            return "Session";
        }
        if (clazz.equals(TechnicalData.class)) {
            return "TechnicalData";
        }
        if (clazz.equals(SearchResult.class)) {
            return "SearchResult";
        }
        // Falls through to the missing-proxy exception for any class not matched above.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy object bound to an existing row: the shared object context is loaded with
     * the realm, row, column info, default-value flag and excluded fields, then the proxy for the
     * requested class is constructed while that context is filled.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is taken from BaseRealm.objectContext and is filled and emptied
        // around the construction of the proxy below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The realm argument is typed Object but must be a BaseRealm; any other type fails
            // this cast before any proxy is built.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The check runs after the context is filled, but the finally block still clears it if
            // the check throws.
            checkClass(clazz);

            if (clazz.equals(NetworkData.class)) {
                return clazz.cast(new com_calmetra_analytics_realm_model_NetworkDataRealmProxy());
            }
            if (clazz.equals(EpgPositionChannel.class)) {
                return clazz.cast(new com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy());
            }
            if (clazz.equals(ErrorDataRealm.class)) {
                return clazz.cast(new com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy());
            }
            if (clazz.equals(Event.class)) {
                return clazz.cast(new com_calmetra_analytics_realm_model_EventRealmProxy());
            }
            if (clazz.equals(BackgroundPlayerData.class)) {
                return clazz.cast(new com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy());
            }
            if (clazz.equals(ActionData.class)) {
                return clazz.cast(new com_calmetra_analytics_realm_model_ActionDataRealmProxy());
            }
            if (clazz.equals(BatchTimeFrequencyControl.class)) {
                return clazz.cast(new com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy());
            }
            if (clazz.equals(Device.class)) {
                return clazz.cast(new com_calmetra_analytics_realm_model_DeviceRealmProxy());
            }
            if (clazz.equals(Session.class)) {
                return clazz.cast(new com_calmetra_analytics_realm_model_SessionRealmProxy());
            }
            if (clazz.equals(TechnicalData.class)) {
                return clazz.cast(new com_calmetra_analytics_realm_model_TechnicalDataRealmProxy());
            }
            if (clazz.equals(SearchResult.class)) {
                return clazz.cast(new com_calmetra_analytics_realm_model_SearchResultRealmProxy());
            }
            // Thrown inside the try, so the context is cleared on this path as well.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally ensures no realm, row or column info stays in the context after
            // this call, whether a proxy was returned or an exception thrown.
            objectContext.clear();
        }
    }

    /**
     * Always the same unmodifiable instance built in the static block.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Unlike the other lookups this uses isAssignableFrom rather than equals, so a proxy subclass
     * of the class answers true as well as the class itself.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Only BatchTimeFrequencyControl declares a primary key in this module
        return BatchTimeFrequencyControl.class.isAssignableFrom(clazz);
    }

    /**
     * Reports whether a model class is stored as an embedded object; every one of the eleven
     * branches answers false, and this method performs no checkClass call first.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(NetworkData.class)) {
            return false;
        }
        if (clazz.equals(EpgPositionChannel.class)) {
            return false;
        }
        if (clazz.equals(ErrorDataRealm.class)) {
            return false;
        }
        if (clazz.equals(Event.class)) {
            return false;
        }
        if (clazz.equals(BackgroundPlayerData.class)) {
            return false;
        }
        if (clazz.equals(ActionData.class)) {
            return false;
        }
        if (clazz.equals(BatchTimeFrequencyControl.class)) {
            return false;
        }
        if (clazz.equals(Device.class)) {
            return false;
        }
        if (clazz.equals(Session.class)) {
            return false;
        }
        if (clazz.equals(TechnicalData.class)) {
            return false;
        }
        if (clazz.equals(SearchResult.class)) {
            return false;
        }
        // A class outside the eleven models gets the missing-proxy exception rather than an answer
        // of false.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Every matched branch throws the not-embedded exception, which agrees with isEmbedded
     * answering false for all models, so this method has no path that returns normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a proxy subclass, so its superclass is the model class; a plain
        // model instance would resolve to its own parent instead and match none of the branches.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(NetworkData.class)) {
            throw getNotEmbeddedClassException("com.calmetra.analytics.realm.model.NetworkData");
        } else if (clazz.equals(EpgPositionChannel.class)) {
            throw getNotEmbeddedClassException("com.calmetra.analytics.realm.model.EpgPositionChannel");
        } else if (clazz.equals(ErrorDataRealm.class)) {
            throw getNotEmbeddedClassException("com.calmetra.analytics.realm.model.ErrorDataRealm");
        } else if (clazz.equals(Event.class)) {
            throw getNotEmbeddedClassException("com.calmetra.analytics.realm.model.Event");
        } else if (clazz.equals(BackgroundPlayerData.class)) {
            throw getNotEmbeddedClassException("com.calmetra.analytics.realm.model.BackgroundPlayerData");
        } else if (clazz.equals(ActionData.class)) {
            throw getNotEmbeddedClassException("com.calmetra.analytics.realm.model.ActionData");
        } else if (clazz.equals(BatchTimeFrequencyControl.class)) {
            throw getNotEmbeddedClassException("com.calmetra.analytics.model.BatchTimeFrequencyControl");
        } else if (clazz.equals(Device.class)) {
            throw getNotEmbeddedClassException("com.calmetra.analytics.realm.model.Device");
        } else if (clazz.equals(Session.class)) {
            throw getNotEmbeddedClassException("com.calmetra.analytics.realm.model.Session");
        } else if (clazz.equals(TechnicalData.class)) {
            throw getNotEmbeddedClassException("com.calmetra.analytics.realm.model.TechnicalData");
        } else if (clazz.equals(SearchResult.class)) {
            throw getNotEmbeddedClassException("com.calmetra.analytics.realm.model.SearchResult");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports true unconditionally; this mediator makes no decision of its own here.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Copies an object into the realm, or updates the stored copy when update is true, by handing
     * it to its class's proxy along with that class's column info from the realm's schema; the
     * cache and import flags are passed through unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each branch casts the column info to the proxy's own column-info type, which holds only
        // if the schema was built with this mediator's createColumnInfo for the same class.
        // Example: an unmanaged Event resolves to Event by its own class, a managed Event proxy by
        // its superclass, and both reach this same copy path.
        if (clazz.equals(NetworkData.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_NetworkDataRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_NetworkDataRealmProxy.NetworkDataColumnInfo) realm.getSchema().getColumnInfo(NetworkData.class), (NetworkData) obj, update, cache, flags));
        }
        if (clazz.equals(EpgPositionChannel.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.EpgPositionChannelColumnInfo) realm.getSchema().getColumnInfo(EpgPositionChannel.class), (EpgPositionChannel) obj, update, cache, flags));
        }
        if (clazz.equals(ErrorDataRealm.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.ErrorDataRealmColumnInfo) realm.getSchema().getColumnInfo(ErrorDataRealm.class), (ErrorDataRealm) obj, update, cache, flags));
        }
        if (clazz.equals(Event.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_EventRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_EventRealmProxy.EventColumnInfo) realm.getSchema().getColumnInfo(Event.class), (Event) obj, update, cache, flags));
        }
        if (clazz.equals(BackgroundPlayerData.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.BackgroundPlayerDataColumnInfo) realm.getSchema().getColumnInfo(BackgroundPlayerData.class), (BackgroundPlayerData) obj, update, cache, flags));
        }
        if (clazz.equals(ActionData.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_ActionDataRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_ActionDataRealmProxy.ActionDataColumnInfo) realm.getSchema().getColumnInfo(ActionData.class), (ActionData) obj, update, cache, flags));
        }
        // Whether update can find an existing row is decided inside the proxy; the
        // hasPrimaryKeyImpl answer above marks this as the one class with a primary key.
        if (clazz.equals(BatchTimeFrequencyControl.class)) {
            return clazz.cast(com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy.BatchTimeFrequencyControlColumnInfo) realm.getSchema().getColumnInfo(BatchTimeFrequencyControl.class), (BatchTimeFrequencyControl) obj, update, cache, flags));
        }
        if (clazz.equals(Device.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_DeviceRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_DeviceRealmProxy.DeviceColumnInfo) realm.getSchema().getColumnInfo(Device.class), (Device) obj, update, cache, flags));
        }
        if (clazz.equals(Session.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_SessionRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_SessionRealmProxy.SessionColumnInfo) realm.getSchema().getColumnInfo(Session.class), (Session) obj, update, cache, flags));
        }
        if (clazz.equals(TechnicalData.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.TechnicalDataColumnInfo) realm.getSchema().getColumnInfo(TechnicalData.class), (TechnicalData) obj, update, cache, flags));
        }
        if (clazz.equals(SearchResult.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_SearchResultRealmProxy.copyOrUpdate(realm, (com_calmetra_analytics_realm_model_SearchResultRealmProxy.SearchResultColumnInfo) realm.getSchema().getColumnInfo(SearchResult.class), (SearchResult) obj, update, cache, flags));
        }
        // Reached when the resolved class is none of the models, for example an instance of a
        // class that is outside this module.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object through its proxy and returns the long that the proxy returns; the cache
     * maps already written objects to such longs so a shared object is not written twice within
     * one call tree.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The class was resolved the same way as in copyOrUpdate, so both managed proxies and
        // plain instances of a model reach the right branch.
        if (clazz.equals(NetworkData.class)) {
            return com_calmetra_analytics_realm_model_NetworkDataRealmProxy.insert(realm, (NetworkData) object, cache);
        } else if (clazz.equals(EpgPositionChannel.class)) {
            return com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.insert(realm, (EpgPositionChannel) object, cache);
        } else if (clazz.equals(ErrorDataRealm.class)) {
            return com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.insert(realm, (ErrorDataRealm) object, cache);
        } else if (clazz.equals(Event.class)) {
            return com_calmetra_analytics_realm_model_EventRealmProxy.insert(realm, (Event) object, cache);
        } else if (clazz.equals(BackgroundPlayerData.class)) {
            return com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.insert(realm, (BackgroundPlayerData) object, cache);
        } else if (clazz.equals(ActionData.class)) {
            return com_calmetra_analytics_realm_model_ActionDataRealmProxy.insert(realm, (ActionData) object, cache);
        } else if (clazz.equals(BatchTimeFrequencyControl.class)) {
            return com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy.insert(realm, (BatchTimeFrequencyControl) object, cache);
        } else if (clazz.equals(Device.class)) {
            return com_calmetra_analytics_realm_model_DeviceRealmProxy.insert(realm, (Device) object, cache);
        } else if (clazz.equals(Session.class)) {
            return com_calmetra_analytics_realm_model_SessionRealmProxy.insert(realm, (Session) object, cache);
        } else if (clazz.equals(TechnicalData.class)) {
            return com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.insert(realm, (TechnicalData) object, cache);
        } else if (clazz.equals(SearchResult.class)) {
            return com_calmetra_analytics_realm_model_SearchResultRealmProxy.insert(realm, (SearchResult) object, cache);
        } else {
            // Unlike the other dispatchers there is no checkClass call here, so an unknown class
            // is reported only by this exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection: the first element is inserted on its own to learn its class,
     * then the iterator, already past that element, is handed to the same proxy's bulk insert for
     * the rest. An empty collection writes nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One cache serves the whole collection and is sized to its element count; both the single
        // insert and the bulk insert below write into it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements the block is skipped and the method returns without touching the realm.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(NetworkData.class)) {
                com_calmetra_analytics_realm_model_NetworkDataRealmProxy.insert(realm, (NetworkData) object, cache);
            } else if (clazz.equals(EpgPositionChannel.class)) {
                com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.insert(realm, (EpgPositionChannel) object, cache);
            } else if (clazz.equals(ErrorDataRealm.class)) {
                com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.insert(realm, (ErrorDataRealm) object, cache);
            } else if (clazz.equals(Event.class)) {
                com_calmetra_analytics_realm_model_EventRealmProxy.insert(realm, (Event) object, cache);
            } else if (clazz.equals(BackgroundPlayerData.class)) {
                com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.insert(realm, (BackgroundPlayerData) object, cache);
            } else if (clazz.equals(ActionData.class)) {
                com_calmetra_analytics_realm_model_ActionDataRealmProxy.insert(realm, (ActionData) object, cache);
            } else if (clazz.equals(BatchTimeFrequencyControl.class)) {
                com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy.insert(realm, (BatchTimeFrequencyControl) object, cache);
            } else if (clazz.equals(Device.class)) {
                com_calmetra_analytics_realm_model_DeviceRealmProxy.insert(realm, (Device) object, cache);
            } else if (clazz.equals(Session.class)) {
                com_calmetra_analytics_realm_model_SessionRealmProxy.insert(realm, (Session) object, cache);
            } else if (clazz.equals(TechnicalData.class)) {
                com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.insert(realm, (TechnicalData) object, cache);
            } else if (clazz.equals(SearchResult.class)) {
                com_calmetra_analytics_realm_model_SearchResultRealmProxy.insert(realm, (SearchResult) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here. Example: a list of three Session objects sends
            // the first through the single insert above and the remaining two through the iterator
            // below.
            if (iterator.hasNext()) {
                // The branch reuses the first element's class, so every remaining element goes to
                // that same proxy; the collection must hold a single model type.
                if (clazz.equals(NetworkData.class)) {
                    com_calmetra_analytics_realm_model_NetworkDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EpgPositionChannel.class)) {
                    com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ErrorDataRealm.class)) {
                    com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    com_calmetra_analytics_realm_model_EventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BackgroundPlayerData.class)) {
                    com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActionData.class)) {
                    com_calmetra_analytics_realm_model_ActionDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BatchTimeFrequencyControl.class)) {
                    com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Device.class)) {
                    com_calmetra_analytics_realm_model_DeviceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Session.class)) {
                    com_calmetra_analytics_realm_model_SessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TechnicalData.class)) {
                    com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchResult.class)) {
                    com_calmetra_analytics_realm_model_SearchResultRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single insert, but the proxy may update a row that already exists
     * instead of adding a new one; the returned long and the cache follow the same rules as
     * insert.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // An unmanaged instance resolves by its own class and a managed proxy by its superclass,
        // as in insert.
        if (clazz.equals(NetworkData.class)) {
            return com_calmetra_analytics_realm_model_NetworkDataRealmProxy.insertOrUpdate(realm, (NetworkData) object, cache);
        } else if (clazz.equals(EpgPositionChannel.class)) {
            return com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.insertOrUpdate(realm, (EpgPositionChannel) object, cache);
        } else if (clazz.equals(ErrorDataRealm.class)) {
            return com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.insertOrUpdate(realm, (ErrorDataRealm) object, cache);
        } else if (clazz.equals(Event.class)) {
            return com_calmetra_analytics_realm_model_EventRealmProxy.insertOrUpdate(realm, (Event) object, cache);
        } else if (clazz.equals(BackgroundPlayerData.class)) {
            return com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.insertOrUpdate(realm, (BackgroundPlayerData) object, cache);
        } else if (clazz.equals(ActionData.class)) {
            return com_calmetra_analytics_realm_model_ActionDataRealmProxy.insertOrUpdate(realm, (ActionData) object, cache);
        } else if (clazz.equals(BatchTimeFrequencyControl.class)) {
            return com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy.insertOrUpdate(realm, (BatchTimeFrequencyControl) object, cache);
        } else if (clazz.equals(Device.class)) {
            return com_calmetra_analytics_realm_model_DeviceRealmProxy.insertOrUpdate(realm, (Device) object, cache);
        } else if (clazz.equals(Session.class)) {
            return com_calmetra_analytics_realm_model_SessionRealmProxy.insertOrUpdate(realm, (Session) object, cache);
        } else if (clazz.equals(TechnicalData.class)) {
            return com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.insertOrUpdate(realm, (TechnicalData) object, cache);
        } else if (clazz.equals(SearchResult.class)) {
            return com_calmetra_analytics_realm_model_SearchResultRealmProxy.insertOrUpdate(realm, (SearchResult) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, built the same way as the collection insert: the first
     * element fixes the class, the rest follow through the iterator to that class's proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // The single cache is shared by the first element and all the rest, so an object reached
        // twice is handled once.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection leaves the realm untouched.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(NetworkData.class)) {
                com_calmetra_analytics_realm_model_NetworkDataRealmProxy.insertOrUpdate(realm, (NetworkData) object, cache);
            } else if (clazz.equals(EpgPositionChannel.class)) {
                com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.insertOrUpdate(realm, (EpgPositionChannel) object, cache);
            } else if (clazz.equals(ErrorDataRealm.class)) {
                com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.insertOrUpdate(realm, (ErrorDataRealm) object, cache);
            } else if (clazz.equals(Event.class)) {
                com_calmetra_analytics_realm_model_EventRealmProxy.insertOrUpdate(realm, (Event) object, cache);
            } else if (clazz.equals(BackgroundPlayerData.class)) {
                com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.insertOrUpdate(realm, (BackgroundPlayerData) object, cache);
            } else if (clazz.equals(ActionData.class)) {
                com_calmetra_analytics_realm_model_ActionDataRealmProxy.insertOrUpdate(realm, (ActionData) object, cache);
            } else if (clazz.equals(BatchTimeFrequencyControl.class)) {
                com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy.insertOrUpdate(realm, (BatchTimeFrequencyControl) object, cache);
            } else if (clazz.equals(Device.class)) {
                com_calmetra_analytics_realm_model_DeviceRealmProxy.insertOrUpdate(realm, (Device) object, cache);
            } else if (clazz.equals(Session.class)) {
                com_calmetra_analytics_realm_model_SessionRealmProxy.insertOrUpdate(realm, (Session) object, cache);
            } else if (clazz.equals(TechnicalData.class)) {
                com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.insertOrUpdate(realm, (TechnicalData) object, cache);
            } else if (clazz.equals(SearchResult.class)) {
                com_calmetra_analytics_realm_model_SearchResultRealmProxy.insertOrUpdate(realm, (SearchResult) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection had only one element; otherwise the proxy continues from
            // the iterator's current position, the second element.
            if (iterator.hasNext()) {
                if (clazz.equals(NetworkData.class)) {
                    com_calmetra_analytics_realm_model_NetworkDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EpgPositionChannel.class)) {
                    com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ErrorDataRealm.class)) {
                    com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    com_calmetra_analytics_realm_model_EventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BackgroundPlayerData.class)) {
                    com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActionData.class)) {
                    com_calmetra_analytics_realm_model_ActionDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BatchTimeFrequencyControl.class)) {
                    com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Device.class)) {
                    com_calmetra_analytics_realm_model_DeviceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Session.class)) {
                    com_calmetra_analytics_realm_model_SessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TechnicalData.class)) {
                    com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchResult.class)) {
                    com_calmetra_analytics_realm_model_SearchResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object from a JSONObject through its class's proxy; the update flag is
     * passed through to the proxy, and a JSONException from parsing propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Rejects classes outside the module before any JSON is read.
        checkClass(clazz);

        if (clazz.equals(NetworkData.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_NetworkDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EpgPositionChannel.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ErrorDataRealm.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_EventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BackgroundPlayerData.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActionData.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_ActionDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BatchTimeFrequencyControl.class)) {
            return clazz.cast(com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_DeviceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Session.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_SessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TechnicalData.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchResult.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_SearchResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object by reading from an Android JsonReader through its class's proxy; no update
     * flag exists on this path, and an IOException from reading propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is checked before the proxy reads anything from the reader, so a rejected
        // class leaves the stream where it was.
        checkClass(clazz);

        if (clazz.equals(NetworkData.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_NetworkDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EpgPositionChannel.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ErrorDataRealm.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_EventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BackgroundPlayerData.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActionData.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_ActionDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BatchTimeFrequencyControl.class)) {
            return clazz.cast(com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Device.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_DeviceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Session.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_SessionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TechnicalData.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchResult.class)) {
            return clazz.cast(com_calmetra_analytics_realm_model_SearchResultRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object through its proxy, starting at depth 0 and going
     * no deeper than maxDepth; the cache lets an object reached more than once map to a single
     * copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> superclass = (Class<E>) realmObject.getClass().getSuperclass();

        // The superclass is taken unconditionally, with no RealmObjectProxy test as in
        // copyOrUpdate, so the argument is expected to be a managed proxy whose superclass is the
        // model class.
        if (superclass.equals(NetworkData.class)) {
            return superclass.cast(com_calmetra_analytics_realm_model_NetworkDataRealmProxy.createDetachedCopy((NetworkData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(EpgPositionChannel.class)) {
            return superclass.cast(com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxy.createDetachedCopy((EpgPositionChannel) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ErrorDataRealm.class)) {
            return superclass.cast(com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy.createDetachedCopy((ErrorDataRealm) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Event.class)) {
            return superclass.cast(com_calmetra_analytics_realm_model_EventRealmProxy.createDetachedCopy((Event) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BackgroundPlayerData.class)) {
            return superclass.cast(com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxy.createDetachedCopy((BackgroundPlayerData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ActionData.class)) {
            return superclass.cast(com_calmetra_analytics_realm_model_ActionDataRealmProxy.createDetachedCopy((ActionData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BatchTimeFrequencyControl.class)) {
            return superclass.cast(com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxy.createDetachedCopy((BatchTimeFrequencyControl) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Device.class)) {
            return superclass.cast(com_calmetra_analytics_realm_model_DeviceRealmProxy.createDetachedCopy((Device) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Session.class)) {
            return superclass.cast(com_calmetra_analytics_realm_model_SessionRealmProxy.createDetachedCopy((Session) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TechnicalData.class)) {
            return superclass.cast(com_calmetra_analytics_realm_model_TechnicalDataRealmProxy.createDetachedCopy((TechnicalData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SearchResult.class)) {
            return superclass.cast(com_calmetra_analytics_realm_model_SearchResultRealmProxy.createDetachedCopy((SearchResult) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass matches none of the models, for example when an
            // unmanaged plain instance is passed in.
            throw getMissingProxyClassException(superclass);
        }
    }

    /**
     * Turns a simple class name back into its model class, the reverse of getSimpleClassNameImpl.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name is checked by the base mediator before the comparisons run.
        checkClassName(className);
        // Comparison is exact and case sensitive, so "event" matches nothing and ends in the
        // exception below.
        if (className.equals("NetworkData")) {
            return NetworkData.class;
        } else if (className.equals("EpgPositionChannel")) {
            return EpgPositionChannel.class;
        } else if (className.equals("ErrorDataRealm")) {
            return ErrorDataRealm.class;
        } else if (className.equals("Event")) {
            return Event.class;
        } else if (className.equals("BackgroundPlayerData")) {
            return BackgroundPlayerData.class;
        } else if (className.equals("ActionData")) {
            return ActionData.class;
        } else if (className.equals("BatchTimeFrequencyControl")) {
            return BatchTimeFrequencyControl.class;
        } else if (className.equals("Device")) {
            return Device.class;
        } else if (className.equals("Session")) {
            return Session.class;
        } else if (className.equals("TechnicalData")) {
            return TechnicalData.class;
        } else if (className.equals("SearchResult")) {
            return SearchResult.class;
        } else {
            // The string form of the missing-proxy exception is used here, since there is no class
            // object to report.
            throw getMissingProxyClassException(className);
        }
    }
}
