/*
 * Lazily creates and caches one shared implementation behind each provider type. Each getter is
 * static synchronized on the class, so concurrent first calls create only one instance. The first
 * call stores a new concrete object in its field, and later calls return that same object. The
 * fields are public and static, so a non-null value assigned from elsewhere beforehand is returned
 * as is, and the getter never creates its default. Assigning null makes the next call create a
 * fresh instance.
 */
package app.kaltura.request;

import app.api.request.ChannelFollowLoader;
import app.api.request.EpgFetcher;
import app.api.request.MenuRequestManager;
import app.api.request.MetadataService;
import app.api.request.ProgramSource;
import app.api.request.PurchaseService;
import app.api.request.RecordingsApi;
import app.api.request.FavoritesService;
import app.checkout.payment.tag.ListItem;
import app.checkout.payment.tag.TagA;
import app.checkout.payment.tag.TagB;
import app.checkout.payment.tag.TagC;
import app.checkout.payment.tag.TagD;
import app.checkout.payment.tag.TagF;
import app.checkout.payment.tag.TagG;
import app.checkout.payment.tag.TagH;
import app.checkout.payment.tag.TagI;
import app.checkout.payment.tag.TagJ;
import app.checkout.payment.tag.TagK;
import app.checkout.payment.tag.TagL;

public class ServiceLocator {
    public static TagA configProvider;
    public static TagB userSessionManager;
    public static TagC responseHolders;
    public static TagD sessionStore;
    public static TagF preferenceStore;
    public static TagG remoteConfigService;
    public static TagH authProvider;
    public static TagI networkProvider;
    public static TagJ userProvider;
    public static TagK sessionProvider;
    public static TagL tokenProvider;
    public static ListItem listItemProvider;

    /**
     * The concrete class created depends on the getter, not on the field's name; this one stores
     * an EpgFetcher.
     */
    public static synchronized TagA getConfigProvider() {
        if (configProvider == null) {
            configProvider = new EpgFetcher();
        }
        return configProvider;
    }

    public static synchronized TagD getSessionStore() {
        if (sessionStore == null) {
            sessionStore = new ProgramSource();
        }
        return sessionStore;
    }

    public static synchronized TagF getPreferenceStore() {
        if (preferenceStore == null) {
            preferenceStore = new MenuRequestManager();
        }
        return preferenceStore;
    }

    public static synchronized TagH getAuthProvider() {
        if (authProvider == null) {
            authProvider = new MetadataService();
        }
        return authProvider;
    }

    public static synchronized TagI getNetworkProvider() {
        if (networkProvider == null) {
            networkProvider = new PurchaseService();
        }
        return networkProvider;
    }

    public static synchronized TagJ getUserProvider() {
        if (userProvider == null) {
            userProvider = new RecordingsApi();
        }
        return userProvider;
    }

    public static synchronized TagK getSessionProvider() {
        if (sessionProvider == null) {
            sessionProvider = new FavoritesService();
        }
        return sessionProvider;
    }

    public static synchronized TagL getTokenProvider() {
        if (tokenProvider == null) {
            tokenProvider = new ChannelFollowLoader();
        }
        return tokenProvider;
    }
}
