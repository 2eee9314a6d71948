/*
 * Hands out one shared handler object per role. Each static getter checks its public static field
 * for null, builds a fixed implementation class on the first call, stores it, and returns the
 * stored object after that. To swap an implementation, change only the constructor call inside the
 * matching getter. The two channel fetcher getters are the only ones that branch: they read the
 * background lineup feature flag from AccessControlManager, and the background getter may return
 * the very same object as the regular one. Everything is static, so no instance of the class is
 * ever needed.
 */
package app.data.handler;

import app.access.control.AccessControlManager;
import app.content.provider.BaseSyreTia;
import app.content.provider.CachedSyreTia;
import app.content.provider.ContentAudienceRepository;
import app.content.provider.ContentLoader;
import app.content.provider.ContentRequestBuilder;
import app.content.provider.CustomListProvider;
import app.content.provider.EmptyProvider;
import app.content.provider.EmptyRecordingProvider;
import app.content.provider.EpgRecord;
import app.content.provider.GatewayLoader;
import app.content.provider.ItemUpdater;
import app.content.provider.NoOpCallback;
import app.content.provider.NrtEpgFetcher;
import app.content.provider.PagedIdLoader;
import app.content.provider.PinManager;
import app.content.provider.PlaceholderCache;
import app.content.provider.RecommendationProvider;
import app.content.provider.RecordingProvider;
import app.content.provider.RemoteSyreTia;
import app.content.provider.SearchFetcher;
import app.content.provider.SearchUseCase;
import app.content.provider.SettingsUseCase;

/**
 * Aggregator class that consumers use to get lazily created handler instances.
 */
public class HandlerRegistry {

    /**
     * The fields are public, so any code may replace or clear them. A getter treats a null field
     * as not yet built and creates a fresh object on its next call, while an assigned value is
     * returned as is. A field read directly before its getter has run is still null.
     */
    public static SettingsHandler settingsHandler;
    public static GatewayLoader playbackHandler;
    public static PlaybackHandler recordingHandler;
    public static RecordingHandler lineupHandler;
    public static ChannelFetcher syreTiaHandler;
    public static ChannelFetcher backgroundLineupHandler;
    public static EpgFetcher timerHandler;
    public static EventHandler eventHandler;
    public static LoginHandler loginHandler;
    public static SettingsUseCase searchHandler;
    public static NoOpCallback catalogHandler;
    public static FavoritesHandler favoritesHandler;
    public static NotificationHandler notificationHandler;
    public static DownloadHandler downloadHandler;
    public static SubscriptionHandler subscriptionHandler;
    public static PurchaseHandler purchaseHandler;
    public static ParentalHandler parentalHandler;
    public static CatalogHandler profileHandler;
    public static PlaceholderCache ratingHandler;
    public static SessionHandler sessionHandler;
    public static SyncHandler syncHandler;
    public static TuningHandler tuningHandler;
    public static ReminderHandler reminderHandler;
    public static EpgRecord streamHandler;
    public static PairingHandler pairingHandler;

    /**
     * Get the SettingsHandler instance.
     */
    public static SettingsHandler getSettingsHandler() {
        // Once stored, the same ContentLoader comes back on every later call unless the field is
        // reassigned; the other single-implementation getters below follow this same check, create
        // and return pattern.
        if (settingsHandler == null) {
            settingsHandler = new ContentLoader();
        }
        return settingsHandler;
    }

    /**
     * Get the GatewayLoader instance.
     */
    public static GatewayLoader getPlaybackHandler() {
        // Both the field and the return type are the concrete GatewayLoader class, so changing the
        // implementation here also changes what callers compile against.
        if (playbackHandler == null) {
            playbackHandler = new GatewayLoader();
        }
        return playbackHandler;
    }

    /**
     * Get the PlaybackHandler instance.
     */
    public static PlaybackHandler getRecordingHandler() {
        if (recordingHandler == null) {
            recordingHandler = new ItemUpdater();
        }
        return recordingHandler;
    }

    /**
     * Get the RecordingHandler instance.
     */
    public static RecordingHandler getLineupHandler() {
        if (lineupHandler == null) {
            lineupHandler = new SearchFetcher();
        }
        return lineupHandler;
    }

    /**
     * Get the ChannelFetcher instance.
     */
    public static ChannelFetcher getSyreTiaHandler() {
        // The flag is consulted only while the field is null, so the class chosen on the first
        // call stays in place even if the flag changes afterwards.
        if (syreTiaHandler == null) {
            //implementation depends on whether background lineup updates are enabled
            if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.UPDATE_CHANNEL_LINEUP_IN_BACKGROUND)) {
                // With background updates enabled, getBackgroundLineupHandler creates a separate
                // CachedSyreTia instead of sharing this instance.
                syreTiaHandler = new RemoteSyreTia();
            } else {
                // When the flag is also off at the first getBackgroundLineupHandler call, that
                // getter returns this same BaseSyreTia object.
                syreTiaHandler = new BaseSyreTia();
            }
        }
        return syreTiaHandler;
    }

    /**
     * Get the ChannelFetcher instance, in the background context.
     */
    public static ChannelFetcher getBackgroundLineupHandler() {
        // Example: the flag is on at the first getSyreTiaHandler call, which builds a
        // RemoteSyreTia. If the flag is off when this getter first runs, this field is set to that
        // same RemoteSyreTia, and the two handlers share one object.
        if (backgroundLineupHandler == null) {
            // This reads the same flag as getSyreTiaHandler, so the two getters agree when
            // both are first called under the same flag state.
            if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.UPDATE_CHANNEL_LINEUP_IN_BACKGROUND)) {
                // In this branch, calling this getter first leaves syreTiaHandler null until
                // getSyreTiaHandler itself is called.
                backgroundLineupHandler = new CachedSyreTia();
            } else {
                //falls back to the regular channel lineup handler
                backgroundLineupHandler = getSyreTiaHandler();
            }
        }
        return backgroundLineupHandler;
    }

    /**
     * Get the EventHandler instance.
     */
    public static EventHandler getEventHandler() {
        if (eventHandler == null) {
            eventHandler = new ContentAudienceRepository();
        }
        return eventHandler;
    }

    /**
     * Get the SettingsUseCase instance.
     */
    public static SettingsUseCase getSearchHandler() {
        if (searchHandler == null) {
            searchHandler = new SettingsUseCase();
        }
        return searchHandler;
    }

    /**
     * Get the FavoritesHandler instance.
     */
    public static FavoritesHandler getFavoritesHandler() {
        if (favoritesHandler == null) {
            favoritesHandler = new PagedIdLoader();
        }
        return favoritesHandler;
    }

    /**
     * Get the NotificationHandler instance.
     */
    public static NotificationHandler getNotificationHandler() {
        if (notificationHandler == null) {
            notificationHandler = new SearchUseCase();
        }
        return notificationHandler;
    }

    /**
     * Get the DownloadHandler instance.
     */
    public static DownloadHandler getDownloadHandler() {
        if (downloadHandler == null) {
            downloadHandler = new RecommendationProvider();
        }
        return downloadHandler;
    }

    /**
     * Get the SubscriptionHandler instance.
     */
    public static SubscriptionHandler getSubscriptionHandler() {
        if (subscriptionHandler == null) {
            subscriptionHandler = new ContentRequestBuilder();
        }
        return subscriptionHandler;
    }

    /**
     * Get the PurchaseHandler instance.
     */
    public static PurchaseHandler getPurchaseHandler() {
        if (purchaseHandler == null) {
            purchaseHandler = new RecordingProvider();
        }
        return purchaseHandler;
    }

    /**
     * Get the ParentalHandler instance.
     */
    public static ParentalHandler getParentalHandler() {
        if (parentalHandler == null) {
            parentalHandler = new CustomListProvider();
        }
        return parentalHandler;
    }

    /**
     * Get the SyncHandler instance.
     */
    public static SyncHandler getSyncHandler() {
        if (syncHandler == null) {
            // A caller that saved the returned reference keeps that object even if the field is
            // later cleared or replaced.
            syncHandler = new EmptyProvider();
        }
        return syncHandler;
    }

    /**
     * Get the EpgFetcher instance.
     */
    public static EpgFetcher getTimerHandler() {
        if (timerHandler == null) {
            timerHandler = new NrtEpgFetcher();
        }
        return timerHandler;
    }

    /**
     * Get the LoginHandler instance.
     */
    public static LoginHandler getLoginHandler() {
        if (loginHandler == null) {
            loginHandler = new PinManager();
        }
        return loginHandler;
    }

    /**
     * Get the ReminderHandler instance.
     */
    public static ReminderHandler getReminderHandler() {
        if (reminderHandler == null) {
            reminderHandler = new EmptyRecordingProvider();
        }
        return reminderHandler;
    }
}
