/*
 * Maps the ChannelProfileInfoRealm model onto a Realm table with six columns: a string primary key
 * id, a link to a ChannelRealm row, a nullable profileId string, and the channelId, visible and
 * position values. Static methods move data into the table along several paths: copy, copyOrUpdate
 * and update build rows through OsObjectBuilder, insert and insertOrUpdate write cells directly
 * through the native table pointer, and two JSON readers fill an object from a JSONObject or a
 * JsonReader stream. Each path finds rows by id and hands the linked channel to the ChannelRealm
 * proxy's matching method, passing along a shared cache so an object reached twice maps to one
 * row. Instances are managed proxies whose accessors read and write their bound row, taking realm,
 * row and column keys from the thread's BaseRealm.objectContext, which callers set just before
 * construction and clear afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.vodafonetv.lib.realm.model.ChannelProfileInfoRealm;
import com.calmetra.vodafonetv.lib.realm.model.ChannelRealm;

import app.init.RealmHelpers;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy
  extends ChannelProfileInfoRealm
  implements RealmObjectProxy, com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxyInterface
{
  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
   * every caller sees the same schema object.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column keys for this table, filled by realm$injectObjectContext from the thread's object
   * context; every accessor indexes the row with these keys.
   */
  private ChannelProfileInfoRealmColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and excluded field names for this proxy; it is null
   * until realm$injectObjectContext runs.
   */
  private ProxyState<ChannelProfileInfoRealm> proxyState;
  
  public com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy()
  {
    // proxyState is dereferenced here, so it must already be set when this body runs;
    // realm$injectObjectContext fills it from the object context that newProxyInstance,
    // copyOrUpdate and createOrUpdateUsingJsonObject set around each construction.
    proxyState.setConstructionFinished();
  }
  
  /**
   * Creates a new row from an unmanaged object: the scalar columns go through OsObjectBuilder in
   * one createNewObject call, then the channel link is set on the resulting proxy. Returns the
   * cached proxy instead if this source object was already copied during the same operation.
   */
  public static ChannelProfileInfoRealm copy(Realm realm, ChannelProfileInfoRealmColumnInfo columnInfo, ChannelProfileInfoRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    RealmObjectProxy cachedProxy = cache.get(newObject);
    if (cachedProxy != null) {
      return (ChannelProfileInfoRealm)cachedProxy;
    }
    Table table = realm.getTable(ChannelProfileInfoRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColKey, newObject.realmGet$id());
    builder.addString(columnInfo.profileIdColKey, newObject.realmGet$profileId());
    builder.addInteger(columnInfo.channelIdColKey, Integer.valueOf(newObject.realmGet$channelId()));
    builder.addBoolean(columnInfo.visibleColKey, newObject.realmGet$visible());
    builder.addInteger(columnInfo.positionColKey, Integer.valueOf(newObject.realmGet$position()));
    // The proxy is cached before the channel is followed, so if the channel graph leads back to
    // this same source object, the recursive copy finds it in the cache rather than copying it
    // again without end.
    com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy managedProxy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedProxy);
    ChannelRealm channel = newObject.realmGet$channel();
    if (channel == null) {
      managedProxy.realmSet$channel(null);
    } else {
      // A channel already copied during this operation is reused as is; otherwise the ChannelRealm
      // proxy copies or updates it with the same update flag, cache and import flags.
      ChannelRealm cachedChannel = (ChannelRealm)cache.get(channel);
      if (cachedChannel != null) {
        managedProxy.realmSet$channel(cachedChannel);
      } else {
        managedProxy.realmSet$channel(com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.ChannelRealmColumnInfo)realm.getSchema()
        
          .getColumnInfo(ChannelRealm.class), channel, update, cache, flags));
      }
    }
    return managedProxy;
  }
  
  /**
   * Entry point for bringing any ChannelProfileInfoRealm into this realm. A live object already
   * managed by a realm at the same path is returned unchanged; one from a realm on another thread
   * is rejected. Otherwise, with update set and a row already holding the same id, that row is
   * overwritten through update; in every other case a new row is made through copy.
   */
  public static ChannelProfileInfoRealm copyOrUpdate(Realm realm, ChannelProfileInfoRealmColumnInfo columnInfo, ChannelProfileInfoRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    // Frozen objects skip these ownership checks and always fall through to the copy or update
    // path, even when they come from this very realm.
    if (((object instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(object)))
    {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread but a different file path means a different realm, so the object falls
        // through and is copied rather than returned.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (ChannelProfileInfoRealm)cachedProxy;
    }
    com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy realmObject = null;
    boolean canUpdate;
    if (update)
    {
      // Reuse the existing row with the same primary key
      Table table = realm.getTable(ChannelProfileInfoRealm.class);
      long pkColumnKey = columnInfo.idColKey;
      String primaryKey = object.realmGet$id();
      long rowKey;
      // A null id is a legal key here, so the lookup searches for the row whose id is null instead
      // of calling findFirstString.
      if (primaryKey == null) {
        rowKey = table.findFirstNull(pkColumnKey);
      } else {
        rowKey = table.findFirstString(pkColumnKey, primaryKey);
      }
      // -1 means no row has this id; with no row to reuse, the code copies even though update was
      // requested.
      if (rowKey == -1L)
      {
        canUpdate = false;
      }
      else
      {
        try
        {
          // The proxy constructor reads the realm, row and column info from this thread-local
          // context, so the context must be set right before construction; the finally block
          // clears it even if construction throws, so a stale row cannot leak into a later proxy.
          objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
          realmObject = new com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy();
          // Caching the proxy before update runs lets a link cycle that returns to this object
          // resolve to the row being updated.
          cache.put(object, realmObject);
        }
        finally
        {
          objectContext.clear();
        }
        canUpdate = update;
      }
    }
    else
    {
      canUpdate = update;
    }
    ChannelProfileInfoRealm result;
    if (canUpdate) {
      result = update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      result = copy(realm, columnInfo, object, update, cache, flags);
    }
    return result;
  }
  
  public static ChannelProfileInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new ChannelProfileInfoRealmColumnInfo(schemaInfo);
  }
  
  /**
   * Builds an unmanaged copy of a managed object, following links only down to maxDepth. For
   * example, with maxDepth 0 the channel call runs at depth 1, which exceeds the limit, so the
   * copy gets a null channel. Returns null for a null input or when currentDepth is past maxDepth.
   */
  public static ChannelProfileInfoRealm createDetachedCopy(ChannelProfileInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    if ((currentDepth <= maxDepth) && (realmObject != null))
    {
      RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      ChannelProfileInfoRealm unmanagedObject;
      // The cache maps each managed source to its unmanaged copy and the shallowest depth it was
      // filled at, so an object reached twice yields one shared copy.
      if (cachedObject == null)
      {
        unmanagedObject = new ChannelProfileInfoRealm();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
      }
      else if (currentDepth < cachedObject.minDepth)
      {
        unmanagedObject = (ChannelProfileInfoRealm)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
      else
      {
        // Already filled at this depth or shallower, so filling it again would add nothing.
        return (ChannelProfileInfoRealm)cachedObject.object;
      }
      Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
      unmanagedObject.realmSet$id(realmObject.realmGet$id());
      // The channel is copied recursively one level deeper and through the same cache, which is
      // what stops a link cycle from recursing forever.
      unmanagedObject.realmSet$channel(com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.createDetachedCopy(realmObject.realmGet$channel(), currentDepth + 1, maxDepth, cache));
      unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());
      unmanagedObject.realmSet$channelId(realmObject.realmGet$channelId());
      unmanagedObject.realmSet$visible(realmObject.realmGet$visible());
      unmanagedObject.realmSet$position(realmObject.realmGet$position());
      return unmanagedObject;
    }
    return null;
  }
  
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    // The capacity 6 matches the six addPersisted calls below, and no computed properties are
    // declared.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChannelProfileInfoRealm", false, 6, 0);
    // id is the only property flagged as primary key, which is why every lookup in this class goes
    // through idColKey.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
    // A link column that points at rows of the ChannelRealm table.
    builder.addPersistedLinkProperty("", "channel", RealmFieldType.OBJECT, "ChannelRealm");
    builder.addPersistedProperty("", "profileId", RealmFieldType.STRING, false, true, false);
    builder.addPersistedProperty("", "channelId", RealmFieldType.INTEGER, false, true, true);
    builder.addPersistedProperty("", "visible", RealmFieldType.BOOLEAN, false, true, true);
    builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, true, true);
    return builder.build();
  }
  
  /**
   * Applies a JSONObject to a managed row. With update set, an existing row with the same id is
   * reused; otherwise a new row is created and a missing id key causes an
   * IllegalArgumentException. After that, only the keys present in the JSON are written: an absent
   * key leaves the column as it was, a JSON null clears channel and profileId but throws for the
   * three non-nullable fields.
   */
  public static ChannelProfileInfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
    throws JSONException
  {
    ArrayList<String> excludeFields = new ArrayList<String>(1);
    com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy realmObject = null;
    if (update)
    {
      Table table = realm.getTable(ChannelProfileInfoRealm.class);
      long pkColumnKey = ((ChannelProfileInfoRealmColumnInfo)realm.getSchema().getColumnInfo(ChannelProfileInfoRealm.class)).idColKey;
      long rowKey;
      // A JSON null id maps to a search for the row with a null key, matching how copyOrUpdate
      // treats a null id.
      if (json.isNull("id")) {
        rowKey = table.findFirstNull(pkColumnKey);
      } else {
        rowKey = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      if (rowKey != -1L)
      {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try
        {
          objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(ChannelProfileInfoRealm.class), false, Collections.emptyList());
          realmObject = new com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy();
        }
        finally
        {
          objectContext.clear();
        }
      }
    }
    if (realmObject == null)
    {
      // Listing channel as excluded keeps the construction-time setter from writing a default
      // channel into the new row, since the JSON value set further down replaces it anyway.
      if (json.has("channel")) {
        excludeFields.add("channel");
      }
      if (json.has("id"))
      {
        if (json.isNull("id")) {
          // Creating the row with a null id makes null the stored key; a second object with a null
          // id then counts as the same key.
          realmObject = (com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy)realm.createObjectInternal(ChannelProfileInfoRealm.class, null, true, excludeFields);
        } else {
          realmObject = (com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy)realm.createObjectInternal(ChannelProfileInfoRealm.class, json.getString("id"), true, excludeFields);
        }
      }
      else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    if (json.has("channel")) {
      if (json.isNull("channel")) {
        realmObject.realmSet$channel(null);
      } else {
        // The nested channel object is created or updated with the same update flag, then linked
        // to this row.
        realmObject.realmSet$channel(com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("channel"), update));
      }
    }
    if (json.has("profileId")) {
      if (json.isNull("profileId")) {
        realmObject.realmSet$profileId(null);
      } else {
        realmObject.realmSet$profileId(json.getString("profileId"));
      }
    }
    if (json.has("channelId")) {
      if (json.isNull("channelId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
      } else {
        realmObject.realmSet$channelId(json.getInt("channelId"));
      }
    }
    if (json.has("visible")) {
      if (json.isNull("visible")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'visible' to null.");
      } else {
        realmObject.realmSet$visible(json.getBoolean("visible"));
      }
    }
    if (json.has("position")) {
      if (json.isNull("position")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
      } else {
        realmObject.realmSet$position(json.getInt("position"));
      }
    }
    return realmObject;
  }
  
  /**
   * Reads one JSON object from the stream into an unmanaged object, then stores it with
   * copyToRealmOrUpdate, so an existing row with the same id is overwritten. Keys not listed here
   * are skipped. The id key must appear, though its value may be null; otherwise the object is
   * read fully and then rejected.
   */
  @TargetApi(11)
  public static ChannelProfileInfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
    throws IOException
  {
    ChannelProfileInfoRealm unmanagedObject = new ChannelProfileInfoRealm();
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext())
    {
      String name = reader.nextName();
      if (name.equals("id"))
      {
        // A null token has to be consumed with skipValue before moving on, or the reader would
        // stay stuck on it and the next nextName call would fail.
        if (reader.peek() != JsonToken.NULL)
        {
          unmanagedObject.realmSet$id(reader.nextString());
        }
        else
        {
          reader.skipValue();
          unmanagedObject.realmSet$id(null);
        }
        jsonHasPrimaryKey = true;
      }
      else if (name.equals("channel"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          unmanagedObject.realmSet$channel(null);
        }
        else
        {
          // The nested channel is read from the same stream position; the ChannelRealm proxy
          // consumes the whole nested object before control returns here.
          unmanagedObject.realmSet$channel(com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
      }
      else if (name.equals("profileId"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          unmanagedObject.realmSet$profileId(reader.nextString());
        }
        else
        {
          reader.skipValue();
          unmanagedObject.realmSet$profileId(null);
        }
      }
      else if (name.equals("channelId"))
      {
        if (reader.peek() != JsonToken.NULL) {
          unmanagedObject.realmSet$channelId(reader.nextInt());
        } else {
          // Throws an exception built by RealmHelpers.createReaderException from the reader and
          // message, since a primitive int field cannot hold null.
          throw RealmHelpers.createReaderException(reader, "Trying to set non-nullable field 'channelId' to null.");
        }
      }
      else if (name.equals("visible"))
      {
        if (reader.peek() != JsonToken.NULL) {
          unmanagedObject.realmSet$visible(reader.nextBoolean());
        } else {
          throw RealmHelpers.createReaderException(reader, "Trying to set non-nullable field 'visible' to null.");
        }
      }
      else if (name.equals("position"))
      {
        if (reader.peek() != JsonToken.NULL) {
          unmanagedObject.realmSet$position(reader.nextInt());
        } else {
          throw RealmHelpers.createReaderException(reader, "Trying to set non-nullable field 'position' to null.");
        }
      }
      else
      {
        reader.skipValue();
      }
    }
    reader.endObject();
    if (jsonHasPrimaryKey) {
      return realm.copyToRealmOrUpdate(unmanagedObject);
    }
    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
  }
  
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }
  
  /**
   * Writes one object straight into the table and returns its row key. An object already managed
   * by a realm at the same path only has its key returned. A new row is created for the id, and a
   * row that already holds that id is treated as a duplicate key through
   * Table.throwDuplicatePrimaryKeyException.
   */
  public static long insert(Realm realm, ChannelProfileInfoRealm object, Map<RealmModel, Long> cache)
  {
    if (((object instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(object)))
    {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && (RealmHelpers.getRealmPath(objectProxy).equals(realm.getPath()))) {
        return RealmHelpers.getObjectKey(objectProxy);
      }
    }
    Table table = realm.getTable(ChannelProfileInfoRealm.class);
    long tableNativePtr = table.getNativePtr();
    ChannelProfileInfoRealmColumnInfo columnInfo = (ChannelProfileInfoRealmColumnInfo)realm.getSchema().getColumnInfo(ChannelProfileInfoRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKey = object.realmGet$id();
    long objectKey;
    if (primaryKey == null) {
      objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
    }
    if (objectKey == -1L) {
      objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKey);
    }
    // The key is cached before the channel is followed, so a link cycle back to this object reuses
    // this row.
    cache.put(object, objectKey);
    ChannelRealm channel = object.realmGet$channel();
    // A null channel or profileId is simply not written, because the row was just created and its
    // cells have not been set yet.
    if (channel != null)
    {
      Long cachedChannelKey = cache.get(channel);
      Long channelKey = cachedChannelKey;
      if (cachedChannelKey == null) {
        channelKey = Long.valueOf(com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.insert(realm, channel, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.channelColKey, objectKey, channelKey, false);
    }
    String profileId = object.realmGet$profileId();
    if (profileId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objectKey, profileId, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.channelIdColKey, objectKey, object.realmGet$channelId(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleColKey, objectKey, object.realmGet$visible(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objectKey, object.realmGet$position(), false);
    return objectKey;
  }
  
  /**
   * Like insert, but a row that already holds the id is overwritten instead of treated as a
   * duplicate. The row may hold earlier values, so a null channel or profileId is written out as
   * null explicitly rather than skipped.
   */
  public static long insertOrUpdate(Realm realm, ChannelProfileInfoRealm object, Map<RealmModel, Long> cache)
  {
    if (((object instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(object)))
    {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && (RealmHelpers.getRealmPath(objectProxy).equals(realm.getPath()))) {
        return RealmHelpers.getObjectKey(objectProxy);
      }
    }
    Table table = realm.getTable(ChannelProfileInfoRealm.class);
    long tableNativePtr = table.getNativePtr();
    ChannelProfileInfoRealmColumnInfo columnInfo = (ChannelProfileInfoRealmColumnInfo)realm.getSchema().getColumnInfo(ChannelProfileInfoRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKey = object.realmGet$id();
    long foundKey;
    if (primaryKey == null) {
      foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
    }
    long objectKey = foundKey;
    if (foundKey == -1L) {
      objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
    }
    cache.put(object, objectKey);
    ChannelRealm channel = object.realmGet$channel();
    if (channel != null)
    {
      Long cachedChannelKey = cache.get(channel);
      Long channelKey = cachedChannelKey;
      if (cachedChannelKey == null) {
        channelKey = Long.valueOf(com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.insertOrUpdate(realm, channel, cache));
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.channelColKey, objectKey, channelKey, false);
    }
    else
    {
      // Clearing the link is needed here because a reused row may still point to an old channel.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.channelColKey, objectKey);
    }
    String profileId = object.realmGet$profileId();
    if (profileId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objectKey, profileId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, objectKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.channelIdColKey, objectKey, object.realmGet$channelId(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleColKey, objectKey, object.realmGet$visible(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objectKey, object.realmGet$position(), false);
    return objectKey;
  }
  
  /**
   * Wraps an existing row in a proxy by setting the thread's object context, constructing the
   * proxy, which reads that context, and then clearing it.
   */
  public static com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row)
  {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChannelProfileInfoRealm.class), false, Collections.emptyList());
    com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy proxy = new com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy();
    objectContext.clear();
    return proxy;
  }
  
  /**
   * Overwrites every column of an existing row from newObject in one updateExistingTopLevelObject
   * call and returns the proxy that is already bound to that row. A null channel is written as a
   * null link, not left unchanged.
   */
  public static ChannelProfileInfoRealm update(Realm realm, ChannelProfileInfoRealmColumnInfo columnInfo, ChannelProfileInfoRealm realmObject, ChannelProfileInfoRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ChannelProfileInfoRealm.class), flags);
    builder.addString(columnInfo.idColKey, newObject.realmGet$id());
    ChannelRealm channel = newObject.realmGet$channel();
    if (channel == null)
    {
      builder.addNull(columnInfo.channelColKey);
    }
    else
    {
      ChannelRealm cachedChannel = (ChannelRealm)cache.get(channel);
      if (cachedChannel != null) {
        builder.addObject(columnInfo.channelColKey, cachedChannel);
      } else {
        // Here the channel is always copied with update set to true, whatever flag the caller
        // started with, so a channel with an existing key is overwritten.
        builder.addObject(columnInfo.channelColKey, com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.copyOrUpdate(realm, (com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.ChannelRealmColumnInfo)realm.getSchema()
        
          .getColumnInfo(ChannelRealm.class), channel, true, cache, flags));
      }
    }
    builder.addString(columnInfo.profileIdColKey, newObject.realmGet$profileId());
    builder.addInteger(columnInfo.channelIdColKey, Integer.valueOf(newObject.realmGet$channelId()));
    builder.addBoolean(columnInfo.visibleColKey, newObject.realmGet$visible());
    builder.addInteger(columnInfo.positionColKey, Integer.valueOf(newObject.realmGet$position()));
    builder.updateExistingTopLevelObject();
    return realmObject;
  }
  
  /**
   * Two proxies are equal only when they share the realm path, frozen state and realm version, and
   * point at the same row of the same table; a live proxy never equals a frozen one on the same
   * row.
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o != null) && (getClass() == o.getClass()))
    {
      com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy other = (com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxy)o;
      BaseRealm realm = proxyState.getRealm$realm();
      BaseRealm otherRealm = other.proxyState.getRealm$realm();
      String path = realm.getPath();
      String otherPath = otherRealm.getPath();
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
      }
      if (realm.isFrozen() != otherRealm.isFrozen()) {
        return false;
      }
      if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
        return false;
      }
      String tableName = RealmHelpers.getTableName(proxyState);
      String otherTableName = RealmHelpers.getTableName(other.proxyState);
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
        return false;
      }
      if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Combines path, table name and row key in the usual 31 multiplier scheme starting from 527. For
   * example, if path and table name were both null and the row key were 5, the result would be 527
   * * 31 * 31 + 5 = 506452. It leaves out the version and frozen flag, which equals checks;
   * objects that are equal still always get the same hash.
   */
  @Override
  public int hashCode()
  {
    String path = proxyState.getRealm$realm().getPath();
    String tableName = RealmHelpers.getTableName(proxyState);
    long objectKey = proxyState.getRow$realm().getObjectKey();
    int result = 527;
    if (path != null) {
      result += path.hashCode();
    }
    result = result * 31;
    if (tableName != null) {
      result += tableName.hashCode();
    }
    // XOR with the top 32 bits folds the whole long key into an int, so keys that differ only in
    // their high bits still hash apart.
    return result * 31 + (int)(objectKey ^ objectKey >>> 32);
  }
  
  @Override
  public void realm$injectObjectContext()
  {
    // Already bound, so a second call keeps the first realm and row instead of replacing them with
    // whatever context is current.
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    columnInfo = ((ChannelProfileInfoRealmColumnInfo)objectContext.getColumnInfo());
    proxyState = new ProxyState<ChannelProfileInfoRealm>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }
  
  @Override
  public ChannelRealm realmGet$channel()
  {
    proxyState.getRealm$realm().checkIfValid();
    // A null link gives null rather than a proxy for a missing row; otherwise the linked
    // ChannelRealm is looked up by the row key stored in the link.
    if (proxyState.getRow$realm().isNullLink(columnInfo.channelColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ChannelRealm.class, proxyState.getRow$realm().getLink(columnInfo.channelColKey), false, Collections.emptyList());
  }
  
  @Override
  public int realmGet$channelId()
  {
    proxyState.getRealm$realm().checkIfValid();
    // The column stores a long; values written by this class come from ints, so casting back to
    // int keeps them intact.
    return (int)proxyState.getRow$realm().getLong(columnInfo.channelIdColKey);
  }
  
  @Override
  public String realmGet$id()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idColKey);
  }
  
  @Override
  public int realmGet$position()
  {
    proxyState.getRealm$realm().checkIfValid();
    return (int)proxyState.getRow$realm().getLong(columnInfo.positionColKey);
  }
  
  @Override
  public String realmGet$profileId()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.profileIdColKey);
  }
  
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return proxyState;
  }
  
  @Override
  public boolean realmGet$visible()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.visibleColKey);
  }
  
  /**
   * During construction the value is applied only when default values are accepted and channel is
   * not excluded, and an unmanaged channel is first stored with copyToRealmOrUpdate so the link
   * can point at a real row. Outside construction the value must already be a valid managed
   * object; its row key is linked directly.
   */
  @Override
  public void realmSet$channel(ChannelRealm value)
  {
    Realm realm = (Realm)proxyState.getRealm$realm();
    // The under-construction branch writes through the table with the row key rather than through
    // the row, as the other setters here do.
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("channel")) {
        return;
      }
      ChannelRealm managedValue = value;
      if (value != null) {
        if (RealmObject.isManaged(value)) {
          managedValue = value;
        } else {
          managedValue = realm.copyToRealmOrUpdate(value);
        }
      }
      Row row = proxyState.getRow$realm();
      if (managedValue == null) {
        row.nullifyLink(columnInfo.channelColKey);
      } else {
        proxyState.checkValidObject(managedValue);
        row.getTable().setLink(columnInfo.channelColKey, row.getObjectKey(), RealmHelpers.getObjectKey((RealmObjectProxy)managedValue), true);
      }
    }
    else
    {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        proxyState.getRow$realm().nullifyLink(columnInfo.channelColKey);
      }
      else
      {
        proxyState.checkValidObject(value);
        // The cast to RealmObjectProxy means an unmanaged channel passed here fails; callers must
        // pass a managed object.
        proxyState.getRow$realm().setLink(columnInfo.channelColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }
  
  @Override
  public void realmSet$channelId(int value)
  {
    // When default values are not accepted, values assigned during construction are dropped, so
    // the column keeps what the row was created with.
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.channelIdColKey, row.getObjectKey(), value, true);
    }
    else
    {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.channelIdColKey, value);
    }
  }
  
  /**
   * The id is fixed when the row is created, so during construction this does nothing and any
   * later change throws.
   */
  @Override
  public void realmSet$id(String value)
  {
    if (!proxyState.isUnderConstruction()) {
      throw RealmHelpers.createStateException(proxyState, "Primary key field 'id' cannot be changed after object was created.");
    }
  }
  
  @Override
  public void realmSet$position(int value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.positionColKey, row.getObjectKey(), value, true);
    }
    else
    {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.positionColKey, value);
    }
  }
  
  @Override
  public void realmSet$profileId(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // profileId is nullable, so null writes a null cell instead of an empty string.
      if (value == null) {
        row.getTable().setNull(columnInfo.profileIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.profileIdColKey, row.getObjectKey(), value, true);
      }
    }
    else
    {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.profileIdColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.profileIdColKey, value);
      }
    }
  }
  
  @Override
  public void realmSet$visible(boolean value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.visibleColKey, row.getObjectKey(), value, true);
    }
    else
    {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.visibleColKey, value);
    }
  }
  
  /**
   * Prints each field in braces; the channel shows only its type name or null, not its fields, so
   * a link cycle cannot make the output recurse.
   */
  @Override
  public String toString()
  {
    // An object whose row was deleted or whose realm was closed cannot be read, so a fixed marker
    // is returned in place of field values.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = RealmHelpers.newBuilder("ChannelProfileInfoRealm = proxy[", "{id:");
    String value;
    if (realmGet$id() != null) {
      value = realmGet$id();
    } else {
      value = "null";
    }
    RealmHelpers.appendAll(stringBuilder, value, "}", ",", "{channel:");
    if (realmGet$channel() != null) {
      value = "ChannelRealm";
    } else {
      value = "null";
    }
    RealmHelpers.appendAll(stringBuilder, value, "}", ",", "{profileId:");
    if (realmGet$profileId() != null) {
      value = realmGet$profileId();
    } else {
      value = "null";
    }
    RealmHelpers.appendAll(stringBuilder, value, "}", ",", "{channelId:");
    stringBuilder.append(realmGet$channelId()).append("}").append(",").append("{visible:").append(realmGet$visible()).append("}").append(",").append("{position:").append(realmGet$position());
    return RealmHelpers.appendAndGet(stringBuilder, "}", "]");
  }
  
  /**
   * Batch form of insert: the table, pointer and column keys are looked up once for the whole
   * iterator. An object already in the cache is skipped, so duplicates in the input, or objects
   * written earlier in the same operation, are inserted only once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(ChannelProfileInfoRealm.class);
    long tableNativePtr = table.getNativePtr();
    ChannelProfileInfoRealmColumnInfo columnInfo = (ChannelProfileInfoRealmColumnInfo)realm.getSchema().getColumnInfo(ChannelProfileInfoRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    while (objects.hasNext())
    {
      ChannelProfileInfoRealm object = (ChannelProfileInfoRealm)objects.next();
      if (!cache.containsKey(object)) {
        if (((object instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(object)))
        {
          RealmObjectProxy objectProxy = (RealmObjectProxy)object;
          if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && (RealmHelpers.getRealmPath(objectProxy).equals(realm.getPath())))
          {
            // A managed object from a realm at the same path keeps its existing row; only its key
            // is recorded, so links from other objects can still find it.
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        String primaryKey = object.realmGet$id();
        long objectKey;
        if (primaryKey == null) {
          objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
        }
        if (objectKey == -1L) {
          objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
        } else {
          // A row that already holds this id is treated as a duplicate key, as in the
          // single-object insert.
          Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
        cache.put(object, objectKey);
        ChannelRealm channel = object.realmGet$channel();
        if (channel != null)
        {
          Long channelKey = cache.get(channel);
          if (channelKey == null) {
            channelKey = com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.insert(realm, channel, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.channelColKey, objectKey, channelKey, false);
        }
        String profileId = object.realmGet$profileId();
        if (profileId != null)
        {
          Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objectKey, profileId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.channelIdColKey, objectKey, object.realmGet$channelId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleColKey, objectKey, object.realmGet$visible(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objectKey, object.realmGet$position(), false);
      }
    }
  }
  
  /**
   * Batch form of insertOrUpdate with the same per-object steps: reuse or create the row by id,
   * cache its key, then write each column, including explicit nulls that clear old values.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(ChannelProfileInfoRealm.class);
    long tableNativePtr = table.getNativePtr();
    ChannelProfileInfoRealmColumnInfo columnInfo = (ChannelProfileInfoRealmColumnInfo)realm.getSchema().getColumnInfo(ChannelProfileInfoRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    while (objects.hasNext())
    {
      ChannelProfileInfoRealm object = (ChannelProfileInfoRealm)objects.next();
      if (!cache.containsKey(object)) {
        if (((object instanceof RealmObjectProxy)) && (!RealmObject.isFrozen(object)))
        {
          RealmObjectProxy objectProxy = (RealmObjectProxy)object;
          if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && (RealmHelpers.getRealmPath(objectProxy).equals(realm.getPath())))
          {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        String primaryKey = object.realmGet$id();
        long objectKey;
        if (primaryKey == null) {
          objectKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
        }
        if (objectKey == -1L) {
          // Only a missing id creates a row; an existing row is reused and overwritten below.
          objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey);
        }
        cache.put(object, objectKey);
        ChannelRealm channel = object.realmGet$channel();
        if (channel != null)
        {
          Long channelKey = cache.get(channel);
          if (channelKey == null) {
            channelKey = com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxy.insertOrUpdate(realm, channel, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.channelColKey, objectKey, channelKey, false);
        }
        else
        {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.channelColKey, objectKey);
        }
        String profileId = object.realmGet$profileId();
        if (profileId != null)
        {
          Table.nativeSetString(tableNativePtr, columnInfo.profileIdColKey, objectKey, profileId, false);
        }
        else
        {
          Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, objectKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.channelIdColKey, objectKey, object.realmGet$channelId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleColKey, objectKey, object.realmGet$visible(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objectKey, object.realmGet$position(), false);
      }
    }
  }
  
  public static String getSimpleClassName()
  {
    return "ChannelProfileInfoRealm";
  }
  
  /**
   * Holds the table's column key for each of the six properties, looked up by name in the realm's
   * schema.
   */
  public static final class ChannelProfileInfoRealmColumnInfo
    extends ColumnInfo
  {
    public long channelColKey;
    public long channelIdColKey;
    public long idColKey;
    public long positionColKey;
    public long profileIdColKey;
    public long visibleColKey;
    
    public ChannelProfileInfoRealmColumnInfo(OsSchemaInfo schemaInfo)
    {
      // Room for six columns, one for each addColumnDetails call below.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChannelProfileInfoRealm");
      idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      channelColKey = addColumnDetails("channel", "channel", objectSchemaInfo);
      profileIdColKey = addColumnDetails("profileId", "profileId", objectSchemaInfo);
      channelIdColKey = addColumnDetails("channelId", "channelId", objectSchemaInfo);
      visibleColKey = addColumnDetails("visible", "visible", objectSchemaInfo);
      positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
    }
    
    /**
     * Copies the column keys from another instance of this class; src must really be a
     * ChannelProfileInfoRealmColumnInfo, or the cast in copy fails.
     */
    public ChannelProfileInfoRealmColumnInfo(ColumnInfo src, boolean mutable)
    {
      super(src, mutable);
      copy(src, this);
    }
    
    @Override
    public final ColumnInfo copy(boolean mutable)
    {
      return new ChannelProfileInfoRealmColumnInfo(this, mutable);
    }
    
    /**
     * Copies all six keys field by field; a new property added to this class must also be added
     * here, or its key would be left unset in copies.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
    {
      ChannelProfileInfoRealmColumnInfo src = (ChannelProfileInfoRealmColumnInfo)rawSrc;
      ChannelProfileInfoRealmColumnInfo dst = (ChannelProfileInfoRealmColumnInfo)rawDst;
      dst.idColKey = src.idColKey;
      dst.channelColKey = src.channelColKey;
      dst.profileIdColKey = src.profileIdColKey;
      dst.channelIdColKey = src.channelIdColKey;
      dst.visibleColKey = src.visibleColKey;
      dst.positionColKey = src.positionColKey;
    }
  }
  
  public static final class ClassNameHelper
  {
    /**
     * The same table name that the schema builder, the column info lookup and getSimpleClassName
     * use.
     */
    public static final String INTERNAL_CLASS_NAME = "ChannelProfileInfoRealm";
  }
}
