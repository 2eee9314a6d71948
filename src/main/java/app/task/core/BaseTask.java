/*
 * Empty abstract base class that the task classes extend; it defines no members.
 */
package app.task.core;

public abstract class BaseTask
{

}
