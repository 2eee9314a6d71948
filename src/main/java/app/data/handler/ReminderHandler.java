/*
 * Empty interface; HandlerRegistry.getReminderHandler supplies an EmptyRecordingProvider under
 * this type.
 */
package app.data.handler;

public interface ReminderHandler {
}
