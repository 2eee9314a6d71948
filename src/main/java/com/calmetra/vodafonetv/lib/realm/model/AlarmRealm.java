/*
 * Realm-persisted record of one expiry notice, tied to a domain id. fromItem copies an
 * ExpiryNotice into the row and builds the primary key from its identifier, type and reason.
 * toItem rebuilds a notice by turning the stored enum names back into enums, and gives null if
 * they no longer parse. Every accessor goes through the realmGet$/realmSet$ pair, so the managed
 * proxy subclasses Realm generates can override those methods to read and write the database.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import app.access.control.NotificationScheduler;
import app.catalog.ExpiryNotice;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * This class represents an association between an expiry notice and an alarm.
 */
@RealmClass
public class AlarmRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface {

    public static final String TAG = "AlarmRealm";

    /**
     * Unique per row; because it is built from identifier, type and reason, two notices that share
     * all three map to the same key.
     */
    @PrimaryKey
    @Required
    private String primaryKey; // identifier + "_" + type + reason

    @Index
    private String identifier;

    @Index
    private int domainId;

    @Index
    private long expirationTS;

    private boolean sent;

    private String expiredReason;

    private String notificationType;

    public AlarmRealm() {
        // Managed instances are Realm proxy subclasses and need their object context injected
        // here; a plain new AlarmRealm() skips this and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Create a primary key from given subscriber notice parameters
     */
    public String createPrimaryKey(ExpiryNotice notice) {
        // A null type or reason becomes an empty string, so a notice with identifier 42, type name
        // A and no reason gives the key 42_A.
        final String type = notice.getType() != null ? notice.getType().toString() : "";
        final String reason = notice.getReason() != null ? notice.getReason().toString() : "";
        return String.format("%s_%s%s", notice.getIdentifier(), type, reason);
    }

    /**
     * Updates the current model with values from the given model {@link ExpiryNotice}
     *
     * @param item The model used to update values of the current model
     */
    public void fromItem(ExpiryNotice item, int domainId) {
        // domainId is not part of the key, so the same notice stored under two domains produces
        // the same key.
        setPrimaryKey(createPrimaryKey(item));
        setDomainId(domainId);
        setIdentifier(item.getIdentifier());
        setExpirationTS(item.getExpireTimestamp());
        setSent(item.isSent());
        // toItem parses these strings with valueOf, so the text stored here must be the enum
        // constant's name; a null reason or type stays null here, unlike in createPrimaryKey.
        setExpiredReason(item.getReason() != null ? item.getReason().toString() : null);
        setNotificationType(item.getType() != null ? item.getType().toString() : null);
    }

    /**
     * Get the domain ID
     */
    public int getDomainId() {
        return realmGet$domainId();
    }

    /**
     * Get the expiration Timestamp
     */
    public long getExpirationTS() {
        return realmGet$expirationTS();
    }

    /**
     * Get the reason for expiration
     */
    public String getExpiredReason() {
        return realmGet$expiredReason();
    }

    /**
     * Get the identifier for given subscriber item
     */
    public String getIdentifier() {
        return realmGet$identifier();
    }

    /**
     * Get the notification type
     */
    public String getNotificationType() {
        return realmGet$notificationType();
    }

    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    /**
     * Get the current sent status
     */
    public boolean isSent() {
        return realmGet$sent();
    }

    public void setDomainId(int domainId) {
        realmSet$domainId(domainId);
    }

    public void setExpirationTS(long expirationTS) {
        realmSet$expirationTS(expirationTS);
    }

    public void setExpiredReason(String expiredReason) {
        realmSet$expiredReason(expiredReason);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setNotificationType(String notificationType) {
        realmSet$notificationType(notificationType);
    }

    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public void setSent(boolean sent) {
        realmSet$sent(sent);
    }

    /**
     * Get a model {@link ExpiryNotice} with the most recent values
     *
     * @return The new model, or null if the stored values cannot be converted
     */
    public ExpiryNotice toItem() {
        try {
            ExpiryNotice item = new ExpiryNotice();
            item.setIdentifier(getIdentifier());
            item.setExpireTimestamp(getExpirationTS());
            item.setSent(isSent());
            // A null or empty stored reason leaves the reason unset on the new item instead of
            // failing.
            if (!TextUtils.isEmpty(getExpiredReason())) {
                // valueOf throws IllegalArgumentException for an unknown name; the catch below
                // then drops the whole item rather than returning it half-filled.
                item.setReason(ExpiryNotice.ExpiryReason.valueOf(getExpiredReason()));
            }
            if (!TextUtils.isEmpty(getNotificationType())) {
                item.setType(NotificationScheduler.NotificationType.valueOf(getNotificationType()));
            }
            return item;

        } catch (Exception e) {
            // Stored values that cannot be converted yield no item
        }
        // Reached only when a conversion failed, so callers must be ready for null.
        return null;
    }

    /**
     * On an unmanaged object these plain field accessors are the real storage; on a managed proxy
     * Realm overrides them.
     */
    @Override
    public int realmGet$domainId() {
        return domainId;
    }

    @Override
    public long realmGet$expirationTS() {
        return expirationTS;
    }

    @Override
    public String realmGet$expiredReason() {
        return expiredReason;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$notificationType() {
        return notificationType;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public boolean realmGet$sent() {
        return sent;
    }

    @Override
    public void realmSet$domainId(int domainId) {
        this.domainId = domainId;
    }

    @Override
    public void realmSet$expirationTS(long expirationTS) {
        this.expirationTS = expirationTS;
    }

    @Override
    public void realmSet$expiredReason(String expiredReason) {
        this.expiredReason = expiredReason;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$notificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$sent(boolean sent) {
        this.sent = sent;
    }
}
