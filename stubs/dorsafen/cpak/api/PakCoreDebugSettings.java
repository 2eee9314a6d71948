// Stand-in for the PAK core DRM library, which is not served here.
package dorsafen.cpak.api;

/**
 * Log level and log sink of the PAK.
 */
public class PakCoreDebugSettings {

    public enum EPakCoreDebugLevel {
        NONE,
        ERROR,
        WARNING,
        INTEGRATION,
        VERBOSE
    }

    private IPakCoreLogProvider logProvider;
    private EPakCoreDebugLevel level = EPakCoreDebugLevel.WARNING;

    public synchronized void setLogProvider(IPakCoreLogProvider logProvider) {
        this.logProvider = logProvider;
    }

    public synchronized void setLevel(EPakCoreDebugLevel level) {
        this.level = level;
    }

    /**
     * Hands the line to the log provider when its level is enabled.
     */
    synchronized void log(EPakCoreDebugLevel lineLevel, String message) {
        if (logProvider != null && lineLevel != EPakCoreDebugLevel.NONE
                && lineLevel.ordinal() <= level.ordinal()) {
            logProvider.log(lineLevel, message);
        }
    }
}
