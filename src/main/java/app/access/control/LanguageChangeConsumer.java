/*
 * Rebuilds the scheduler's notification channels after a language change or a confirmed profile
 * data refresh, as read from the ActionResult it receives.
 */
package app.access.control;

import app.account.ActionResult;
import app.device.registration.GetMenuRequest;

public final class LanguageChangeConsumer implements io.reactivex.functions.Consumer {
    public final NotificationScheduler owner;

    public LanguageChangeConsumer(NotificationScheduler notificationScheduler) {
        this.owner = notificationScheduler;
    }

    @Override
    public final void accept(Object obj) {
        NotificationScheduler notificationScheduler = this.owner;
        ActionResult actionResult = (ActionResult) obj;
        GetMenuRequest.MenuContext menuContext = actionResult.action;
        // && binds tighter than ||, so CHANGE_LANGUAGE always qualifies while PROFILE_DATA_REFRESH
        // needs confirmed; a null action or any other context does nothing.
        if (menuContext != null && (menuContext == GetMenuRequest.MenuContext.CHANGE_LANGUAGE
                || menuContext == GetMenuRequest.MenuContext.PROFILE_DATA_REFRESH && actionResult.confirmed)) {
            notificationScheduler.createNotificationChannels();
        }
    }
}
