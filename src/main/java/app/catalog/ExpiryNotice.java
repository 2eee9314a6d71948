/*
 * Holds one expiry notice: the related item identifier, expiry timestamp, reason and notification
 * type, plus a sent flag. All fields are private and reached through plain getters and setters.
 * Both constructors start sent as false. Nothing here schedules or sends the notice; the values
 * are only carried for other code to act on.
 */
package app.catalog;

import app.access.control.NotificationScheduler;

public class ExpiryNotice extends BaseModel {


    public enum ExpiryReason {
        EXPIRE_BEFORE,
        EXPIRE_AFTER,
        EXPIRE_LICENSE
    }

    private String identifier;

    private long expireTS;

    private ExpiryReason reason;

    private NotificationScheduler.NotificationType type;

    /**
     * Starts false in both constructors, and only setSent changes it.
     */
    private boolean sent;

    public ExpiryNotice() {
        sent = false;
    }

    /**
     * Sets every field except sent, which stays false until setSent is called.
     */
    public ExpiryNotice(String ident, long ts, NotificationScheduler.NotificationType _type, ExpiryReason r) {
        sent = false;
        identifier = ident;
        expireTS = ts;
        type = _type;
        reason = r;
    }

    public long getExpireTimestamp() {
        return expireTS;
    }

    public String getIdentifier() {
        return identifier;
    }

    public ExpiryReason getReason() {
        return reason;
    }

    public NotificationScheduler.NotificationType getType() {
        return type;
    }

    public boolean isSent() {
        return sent;
    }

    public void setExpireTimestamp(long expireTS) {
        this.expireTS = expireTS;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setReason(ExpiryReason reason) {
        this.reason = reason;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public void setType(NotificationScheduler.NotificationType type) {
        this.type = type;
    }
}
