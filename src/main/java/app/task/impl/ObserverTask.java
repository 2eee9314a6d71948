/*
 * Empty task class made of BaseTask plus the Observable marker, with no members.
 */
package app.task.impl;

import app.task.core.BaseTask;
import app.task.core.Observable;

public class ObserverTask extends BaseTask implements Observable {
}
