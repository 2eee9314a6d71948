/*
 * Stores a ScheduledNotification as a Realm row and restores it, keeping its enum-typed fields as
 * strings. fromItem derives the primary key from uniqueId and type and copies every other field.
 * toIem rebuilds the object, maps the stored strings back to enum constants, and returns null when
 * any step throws. Because the key includes the type, the same uniqueId can appear once per
 * notification kind. domainId has its own accessors, but neither conversion reads or writes it.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import app.catalog.ScheduledNotification;
import app.access.control.NotificationScheduler;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class NotificationRealm
        extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxyInterface {
    private static final String TAG = NotificationRealm.class.getSimpleName();

    @PrimaryKey
    @Required
    private String primaryKey;

    private int uniqueId;
    private String identifier;
    private String seriesId;
    private long sendDate;
    private String type;
    private String notificationType;

    // TODO: Check necessity of domain id
    private int domainId;

    public NotificationRealm() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Joins uniqueId and the type's toString with an underscore. For example, uniqueId 42 with a
     * type whose toString is "X" gives "42_X". A null type throws NullPointerException here, and
     * because fromItem computes the key first, no field has been changed at that point.
     */
    public String createNotificationPrimaryKey(final ScheduledNotification notificationInfo) {
        return notificationInfo.uniqueId + "_" + notificationInfo.type.toString();
    }

    public void fromItem(ScheduledNotification notificationInfo) {
        this.setPrimaryKey(createNotificationPrimaryKey(notificationInfo));
        this.setUniqueId(notificationInfo.uniqueId);
        this.setIdentifier(notificationInfo.identifier);
        this.setSeriesId(notificationInfo.seriesId);
        this.setSendDate(notificationInfo.sendDate);
        // Stored as toString so that toIem can map it back with valueOf. That round trip works
        // only while toString returns the constant's name.
        this.setType(notificationInfo.type.toString());

        // notificationType is optional: a null value stays null in the row instead of throwing,
        // and toIem treats null or empty as absent.
        String notificationType = null;
        if (notificationInfo.notificationType != null) {
            notificationType = notificationInfo.notificationType.toString();
        }
        this.setNotificationType(notificationType);
    }

    /**
     * Returns a new ScheduledNotification, or null if anything throws. This happens, for example,
     * when the stored type is null or does not name a NotificationKind constant, since valueOf
     * throws on both.
     */
    public ScheduledNotification toIem() {
        ScheduledNotification schedule = null;

        try {

            schedule = new ScheduledNotification();
            schedule.uniqueId = this.getUniqueId();
            schedule.identifier = this.getIdentifier();
            schedule.seriesId = this.getSeriesId();
            schedule.sendDate = this.getSendDate();
            schedule.type = ScheduledNotification.NotificationKind.valueOf(this.getType());

            // Skips the conversion for null or empty strings, leaving the field as the
            // ScheduledNotification constructor set it. Any other name that matches no constant
            // makes valueOf throw, and the whole method then returns null.
            if (!TextUtils.isEmpty(this.getNotificationType())) {
                schedule.notificationType = NotificationScheduler.NotificationType.valueOf(this.getNotificationType());
            }

        } catch (Exception e) {
            return null;
        }

        return schedule;
    }

    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public int getUniqueId() {
        return realmGet$uniqueId();
    }

    public void setUniqueId(int uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public String getSeriesId() {
        return realmGet$seriesId();
    }

    public void setSeriesId(String seriesId) {
        realmSet$seriesId(seriesId);
    }

    public long getSendDate() {
        return realmGet$sendDate();
    }

    public void setSendDate(long sendDate) {
        realmSet$sendDate(sendDate);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getNotificationType() {
        return realmGet$notificationType();
    }

    public void setNotificationType(String notificationType) {
        realmSet$notificationType(notificationType);
    }

    public int getDomainId() {
        return realmGet$domainId();
    }

    public void setDomainId(int domainId) {
        realmSet$domainId(domainId);
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public int realmGet$uniqueId() {
        return uniqueId;
    }

    @Override
    public void realmSet$uniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String realmGet$seriesId() {
        return seriesId;
    }

    @Override
    public void realmSet$seriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public long realmGet$sendDate() {
        return sendDate;
    }

    @Override
    public void realmSet$sendDate(long sendDate) {
        this.sendDate = sendDate;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$notificationType() {
        return notificationType;
    }

    @Override
    public void realmSet$notificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    @Override
    public int realmGet$domainId() {
        return domainId;
    }

    @Override
    public void realmSet$domainId(int domainId) {
        this.domainId = domainId;
    }
}
