package app.catalog.sync;

import app.tv.track.menu.TrackMenuBuilder;

/**
 * Shared repositories, each created on first use with the implementation that fits the running
 * app type and kept for the life of the process.
 */
public final class Repositories {

    public static final Repositories INSTANCE = new Repositories();

    private ThirdPartyAppsLoader thirdPartyAppsLoader;
    private SectionLoader sectionLoader;

    private Repositories() {
    }

    public synchronized ThirdPartyAppsLoader getThirdPartyAppsLoader() {
        if (thirdPartyAppsLoader == null) {
            thirdPartyAppsLoader = TrackMenuBuilder.createAssetProvider();
        }
        return thirdPartyAppsLoader;
    }

    public synchronized SectionLoader getSectionLoader() {
        if (sectionLoader == null) {
            sectionLoader = TrackMenuBuilder.createRecordingProvider();
        }
        return sectionLoader;
    }
}
