// Stand-in for the PAK core DRM library, which is not served here.
package dorsafen.cpak.api;

/**
 * Told that a watched PAK value (state, sessions, access, licence importation) changed.
 */
public interface IPakCoreNotifListener {
    void onNotification();
}
