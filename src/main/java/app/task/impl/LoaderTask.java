/*
 * Empty task class made of BaseTask plus the Loggable marker, with no members.
 */
package app.task.impl;

import app.task.core.BaseTask;
import app.task.core.Loggable;

public class LoaderTask extends BaseTask implements Loggable
{

}
