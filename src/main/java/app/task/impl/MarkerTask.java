/*
 * Empty task class made of BaseTask plus the Refreshable marker, with no members.
 */
package app.task.impl;

import app.task.core.BaseTask;
import app.task.core.Refreshable;

public class MarkerTask extends BaseTask implements Refreshable
{

}
