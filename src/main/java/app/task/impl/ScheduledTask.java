package app.task.impl;

import app.task.core.BaseTask;
import app.task.core.Schedulable;

/**
 * Adds nothing beyond BaseTask and the empty Schedulable marker.
 */
public class ScheduledTask extends BaseTask implements Schedulable {
}
