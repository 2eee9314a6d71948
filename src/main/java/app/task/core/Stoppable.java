/*
 * Marker interface with no methods, implemented by AsyncTask2.
 */
package app.task.core;

public interface Stoppable {
}
