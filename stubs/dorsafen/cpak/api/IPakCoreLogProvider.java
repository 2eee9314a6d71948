// Stand-in for the PAK core DRM library, which is not served here.
package dorsafen.cpak.api;

/**
 * Receives the log lines of the PAK at or above the configured level.
 */
public interface IPakCoreLogProvider {
    void log(PakCoreDebugSettings.EPakCoreDebugLevel level, String message);
}
