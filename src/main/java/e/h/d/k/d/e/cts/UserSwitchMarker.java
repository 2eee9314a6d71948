/*
 * Empty class with no fields or methods; it carries only its type.
 */
package e.h.d.k.d.e.cts;

public class UserSwitchMarker {
}
