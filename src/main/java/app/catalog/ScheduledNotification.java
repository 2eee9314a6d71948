package app.catalog;

import app.access.control.NotificationScheduler;

/**
 * Stored record of one pending alarm or notification. Fields are public and are filled by the full
 * constructor or set directly.
 */
public class ScheduledNotification extends BaseModel {

    public enum NotificationKind {
        alarm,
        notification
    }

    //define if this is a notification or alarm
    public NotificationKind type;

    //relate to class NotificationScheduler.NotificationType
    public NotificationScheduler.NotificationType notificationType;

    public int uniqueId;

    public int domainId;

    //when it should be sent
    public long sendDate;

    //related item identifier: asset id, recording id etc
    public String identifier;

    public String seriesId;


    /**
     * Leaves every field at its Java default: null references and 0 for ids and sendDate.
     */
    public ScheduledNotification() {

    }

    public ScheduledNotification(NotificationKind type, NotificationScheduler.NotificationType notType,int id, int domainId, long sendDate, String ident, String seriesID) {
        this.type = type;
        this.notificationType = notType;
        this.uniqueId = id;
        this.domainId = domainId;
        this.sendDate = sendDate;
        this.identifier = ident;
        this.seriesId = seriesID;
    }
}
