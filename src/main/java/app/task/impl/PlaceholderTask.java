/*
 * Empty task class extending BaseTask, with no members and no interfaces.
 */
package app.task.impl;

import app.task.core.BaseTask;

public class PlaceholderTask extends BaseTask
{

}
