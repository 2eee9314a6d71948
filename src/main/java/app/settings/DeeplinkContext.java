/*
 * Empty marker type: DeeplinkLauncher casts the instance it receives to ItemActionParams.
 */
package app.settings;

public interface DeeplinkContext {

}
