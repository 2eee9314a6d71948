package app.content.provider;

import app.data.handler.ReminderHandler;

/**
 * Empty implementation of ReminderHandler
 */
public class EmptyRecordingProvider implements ReminderHandler {
}
