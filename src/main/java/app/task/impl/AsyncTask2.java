package app.task.impl;

import app.task.core.BaseTask;
import app.task.core.Stoppable;

/**
 * Adds nothing beyond BaseTask and the empty Stoppable marker.
 */
public class AsyncTask2 extends BaseTask implements Stoppable
{

}
