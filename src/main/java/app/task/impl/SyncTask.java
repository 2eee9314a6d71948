package app.task.impl;

import app.task.core.BaseTask;
import app.task.core.Startable;

/**
 * Adds nothing beyond BaseTask and the empty Startable marker.
 */
public class SyncTask extends BaseTask implements Startable
{

}
