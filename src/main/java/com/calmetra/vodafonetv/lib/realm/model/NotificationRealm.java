package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import app.catalog.ScheduledNotification;
import app.access.control.NotificationScheduler;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import lombok.Getter;
import lombok.Setter;

@RealmClass
public class NotificationRealm
        extends RealmObject {
    private static final String TAG = NotificationRealm.class.getSimpleName();

    @PrimaryKey
    @Required
    @Getter
    @Setter
    private String primaryKey;

    @Getter
    @Setter
    private int uniqueId;
    @Getter
    @Setter
    private String identifier;
    @Getter
    @Setter
    private String seriesId;
    @Getter
    @Setter
    private long sendDate;
    @Getter
    @Setter
    private String type;
    @Getter
    @Setter
    private String notificationType;

    // TODO: Check necessity of domain id
    @Getter
    @Setter
    private int domainId;

    public NotificationRealm() {
        super();
    }

    /**
     * Key is uniqueId and type joined by "_"; for example uniqueId 7 gives "7_" followed by the
     * type text. type must not be null.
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
        this.setType(notificationInfo.type.toString());

        // notificationType is optional and stays null when absent. toIem skips it when empty.
        String notificationType = null;
        if (notificationInfo.notificationType != null) {
            notificationType = notificationInfo.notificationType.toString();
        }
        this.setNotificationType(notificationType);
    }

    /**
     * Returns null instead of throwing when a stored type or notificationType no longer matches an
     * enum constant name. Callers must handle null.
     */
    public ScheduledNotification toIem() {
        ScheduledNotification schedule = null;

        try {

            schedule = new ScheduledNotification();
            schedule.uniqueId = this.getUniqueId();
            schedule.identifier = this.getIdentifier();
            schedule.seriesId = this.getSeriesId();
            schedule.sendDate = this.getSendDate();
            // valueOf needs the constant name, so this depends on fromItem having stored
            // type.toString() as that name.
            schedule.type = ScheduledNotification.NotificationKind.valueOf(this.getType());

            if (!TextUtils.isEmpty(this.getNotificationType())) {
                schedule.notificationType = NotificationScheduler.NotificationType.valueOf(this.getNotificationType());
            }

        } catch (Exception e) {
            return null;
        }

        return schedule;
    }
}
