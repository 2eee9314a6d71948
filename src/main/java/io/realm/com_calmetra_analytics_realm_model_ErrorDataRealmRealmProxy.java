/*
 * Maps the ErrorDataRealm model onto a Realm table of fourteen string columns. A proxy subclass
 * sends every field read and write to a native row. Static helpers build the expected schema,
 * create rows from JSON or from plain objects, bulk-insert, and make detached copies.
 * ErrorDataRealmColumnInfo holds the column keys resolved from the schema, and each proxy keeps
 * its Realm, row and those keys in a ProxyState that realm$injectObjectContext fills from
 * BaseRealm.objectContext. newProxyInstance has to fill that context before it constructs a proxy,
 * because injection reads the row and column info from it. Eleven columns are required and three
 * (area, networkType, apiName) are nullable, and the schema, setters and toString all follow that
 * split.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calmetra.analytics.realm.model.ErrorDataRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy that stands in for ErrorDataRealm. It extends the model so callers can hold it as
 * one, and it implements the accessor interface through which the static helpers read and write
 * fields. The helpers also cast plain ErrorDataRealm instances to that interface, so the same
 * realmGet$/realmSet$ calls work on managed and unmanaged objects alike.
 */
@SuppressWarnings({"unused", "cast", "all"})
public class com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy extends ErrorDataRealm
    implements RealmObjectProxy, com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface {

  private static final String NO_ALIAS = "";
  // Built once when the class initialises, by createExpectedObjectSchemaInfo.
  // getExpectedObjectSchemaInfo returns this same instance on every call instead of rebuilding it.
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  // Holds one native column key per persisted field. Every getter, setter and insert helper
  // addresses its column through these longs. The keys are resolved by column name from the schema
  // of the open Realm, so they follow that file rather than the declaration order in Java.
  public static final class ErrorDataRealmColumnInfo extends ColumnInfo {
    public long platformColKey;
    public long areaColKey;
    public long triggerColKey;
    public long softwareVersionColKey;
    public long appVersionColKey;
    public long networkTypeColKey;
    public long apiNameColKey;
    public long apiRequestColKey;
    public long apiResponseColKey;
    public long programNameColKey;
    public long contentTypeColKey;
    public long mediaIdColKey;
    public long programEpgIdColKey;
    public long epgIdentifierColKey;

    public ErrorDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // The 14 is the number of addColumnDetails calls below and the property count given to the
      // schema builder. Adding or removing a field means changing all of these together with
      // copy(ColumnInfo, ColumnInfo).
      super(14);
      // Looked up under the same internal name that getSimpleClassName and ClassNameHelper return.
      // If this string differs from the table name, none of the columns below can be resolved.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ErrorDataRealm");
      // Both the Java field name and the stored column name are passed, and they are identical for
      // every field here. The returned key is what realmGet$platform and realmSet$platform use
      // from then on.
      this.platformColKey = addColumnDetails("platform", "platform", objectSchemaInfo);
      this.areaColKey = addColumnDetails("area", "area", objectSchemaInfo);
      this.triggerColKey = addColumnDetails("trigger", "trigger", objectSchemaInfo);
      this.softwareVersionColKey = addColumnDetails("softwareVersion", "softwareVersion", objectSchemaInfo);
      this.appVersionColKey = addColumnDetails("appVersion", "appVersion", objectSchemaInfo);
      this.networkTypeColKey = addColumnDetails("networkType", "networkType", objectSchemaInfo);
      this.apiNameColKey = addColumnDetails("apiName", "apiName", objectSchemaInfo);
      this.apiRequestColKey = addColumnDetails("apiRequest", "apiRequest", objectSchemaInfo);
      this.apiResponseColKey = addColumnDetails("apiResponse", "apiResponse", objectSchemaInfo);
      this.programNameColKey = addColumnDetails("programName", "programName", objectSchemaInfo);
      this.contentTypeColKey = addColumnDetails("contentType", "contentType", objectSchemaInfo);
      this.mediaIdColKey = addColumnDetails("mediaId", "mediaId", objectSchemaInfo);
      this.programEpgIdColKey = addColumnDetails("programEpgId", "programEpgId", objectSchemaInfo);
      this.epgIdentifierColKey = addColumnDetails("epgIdentifier", "epgIdentifier", objectSchemaInfo);
    }

    /**
     * Copy constructor behind copy(boolean). The base class records the mutable flag, and
     * copy(src, this) then transfers all fourteen keys so the new instance resolves the same
     * columns.
     */
    public ErrorDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new ErrorDataRealmColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to this model's column-info type, so a ColumnInfo belonging to
     * another model throws ClassCastException. Any key left out of this list would keep whatever
     * value dst already held.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ErrorDataRealmColumnInfo src = (ErrorDataRealmColumnInfo) rawSrc;
      final ErrorDataRealmColumnInfo dst = (ErrorDataRealmColumnInfo) rawDst;
      dst.platformColKey = src.platformColKey;
      dst.areaColKey = src.areaColKey;
      dst.triggerColKey = src.triggerColKey;
      dst.softwareVersionColKey = src.softwareVersionColKey;
      dst.appVersionColKey = src.appVersionColKey;
      dst.networkTypeColKey = src.networkTypeColKey;
      dst.apiNameColKey = src.apiNameColKey;
      dst.apiRequestColKey = src.apiRequestColKey;
      dst.apiResponseColKey = src.apiResponseColKey;
      dst.programNameColKey = src.programNameColKey;
      dst.contentTypeColKey = src.contentTypeColKey;
      dst.mediaIdColKey = src.mediaIdColKey;
      dst.programEpgIdColKey = src.programEpgIdColKey;
      dst.epgIdentifierColKey = src.epgIdentifierColKey;
    }
  }

  // Column keys for this proxy's table. Set only by realm$injectObjectContext and null until that
  // runs.
  private ErrorDataRealmColumnInfo columnInfo;
  // Per-instance link to the owning Realm, the backing row and the construction flags. Every
  // accessor below dereferences it, so none of them can run before injection.
  private ProxyState<ErrorDataRealm> proxyState;

  // By the time this body runs, proxyState must already be set. Marking construction finished
  // switches every setter from the under-construction branch to the managed branch that checks
  // Realm validity.
  public com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  // Copies the pending Realm, row, column info, default-value flag and excluded-field list from
  // BaseRealm.objectContext into a fresh ProxyState. newProxyInstance fills that context
  // immediately before it constructs a proxy.
  @Override
  public void realm$injectObjectContext() {
    // Returning early keeps the first context this proxy received. A second call therefore cannot
    // rebind the proxy to another row.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was filled with this model's column info, as newProxyInstance
    // does by looking it up for ErrorDataRealm.class.
    this.columnInfo = (ErrorDataRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ErrorDataRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether setter calls made while the object is still under construction are
    // written to the row or dropped.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  // All getters follow this pattern: validate the owning Realm, then read the string column
  // straight from the native row. The returned value is always read from the row, never held in a
  // Java field.
  @Override
  @SuppressWarnings("cast")
  public String realmGet$platform() {
    // Called before the row is touched, so a proxy whose Realm can no longer be used fails here
    // instead of reading through a stale row.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.platformColKey);
  }

  // Setter for a required column. While the object is under construction, a write goes through
  // only if default values are accepted, and then it is written as a default. Afterwards the Realm
  // is validated and the string is set on the row. Null is rejected in both branches.
  @Override
  public void realmSet$platform(String value) {
    if (proxyState.isUnderConstruction()) {
      // newProxyInstance passes false for this flag. Field initialisers that run while a proxy
      // wraps an existing row are therefore discarded, so the stored value survives.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'platform' to null.");
      }
      // The final true marks this as a default-value write. The insert helpers pass false, which
      // writes an ordinary value.
      row.getTable().setString(columnInfo.platformColKey, row.getObjectKey(), value, true);
      return;
    }
    // Validation happens before the null check here, so on an unusable Realm the validity failure
    // is reported first.
    proxyState.getRealm$realm().checkIfValid();
    // platform is declared required in the schema, so a null is refused with
    // IllegalArgumentException instead of being passed on to the row.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'platform' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.platformColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$area() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.areaColKey);
  }

  // Nullable column, so the two null checks clear the cell with setNull instead of throwing. Both
  // the under-construction branch and the managed branch do this, and the under-construction
  // branch again marks the write as a default.
  @Override
  public void realmSet$area(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // Under construction, a null clears the cell and is still flagged as a default write,
        // matching the setString call below.
        row.getTable().setNull(columnInfo.areaColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.areaColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // After construction, a null clears the cell through the row, for example when JSON input
      // carries "area": null.
      proxyState.getRow$realm().setNull(columnInfo.areaColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.areaColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$trigger() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.triggerColKey);
  }

  // Required column. It follows the same construction and null rules as realmSet$platform, so a
  // null trigger throws whether or not the object is still under construction.
  @Override
  public void realmSet$trigger(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'trigger' to null.");
      }
      row.getTable().setString(columnInfo.triggerColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'trigger' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.triggerColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$softwareVersion() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.softwareVersionColKey);
  }

  // Required column. A null softwareVersion throws IllegalArgumentException. Under construction, a
  // non-null value is stored only when default values are accepted.
  @Override
  public void realmSet$softwareVersion(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'softwareVersion' to null.");
      }
      row.getTable().setString(columnInfo.softwareVersionColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'softwareVersion' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.softwareVersionColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$appVersion() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appVersionColKey);
  }

  // Required column with the same flow as realmSet$platform. When default values are not accepted,
  // the construction-time write is dropped before the null check, so even a null passes silently
  // in that case.
  @Override
  public void realmSet$appVersion(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'appVersion' to null.");
      }
      row.getTable().setString(columnInfo.appVersionColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'appVersion' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.appVersionColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$networkType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.networkTypeColKey);
  }

  // Nullable column, handled like realmSet$area: null clears the cell in both branches instead of
  // throwing.
  @Override
  public void realmSet$networkType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.networkTypeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.networkTypeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.networkTypeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.networkTypeColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$apiName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiNameColKey);
  }

  // Nullable column. Like area and networkType it accepts null, and it is one of only three
  // columns the schema leaves optional.
  @Override
  public void realmSet$apiName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.apiNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.apiNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.apiNameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.apiNameColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$apiRequest() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiRequestColKey);
  }

  // Required column. apiRequest rejects null with IllegalArgumentException after construction, and
  // before construction as well whenever default values are accepted.
  @Override
  public void realmSet$apiRequest(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'apiRequest' to null.");
      }
      row.getTable().setString(columnInfo.apiRequestColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'apiRequest' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.apiRequestColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$apiResponse() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiResponseColKey);
  }

  // Required column. It follows the same construction, validity and null rules as
  // realmSet$platform.
  @Override
  public void realmSet$apiResponse(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'apiResponse' to null.");
      }
      row.getTable().setString(columnInfo.apiResponseColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'apiResponse' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.apiResponseColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$programName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.programNameColKey);
  }

  // Required column. A null programName is rejected, while a construction-time write is silently
  // dropped when default values are not accepted.
  @Override
  public void realmSet$programName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'programName' to null.");
      }
      row.getTable().setString(columnInfo.programNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'programName' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.programNameColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$contentType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentTypeColKey);
  }

  // Required column. It follows the same construction, validity and null rules as
  // realmSet$platform.
  @Override
  public void realmSet$contentType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
      }
      row.getTable().setString(columnInfo.contentTypeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'contentType' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.contentTypeColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$mediaId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mediaIdColKey);
  }

  // Required column. mediaId goes through the same checks, and the value is written only through
  // columnInfo.mediaIdColKey.
  @Override
  public void realmSet$mediaId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'mediaId' to null.");
      }
      row.getTable().setString(columnInfo.mediaIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'mediaId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.mediaIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$programEpgId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.programEpgIdColKey);
  }

  // Required column. It follows the same construction, validity and null rules as
  // realmSet$platform.
  @Override
  public void realmSet$programEpgId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'programEpgId' to null.");
      }
      row.getTable().setString(columnInfo.programEpgIdColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'programEpgId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.programEpgIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$epgIdentifier() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.epgIdentifierColKey);
  }

  // Required column, and the last of the fourteen setters. Its flow is identical to
  // realmSet$platform.
  @Override
  public void realmSet$epgIdentifier(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'epgIdentifier' to null.");
      }
      row.getTable().setString(columnInfo.epgIdentifierColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'epgIdentifier' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.epgIdentifierColKey, value);
  }

  // Describes the table this model expects: fourteen string properties, none a primary key and
  // none indexed. The 14 passed to the builder matches the number of addPersistedProperty calls
  // below.
  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ErrorDataRealm", false, 14, 0);
    // Arguments after the type: isPrimaryKey, isIndexed, isRequired
    builder.addPersistedProperty("", "platform", RealmFieldType.STRING, false, false, true);
    // area is the first property with the required flag off. networkType and apiName are the other
    // two, and they match the setters that accept null.
    builder.addPersistedProperty("", "area", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "trigger", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "softwareVersion", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "appVersion", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "networkType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "apiName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "apiRequest", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "apiResponse", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "programName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "contentType", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "mediaId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "programEpgId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "epgIdentifier", RealmFieldType.STRING, false, false, true);
    return builder.build();
  }

  // Returns the cached description built at class initialisation, so repeated calls share one
  // object.
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  // Resolves fresh column keys against the given schema each time it is called, through the schema
  // constructor of ErrorDataRealmColumnInfo.
  public static ErrorDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ErrorDataRealmColumnInfo(schemaInfo);
  }

  // The same table name used in the column-info lookup and in ClassNameHelper.
  public static String getSimpleClassName() {
    return "ErrorDataRealm";
  }

  // Creates a managed ErrorDataRealm row first, then copies over each of the fourteen keys present
  // in the JSON. A key that is absent leaves that column as the new row received it at creation. A
  // present key holding JSON null is passed to the setter as null. For a required field that makes
  // the managed setter throw IllegalArgumentException, and the fields set before it remain on the
  // row.
  public static ErrorDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // No fields are excluded, so every column can receive a value during creation.
    final List<String> excludeFields = Collections.<String> emptyList();
    // The returned object is already managed, so every setter call below writes straight to the
    // row through the managed branch.
    ErrorDataRealm obj = realm.createObjectInternal(ErrorDataRealm.class, true, excludeFields);
    final com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface objProxy = (com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) obj;
    // has checks for the key's presence and isNull for an explicit JSON null. Only the second case
    // reaches the setter with null.
    if (json.has("platform")) {
      if (json.isNull("platform")) {
        objProxy.realmSet$platform(null);
      } else {
        objProxy.realmSet$platform((String) json.getString("platform"));
      }
    }
    // area is nullable, so a JSON null here clears the column instead of throwing.
    if (json.has("area")) {
      if (json.isNull("area")) {
        objProxy.realmSet$area(null);
      } else {
        objProxy.realmSet$area((String) json.getString("area"));
      }
    }
    if (json.has("trigger")) {
      if (json.isNull("trigger")) {
        objProxy.realmSet$trigger(null);
      } else {
        objProxy.realmSet$trigger((String) json.getString("trigger"));
      }
    }
    if (json.has("softwareVersion")) {
      if (json.isNull("softwareVersion")) {
        objProxy.realmSet$softwareVersion(null);
      } else {
        objProxy.realmSet$softwareVersion((String) json.getString("softwareVersion"));
      }
    }
    if (json.has("appVersion")) {
      if (json.isNull("appVersion")) {
        objProxy.realmSet$appVersion(null);
      } else {
        objProxy.realmSet$appVersion((String) json.getString("appVersion"));
      }
    }
    // networkType is nullable and, like area, accepts JSON null.
    if (json.has("networkType")) {
      if (json.isNull("networkType")) {
        objProxy.realmSet$networkType(null);
      } else {
        objProxy.realmSet$networkType((String) json.getString("networkType"));
      }
    }
    // apiName is the last nullable field. The required fields that follow reject JSON null.
    if (json.has("apiName")) {
      if (json.isNull("apiName")) {
        objProxy.realmSet$apiName(null);
      } else {
        objProxy.realmSet$apiName((String) json.getString("apiName"));
      }
    }
    if (json.has("apiRequest")) {
      if (json.isNull("apiRequest")) {
        objProxy.realmSet$apiRequest(null);
      } else {
        objProxy.realmSet$apiRequest((String) json.getString("apiRequest"));
      }
    }
    if (json.has("apiResponse")) {
      if (json.isNull("apiResponse")) {
        objProxy.realmSet$apiResponse(null);
      } else {
        objProxy.realmSet$apiResponse((String) json.getString("apiResponse"));
      }
    }
    if (json.has("programName")) {
      if (json.isNull("programName")) {
        objProxy.realmSet$programName(null);
      } else {
        objProxy.realmSet$programName((String) json.getString("programName"));
      }
    }
    if (json.has("contentType")) {
      if (json.isNull("contentType")) {
        objProxy.realmSet$contentType(null);
      } else {
        objProxy.realmSet$contentType((String) json.getString("contentType"));
      }
    }
    if (json.has("mediaId")) {
      if (json.isNull("mediaId")) {
        objProxy.realmSet$mediaId(null);
      } else {
        objProxy.realmSet$mediaId((String) json.getString("mediaId"));
      }
    }
    if (json.has("programEpgId")) {
      if (json.isNull("programEpgId")) {
        objProxy.realmSet$programEpgId(null);
      } else {
        objProxy.realmSet$programEpgId((String) json.getString("programEpgId"));
      }
    }
    if (json.has("epgIdentifier")) {
      if (json.isNull("epgIdentifier")) {
        objProxy.realmSet$epgIdentifier(null);
      } else {
        objProxy.realmSet$epgIdentifier((String) json.getString("epgIdentifier"));
      }
    }
    return obj;
  }

  // Parses one JSON object from a streaming reader into a plain ErrorDataRealm, then copies it
  // into the Realm in a single step. Nothing reaches the database until the whole object has been
  // read. A malformed stream therefore fails with IOException or a reader exception before any row
  // is created.
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static ErrorDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final ErrorDataRealm obj = new ErrorDataRealm();
    final com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface objProxy = (com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) obj;
    // The reader must be positioned at the start of an object. beginObject here and endObject
    // below consume its braces.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("platform")) {
        // A JSON null is consumed with skipValue because nextString does not accept a NULL token.
        // The field is then set to null explicitly.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$platform(null);
        } else {
          // Names are matched exactly and case-sensitively, so "Platform" would fall through to
          // the skip branch at the end.
          objProxy.realmSet$platform((String) reader.nextString());
        }
      } else if (name.equals("area")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$area(null);
        } else {
          objProxy.realmSet$area((String) reader.nextString());
        }
      } else if (name.equals("trigger")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$trigger(null);
        } else {
          objProxy.realmSet$trigger((String) reader.nextString());
        }
      } else if (name.equals("softwareVersion")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$softwareVersion(null);
        } else {
          objProxy.realmSet$softwareVersion((String) reader.nextString());
        }
      } else if (name.equals("appVersion")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$appVersion(null);
        } else {
          objProxy.realmSet$appVersion((String) reader.nextString());
        }
      } else if (name.equals("networkType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$networkType(null);
        } else {
          objProxy.realmSet$networkType((String) reader.nextString());
        }
      } else if (name.equals("apiName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$apiName(null);
        } else {
          objProxy.realmSet$apiName((String) reader.nextString());
        }
      } else if (name.equals("apiRequest")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$apiRequest(null);
        } else {
          objProxy.realmSet$apiRequest((String) reader.nextString());
        }
      } else if (name.equals("apiResponse")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$apiResponse(null);
        } else {
          objProxy.realmSet$apiResponse((String) reader.nextString());
        }
      } else if (name.equals("programName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$programName(null);
        } else {
          objProxy.realmSet$programName((String) reader.nextString());
        }
      } else if (name.equals("contentType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$contentType(null);
        } else {
          objProxy.realmSet$contentType((String) reader.nextString());
        }
      } else if (name.equals("mediaId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$mediaId(null);
        } else {
          objProxy.realmSet$mediaId((String) reader.nextString());
        }
      } else if (name.equals("programEpgId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$programEpgId(null);
        } else {
          objProxy.realmSet$programEpgId((String) reader.nextString());
        }
      } else if (name.equals("epgIdentifier")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$epgIdentifier(null);
        } else {
          objProxy.realmSet$epgIdentifier((String) reader.nextString());
        }
      } else {
        // Unknown names are skipped together with their whole value, including nested objects or
        // arrays, so extra keys in the input do no harm.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Only here does the parsed object become a managed row. The proxy returned by copyToRealm,
    // not obj, is what later reads and writes go through.
    return realm.copyToRealm(obj);
  }

  // Returns a managed ErrorDataRealm for the given object. A live proxy from this Realm's file is
  // returned as it is. One from a Realm on another thread throws IllegalArgumentException. Objects
  // already copied during this operation come from the cache, and anything else goes to copy,
  // which creates a new row.
  public static ErrorDataRealm copyOrUpdate(Realm realm, ErrorDataRealmColumnInfo columnInfo,
      ErrorDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen proxies skip this shortcut and are always copied, because a frozen object cannot be
    // handed back as a live one.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // Comparing thread ids rejects proxies whose Realm instance belongs to another thread.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file on the same thread means the object is already stored there. It is returned
        // without copying, so no duplicate row is created.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed copy. An object referenced twice within one
    // copy operation therefore becomes one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ErrorDataRealm) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  // Writes all fourteen string values into a new row in a single build step, wraps that row in a
  // proxy and records the pair in the cache. The cache check is repeated here because copy is
  // public and can be called without copyOrUpdate.
  public static ErrorDataRealm copy(Realm realm, ErrorDataRealmColumnInfo columnInfo,
      ErrorDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ErrorDataRealm) cachedRealmObject;
    }

    Table table = realm.getTable(ErrorDataRealm.class);
    // The caller's import flags are passed on to the builder, which applies them when the object
    // is created.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Every getter is called on newObject. For an unmanaged source this reads its plain fields,
    // while for a proxy from another Realm it reads through that proxy's row.
    builder.addString(columnInfo.platformColKey, newObject.realmGet$platform());
    builder.addString(columnInfo.areaColKey, newObject.realmGet$area());
    builder.addString(columnInfo.triggerColKey, newObject.realmGet$trigger());
    builder.addString(columnInfo.softwareVersionColKey, newObject.realmGet$softwareVersion());
    builder.addString(columnInfo.appVersionColKey, newObject.realmGet$appVersion());
    builder.addString(columnInfo.networkTypeColKey, newObject.realmGet$networkType());
    builder.addString(columnInfo.apiNameColKey, newObject.realmGet$apiName());
    builder.addString(columnInfo.apiRequestColKey, newObject.realmGet$apiRequest());
    builder.addString(columnInfo.apiResponseColKey, newObject.realmGet$apiResponse());
    builder.addString(columnInfo.programNameColKey, newObject.realmGet$programName());
    builder.addString(columnInfo.contentTypeColKey, newObject.realmGet$contentType());
    builder.addString(columnInfo.mediaIdColKey, newObject.realmGet$mediaId());
    builder.addString(columnInfo.programEpgIdColKey, newObject.realmGet$programEpgId());
    builder.addString(columnInfo.epgIdentifierColKey, newObject.realmGet$epgIdentifier());

    // createNewObject inserts the row with all queued values. newProxyInstance then wraps that
    // row, with default values turned off so the model's field initialisers cannot overwrite the
    // copied strings.
    com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Recorded after creation, so later references to newObject in the same operation resolve to
    // this copy instead of a second row.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  // Adds one object without building a proxy and returns its object key. A live proxy from the
  // same file only returns its existing key. Otherwise a new row is created, and only the non-null
  // fields are written.
  public static long insert(Realm realm, ErrorDataRealm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
      // Unlike copyOrUpdate, this compares only the Realm path and has no thread check before
      // reusing the existing key.
      if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ErrorDataRealm.class);
    long tableNativePtr = table.getNativePtr();
    // Column keys come from the target Realm's schema, not from the object, so values from a proxy
    // of another Realm still land in the right columns.
    ErrorDataRealmColumnInfo columnInfo = (ErrorDataRealmColumnInfo) realm.getSchema().getColumnInfo(ErrorDataRealm.class);
    // The row is created and cached before any field is written, so the key is already registered
    // while its columns are filled in.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$platform = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$platform();
    // A null value is skipped, so no write is issued for that column and it keeps what it received
    // at row creation.
    if (realmGet$platform != null) {
      // The final false marks an ordinary write, as opposed to the default-value writes that
      // setters make during construction.
      Table.nativeSetString(tableNativePtr, columnInfo.platformColKey, objKey, realmGet$platform, false);
    }
    String realmGet$area = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$area();
    if (realmGet$area != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.areaColKey, objKey, realmGet$area, false);
    }
    String realmGet$trigger = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$trigger();
    if (realmGet$trigger != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.triggerColKey, objKey, realmGet$trigger, false);
    }
    String realmGet$softwareVersion = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$softwareVersion();
    if (realmGet$softwareVersion != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.softwareVersionColKey, objKey, realmGet$softwareVersion, false);
    }
    String realmGet$appVersion = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$appVersion();
    if (realmGet$appVersion != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appVersionColKey, objKey, realmGet$appVersion, false);
    }
    String realmGet$networkType = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$networkType();
    if (realmGet$networkType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColKey, objKey, realmGet$networkType, false);
    }
    String realmGet$apiName = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$apiName();
    if (realmGet$apiName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.apiNameColKey, objKey, realmGet$apiName, false);
    }
    String realmGet$apiRequest = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$apiRequest();
    if (realmGet$apiRequest != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.apiRequestColKey, objKey, realmGet$apiRequest, false);
    }
    String realmGet$apiResponse = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$apiResponse();
    if (realmGet$apiResponse != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.apiResponseColKey, objKey, realmGet$apiResponse, false);
    }
    String realmGet$programName = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$programName();
    if (realmGet$programName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.programNameColKey, objKey, realmGet$programName, false);
    }
    String realmGet$contentType = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$contentType();
    if (realmGet$contentType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
    }
    String realmGet$mediaId = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$mediaId();
    if (realmGet$mediaId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, objKey, realmGet$mediaId, false);
    }
    String realmGet$programEpgId = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$programEpgId();
    if (realmGet$programEpgId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.programEpgIdColKey, objKey, realmGet$programEpgId, false);
    }
    String realmGet$epgIdentifier = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$epgIdentifier();
    if (realmGet$epgIdentifier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.epgIdentifierColKey, objKey, realmGet$epgIdentifier, false);
    }
    return objKey;
  }

  // Batch form of insert. Table, native pointer and column keys are looked up once and reused for
  // every object. Nothing is returned, and the key for each object is left in the cache instead.
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ErrorDataRealm.class);
    long tableNativePtr = table.getNativePtr();
    ErrorDataRealmColumnInfo columnInfo = (ErrorDataRealmColumnInfo) realm.getSchema().getColumnInfo(ErrorDataRealm.class);
    ErrorDataRealm object = null;
    while (objects.hasNext()) {
      object = (ErrorDataRealm) objects.next();
      // Objects already present in the cache are skipped. An iterator that yields the same
      // instance twice therefore creates only one row.
      if(cache.containsKey(object)) {
        continue;
      }
      // A live proxy from the same file is recorded under its existing key and no row is created
      // for it, the same rule as single insert.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
        if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Each remaining object gets a new row, because this model declares no primary key that
      // could match an existing one.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$platform = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$platform();
      // Nulls are skipped, exactly as in single insert.
      if (realmGet$platform != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.platformColKey, objKey, realmGet$platform, false);
      }
      String realmGet$area = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$area();
      if (realmGet$area != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.areaColKey, objKey, realmGet$area, false);
      }
      String realmGet$trigger = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$trigger();
      if (realmGet$trigger != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.triggerColKey, objKey, realmGet$trigger, false);
      }
      String realmGet$softwareVersion = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$softwareVersion();
      if (realmGet$softwareVersion != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.softwareVersionColKey, objKey, realmGet$softwareVersion, false);
      }
      String realmGet$appVersion = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$appVersion();
      if (realmGet$appVersion != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appVersionColKey, objKey, realmGet$appVersion, false);
      }
      String realmGet$networkType = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$networkType();
      if (realmGet$networkType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColKey, objKey, realmGet$networkType, false);
      }
      String realmGet$apiName = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$apiName();
      if (realmGet$apiName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.apiNameColKey, objKey, realmGet$apiName, false);
      }
      String realmGet$apiRequest = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$apiRequest();
      if (realmGet$apiRequest != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.apiRequestColKey, objKey, realmGet$apiRequest, false);
      }
      String realmGet$apiResponse = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$apiResponse();
      if (realmGet$apiResponse != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.apiResponseColKey, objKey, realmGet$apiResponse, false);
      }
      String realmGet$programName = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$programName();
      if (realmGet$programName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.programNameColKey, objKey, realmGet$programName, false);
      }
      String realmGet$contentType = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$contentType();
      if (realmGet$contentType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
      }
      String realmGet$mediaId = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$mediaId();
      if (realmGet$mediaId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, objKey, realmGet$mediaId, false);
      }
      String realmGet$programEpgId = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$programEpgId();
      if (realmGet$programEpgId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.programEpgIdColKey, objKey, realmGet$programEpgId, false);
      }
      String realmGet$epgIdentifier = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$epgIdentifier();
      if (realmGet$epgIdentifier != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.epgIdentifierColKey, objKey, realmGet$epgIdentifier, false);
      }
    }
  }

  // The schema declares no primary key, so nothing can be looked up for updating, and each object
  // that is not already stored gets a new row. It differs from insert only in writing null
  // explicitly for each null field instead of skipping that column.
  public static long insertOrUpdate(Realm realm, ErrorDataRealm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
      // A live proxy from the same file returns its current key unchanged, and its row is not
      // rewritten.
      if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ErrorDataRealm.class);
    long tableNativePtr = table.getNativePtr();
    ErrorDataRealmColumnInfo columnInfo = (ErrorDataRealmColumnInfo) realm.getSchema().getColumnInfo(ErrorDataRealm.class);
    // A new row is created on every call that reaches this point, so calling twice with the same
    // unmanaged object and a fresh cache yields two rows.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$platform = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$platform();
    if (realmGet$platform != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.platformColKey, objKey, realmGet$platform, false);
    } else {
      // Clears the column explicitly when the value is null, which is the one step where this
      // method departs from insert.
      Table.nativeSetNull(tableNativePtr, columnInfo.platformColKey, objKey, false);
    }
    String realmGet$area = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$area();
    if (realmGet$area != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.areaColKey, objKey, realmGet$area, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.areaColKey, objKey, false);
    }
    String realmGet$trigger = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$trigger();
    if (realmGet$trigger != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.triggerColKey, objKey, realmGet$trigger, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.triggerColKey, objKey, false);
    }
    String realmGet$softwareVersion = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$softwareVersion();
    if (realmGet$softwareVersion != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.softwareVersionColKey, objKey, realmGet$softwareVersion, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.softwareVersionColKey, objKey, false);
    }
    String realmGet$appVersion = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$appVersion();
    if (realmGet$appVersion != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.appVersionColKey, objKey, realmGet$appVersion, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.appVersionColKey, objKey, false);
    }
    String realmGet$networkType = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$networkType();
    if (realmGet$networkType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColKey, objKey, realmGet$networkType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeColKey, objKey, false);
    }
    String realmGet$apiName = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$apiName();
    if (realmGet$apiName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.apiNameColKey, objKey, realmGet$apiName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.apiNameColKey, objKey, false);
    }
    String realmGet$apiRequest = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$apiRequest();
    if (realmGet$apiRequest != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.apiRequestColKey, objKey, realmGet$apiRequest, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.apiRequestColKey, objKey, false);
    }
    String realmGet$apiResponse = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$apiResponse();
    if (realmGet$apiResponse != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.apiResponseColKey, objKey, realmGet$apiResponse, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.apiResponseColKey, objKey, false);
    }
    String realmGet$programName = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$programName();
    if (realmGet$programName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.programNameColKey, objKey, realmGet$programName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.programNameColKey, objKey, false);
    }
    String realmGet$contentType = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$contentType();
    if (realmGet$contentType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, objKey, false);
    }
    String realmGet$mediaId = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$mediaId();
    if (realmGet$mediaId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, objKey, realmGet$mediaId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mediaIdColKey, objKey, false);
    }
    String realmGet$programEpgId = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$programEpgId();
    if (realmGet$programEpgId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.programEpgIdColKey, objKey, realmGet$programEpgId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.programEpgIdColKey, objKey, false);
    }
    String realmGet$epgIdentifier = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$epgIdentifier();
    if (realmGet$epgIdentifier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.epgIdentifierColKey, objKey, realmGet$epgIdentifier, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.epgIdentifierColKey, objKey, false);
    }
    return objKey;
  }

  // Batch form of insertOrUpdate, combining the cache and same-file skipping of batch insert with
  // explicit null writes.
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ErrorDataRealm.class);
    long tableNativePtr = table.getNativePtr();
    ErrorDataRealmColumnInfo columnInfo = (ErrorDataRealmColumnInfo) realm.getSchema().getColumnInfo(ErrorDataRealm.class);
    ErrorDataRealm object = null;
    while (objects.hasNext()) {
      object = (ErrorDataRealm) objects.next();
      // The cache check is made first, so an object seen earlier in this batch is neither inserted
      // again nor looked at as a proxy.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
        if (cachedProxy.realmGet$proxyState().getRealm$realm() != null && cachedProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, cachedProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // As in the single form, every object that reaches this point gets a new row.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$platform = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$platform();
      if (realmGet$platform != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.platformColKey, objKey, realmGet$platform, false);
      } else {
        // Null values are written as explicit nulls, which is where this differs from batch
        // insert.
        Table.nativeSetNull(tableNativePtr, columnInfo.platformColKey, objKey, false);
      }
      String realmGet$area = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$area();
      if (realmGet$area != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.areaColKey, objKey, realmGet$area, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.areaColKey, objKey, false);
      }
      String realmGet$trigger = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$trigger();
      if (realmGet$trigger != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.triggerColKey, objKey, realmGet$trigger, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.triggerColKey, objKey, false);
      }
      String realmGet$softwareVersion = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$softwareVersion();
      if (realmGet$softwareVersion != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.softwareVersionColKey, objKey, realmGet$softwareVersion, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.softwareVersionColKey, objKey, false);
      }
      String realmGet$appVersion = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$appVersion();
      if (realmGet$appVersion != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.appVersionColKey, objKey, realmGet$appVersion, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.appVersionColKey, objKey, false);
      }
      String realmGet$networkType = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$networkType();
      if (realmGet$networkType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.networkTypeColKey, objKey, realmGet$networkType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.networkTypeColKey, objKey, false);
      }
      String realmGet$apiName = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$apiName();
      if (realmGet$apiName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.apiNameColKey, objKey, realmGet$apiName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.apiNameColKey, objKey, false);
      }
      String realmGet$apiRequest = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$apiRequest();
      if (realmGet$apiRequest != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.apiRequestColKey, objKey, realmGet$apiRequest, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.apiRequestColKey, objKey, false);
      }
      String realmGet$apiResponse = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$apiResponse();
      if (realmGet$apiResponse != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.apiResponseColKey, objKey, realmGet$apiResponse, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.apiResponseColKey, objKey, false);
      }
      String realmGet$programName = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$programName();
      if (realmGet$programName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.programNameColKey, objKey, realmGet$programName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.programNameColKey, objKey, false);
      }
      String realmGet$contentType = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$contentType();
      if (realmGet$contentType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contentTypeColKey, objKey, realmGet$contentType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.contentTypeColKey, objKey, false);
      }
      String realmGet$mediaId = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$mediaId();
      if (realmGet$mediaId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.mediaIdColKey, objKey, realmGet$mediaId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.mediaIdColKey, objKey, false);
      }
      String realmGet$programEpgId = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$programEpgId();
      if (realmGet$programEpgId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.programEpgIdColKey, objKey, realmGet$programEpgId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.programEpgIdColKey, objKey, false);
      }
      String realmGet$epgIdentifier = ((com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) object).realmGet$epgIdentifier();
      if (realmGet$epgIdentifier != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.epgIdentifierColKey, objKey, realmGet$epgIdentifier, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.epgIdentifierColKey, objKey, false);
      }
    }
  }

  // The only place in this class that constructs proxies. It stores the Realm, the row, this
  // model's column info, false for default values and an empty exclusion list in the object
  // context. It then builds the proxy, which picks them up through realm$injectObjectContext, and
  // clears the context.
  public static com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Default values are not applied to proxies built over an existing row
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The column info is read from the Realm's schema at this point, so the proxy uses the keys
    // that match the open file.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ErrorDataRealm.class), false, Collections.<String> emptyList());
    com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy obj = new com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy();
    // Clearing right after construction means a later construction cannot pick up this row by
    // mistake.
    objectContext.clear();
    return obj;
  }

  // Builds an unmanaged ErrorDataRealm holding the same field values as a managed one. It returns
  // null when currentDepth exceeds maxDepth or the input is null: with maxDepth 0, depth 0 is
  // copied and depth 1 returns null. The cache keeps one copy per source object, each tagged with
  // the smallest depth at which it was reached.
  public static ErrorDataRealm createDetachedCopy(ErrorDataRealm realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // The depth test comes first, so an object past the limit yields null even if it is already in
    // the cache.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ErrorDataRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ErrorDataRealm();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ErrorDataRealm)cachedObject.object;
      } else {
        unmanagedObject = (ErrorDataRealm)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // The cast assumes realmObject is a managed proxy. An unmanaged ErrorDataRealm passed here
    // fails with ClassCastException.
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface unmanagedCopy = (com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) unmanagedObject;
    com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface realmSource = (com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface) realmObject;
    // Every field goes through the getter on the source proxy and the setter on the plain copy.
    // The copy then holds its own strings with no link to the row.
    unmanagedCopy.realmSet$platform(realmSource.realmGet$platform());
    unmanagedCopy.realmSet$area(realmSource.realmGet$area());
    unmanagedCopy.realmSet$trigger(realmSource.realmGet$trigger());
    unmanagedCopy.realmSet$softwareVersion(realmSource.realmGet$softwareVersion());
    unmanagedCopy.realmSet$appVersion(realmSource.realmGet$appVersion());
    unmanagedCopy.realmSet$networkType(realmSource.realmGet$networkType());
    unmanagedCopy.realmSet$apiName(realmSource.realmGet$apiName());
    unmanagedCopy.realmSet$apiRequest(realmSource.realmGet$apiRequest());
    unmanagedCopy.realmSet$apiResponse(realmSource.realmGet$apiResponse());
    unmanagedCopy.realmSet$programName(realmSource.realmGet$programName());
    unmanagedCopy.realmSet$contentType(realmSource.realmGet$contentType());
    unmanagedCopy.realmSet$mediaId(realmSource.realmGet$mediaId());
    unmanagedCopy.realmSet$programEpgId(realmSource.realmGet$programEpgId());
    unmanagedCopy.realmSet$epgIdentifier(realmSource.realmGet$epgIdentifier());

    return unmanagedObject;
  }

  // Lists all fourteen fields in declaration order, or returns "Invalid object" when the proxy's
  // Realm or row can no longer be used. That check comes first because every getter below would
  // otherwise fail.
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ErrorDataRealm = proxy[");
    stringBuilder.append("{platform:");
    stringBuilder.append(realmGet$platform());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{area:");
    // Nullable columns append the literal "null" when empty. StringBuilder.append would give the
    // same text for a null String, so required and nullable fields print alike.
    stringBuilder.append(realmGet$area() != null ? realmGet$area() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trigger:");
    stringBuilder.append(realmGet$trigger());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{softwareVersion:");
    stringBuilder.append(realmGet$softwareVersion());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appVersion:");
    stringBuilder.append(realmGet$appVersion());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{networkType:");
    stringBuilder.append(realmGet$networkType() != null ? realmGet$networkType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{apiName:");
    stringBuilder.append(realmGet$apiName() != null ? realmGet$apiName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{apiRequest:");
    stringBuilder.append(realmGet$apiRequest());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{apiResponse:");
    stringBuilder.append(realmGet$apiResponse());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{programName:");
    stringBuilder.append(realmGet$programName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contentType:");
    stringBuilder.append(realmGet$contentType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mediaId:");
    stringBuilder.append(realmGet$mediaId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{programEpgId:");
    stringBuilder.append(realmGet$programEpgId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{epgIdentifier:");
    stringBuilder.append(realmGet$epgIdentifier());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  // Returns the state built by realm$injectObjectContext, which the static helpers use to reach
  // this proxy's Realm and row.
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  // Hashes the identity of the stored row (Realm path, table name and object key), not the field
  // values. Two proxies for the same row therefore hash equally even while their strings change.
  // Every input here is also compared in equals, so equal proxies always produce equal hashes.
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For key
    // 0x100000002 that is 0x100000002 ^ 0x1 = 0x100000003, which truncates to 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  // Two proxies are equal only when they share the Realm path, frozen state, Realm version, table
  // name and object key. Field contents are never compared.
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares exact runtime classes, so a proxy never equals a plain unmanaged ErrorDataRealm,
    // even one with identical field values.
    if (o == null || getClass() != o.getClass()) return false;

    com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy aErrorDataRealm = (com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxy)o;

    BaseRealm otherRealm = aErrorDataRealm.proxyState.getRealm$realm();

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = otherRealm.getPath();
    // A null-safe comparison: two null paths count as equal, and a null path never equals a
    // non-null one.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen snapshot and a live object for the same row are not equal.
    if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
    // Objects read at different Realm versions are unequal even when they point at the same row.
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aErrorDataRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Compared last, once path, state, version and table are known to match.
    if (proxyState.getRow$realm().getObjectKey() != aErrorDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  // Exposes the internal table name as a constant. It is the same string used in the schema
  // lookups above.
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ErrorDataRealm";
  }
}
