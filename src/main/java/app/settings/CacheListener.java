/*
 * Declares an empty interface with no methods to implement.
 */
package app.settings;

public interface CacheListener {

}
