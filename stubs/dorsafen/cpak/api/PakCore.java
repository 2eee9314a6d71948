// Stand-in for the PAK core DRM library, which is not served here.
package dorsafen.cpak.api;

/**
 * The one PAK instance of the process with its platform parameters, debug settings and DRM agent.
 */
public final class PakCore {

    private static PakCore instance;

    private final PakCoreAndroidPlatformParameters platformParameters = new PakCoreAndroidPlatformParameters();
    private final PakCoreDebugSettings debugSettings = new PakCoreDebugSettings();
    private final PakCoreDrmAgent drmAgent = new PakCoreDrmAgent();

    private PakCore() {
    }

    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new PakCore();
        }
    }

    public static synchronized PakCore getInstance() {
        return instance;
    }

    /**
     * Erasing the database drops the stored entitlements with the instance.
     */
    public static synchronized void releaseInstance(EPakReleaseAction action) {
        if (instance != null) {
            if (action == EPakReleaseAction.PAK_RELEASE_ERASE_DB) {
                instance.drmAgent.eraseStoredEntitlements(instance.drmAgent.generateListOfStoredDrmEntitlements(false));
            }
            instance.drmAgent.setState(PakCoreDrmAgent.EPakState.STOPPED);
            instance = null;
        }
    }

    public String getVersion() {
        return "stand-in";
    }

    public PakCoreAndroidPlatformParameters getPlatformParameters() {
        return platformParameters;
    }

    public PakCoreDebugSettings getDebugSettings() {
        return debugSettings;
    }

    public PakCoreDrmAgent getDrmAgent() {
        return drmAgent;
    }

    /**
     * Starting needs the context, the operator vault and the user store; the agent then waits for
     * its server initialisation.
     */
    public boolean start() {
        if (platformParameters.context == null || platformParameters.operatorVault == null
                || platformParameters.userStoreFilePath == null) {
            debugSettings.log(PakCoreDebugSettings.EPakCoreDebugLevel.ERROR, "missing platform parameters");
            return false;
        }
        drmAgent.setState(PakCoreDrmAgent.EPakState.ERROR_CONNECTION_REQUIRED);
        return true;
    }

    public PakCoreDescramblingSession openDescramblingSession(String signalization, String contentId, byte[] initData) {
        return new PakCoreDescramblingSession(drmAgent.openSession(signalization));
    }
}
