/*
 * Loads the main menu for the app language, then runs the follow-up work and reports a single
 * result once all of it is done. execute either reuses a menu loaded earlier, when its stored
 * language still matches, or calls fetchMenuForLanguage, which retries with the language "null"
 * and then falls back to the earlier menu. loadMenu saves the language and may start a cache
 * reload and a channel lineup load, recording each one's tag in operationsRequestTags. Completion
 * callbacks and the event-bus handler remove those tags, and onAllOperationsFinished reports
 * success, publishes a locale update and disposes everything once the list is empty. The instance
 * is registered on the event bus in execute and unregistered in disposeResources.
 */
package app.device.registration;

import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.access.control.CacheValidity;
import app.access.control.DataLoaderManager;
import app.access.control.EventDispatcher;
import app.access.control.TrackerFactory;
import app.account.ActionResult;
import app.api.request.session.MenuRequest;
import app.auth.session.DirectReloadCacheRequest;
import app.auth.session.QueuedReloadCacheRequest;
import app.auth.session.ReloadCacheRequest;
import app.auth.session.ReloadCacheRequest.ReloadScope;
import app.catalog.CategoryType;
import app.catalog.CacheSection;
import app.channel.lineup.SyreTiaManager;
import app.config.AppConfig;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.data.handler.HandlerRegistry;
import app.content.provider.CustomListProvider;
import app.content.provider.SearchFetcher;
import app.events.AppEvents;
import app.remote.response.kaltura.MenuResponse;
import app.result.request.ErrorListResult;
import app.session.model.GatewayInitObj;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Klass gets MainMenu from kaltura, for chosen language.
 */

public class GetMenuRequest extends BaseApiRequest {

    /**
     * Scope handed to the reload cache request; when it is null, no reload is started.
     * isLanguageRelated also tests it to decide whether channels are fetched.
     */
    private ReloadScope reloadType;
    public Properties properties;
    /**
     * True when this request's class name is among CacheValidity's loaded keys, meaning a menu was
     * loaded before; a failed fetch can then fall back to it.
     */
    public boolean mHasPreviousMenu;
    private MenuContext getMenuContext;
    /**
     * Tags of operations still pending; the request completes only when this list becomes empty.
     * Removals from io callbacks and from event-bus handlers are synchronized on this instance.
     */
    private List<String> operationsRequestTags = new ArrayList<>();
    /**
     * Set in loadMenu when the new language differs from the stored one, and sent with the locale
     * update event.
     */
    private boolean mGetMenuLangChanged = false;

    /**
     * Holds the channel and EPG subscriptions so that disposeResources can cancel them.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public GetMenuRequest(String tag, ReloadScope reloadType, MenuContext getMenuContext) {
        super(tag, "GetMenuRequest");
        this.reloadType = reloadType;
        this.getMenuContext = getMenuContext;
    }

    @Override
    public void execute() {
        super.execute();
        // Registration lets ErrorListResult events that carry a reload tag reach
        // onEventBackgroundThread.
        EventDispatcher.registerOnce(this);
        properties = AppConfig.getProperties();
        Locale l = SettingsUtils.localeFromTag(AppSettings.getSelectedAppLanguage());
        // When no locale can be made, the literal "null" is used, which is the same value the
        // fallback fetch sends.
        final String language = l != null ? l.getLanguage() : "null";
        mHasPreviousMenu = CacheValidity.getInstance().loadedKeys.contains(GetMenuRequest.class.getSimpleName());
        // Reuse path: a menu exists and its stored language matches, so no fetch is made. For
        // example, stored "en" with app language "en" skips the network, while stored "en" with
        // "de" fetches "de".
        if (mHasPreviousMenu && AppSettings.getMenuLanguageSelected().equals(language)) {
            AppUtils2.applyProperties(properties);
            loadMenu(AppSettings.getMenuLanguageSelected(), false);
        } else {
            /* first, try with menu_language = appLanguage, if this fails then try with menu_language = null */
            fetchMenuForLanguage(language);
        }
    }

    /**
     * Load main menu with specified language.
     *
     * @param language menu visualization language
     */
    public final void fetchMenuForLanguage(final String language) {
        final long startTime = System.currentTimeMillis();
        final int mainMenuId;
        try {
            // A missing or non-numeric MainMenuID makes parseInt throw, so the request reports a
            // configuration error and ends before any session is created.
            mainMenuId = Integer.parseInt(properties.getProperty("MainMenuID"));
        } catch (Exception ex) {
            disposeResources();
            ErrorHolder msg = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS,
                ApiConstants.AppErrorType.configMainMenuIdMissing);
            MenuResponse err = new MenuResponse(msg);
            logError(err, ex);
            return;
        }
        new RetryingRequest(false, new SessionListener() {

            @Override
            public void onReady(RetryingRequest retryRequest) {
                /* create session */
                GatewayInitObj init = AppUtils2.createSession(true, mTag, true);
                // Overrides the session locale's language so the menu is requested in the given
                // language.
                if (init.getLocale() != null) {
                    init.getLocale().setLanguage(language);
                }
                MenuRequest requestMenu = MenuRequest.create(init, mainMenuId,
                    new ConfigLoadListener(GetMenuRequest.this, startTime, language), retryRequest);
                // The cache validity comes from the configuration entry for the request's cache
                // key and is passed on to deliverPaged.
                requestMenu.setCacheValidity(CacheValidity.getPropertyInt(requestMenu.cacheKey));
                deliverPaged(requestMenu, requestMenu.cacheValidity, true);
            }

            @Override
            public void onError(Exception e) {
                /* on menu error, try "null" language */
                System.currentTimeMillis();
                // Fallback chain: a failure for "de" retries once with "null"; a failure for
                // "null" falls back to the earlier menu or reports the error.
                if (!"null".equals(language)) {
                    fetchMenuForLanguage("null");
                    return;
                }
                /* even on language "null" error, we fall here */
                if (mHasPreviousMenu) {
                    /* we have previous menu, continue with it */
                    loadMenu(AppSettings.getMenuLanguageSelected(), false);
                } else {
                    /* there's no previous menu, notify error */
                    disposeResources();
                    // With no earlier menu there is nothing to show, so the gateway error is
                    // reported and the request ends.
                    MenuResponse mainMenuResponse = new MenuResponse(ApiConstants.
                        resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_GET_MENU,
                            null, e));
                    logError(mainMenuResponse, e);
                }
            }
        }).run();
    }

    /**
     * Checks if the given reload type is language related.
     *
     * @param reloadScope the current reload type
     */
    public boolean isLanguageRelated(ReloadScope reloadScope) {
        // ForcedGetMenuRequest overrides this to always return true, which always makes loadMenu
        // treat the reload as language related.
        return ReloadScope.LANGUAGE_RELATED.equals(reloadScope);
    }

    /**
     * Stores the selected menu language and starts the operations that follow the menu load.
     *
     * @param language menu visualization language
     * @param epgPresent whether the EPG categories are loaded as well
     */
    public final void loadMenu(final String language, boolean epgPresent) {
        boolean languageRelated = isLanguageRelated(reloadType);
        // This is computed before the save below; saving first would make the comparison always
        // equal and the flag always false.
        mGetMenuLangChanged = !AppSettings.getMenuLanguageSelected().equals(language);

        SettingsUtils.saveStringPref("key_get_menu_language_selected", language);

        /* create reload cache request & dispatch it */
        ApiRequest reloadCacheRequest = null;
        // DataLoaderManager.enabled selects the direct variant of the reload request over the
        // queued one; both share this request's tag.
        if (reloadType != null) {
            String reloadTag = mTag;
            if (DataLoaderManager.enabled) {
                reloadCacheRequest = new DirectReloadCacheRequest(reloadTag, reloadType);
            } else {
                reloadCacheRequest = new QueuedReloadCacheRequest(reloadTag, reloadType);
            }
            // The tag is recorded here, but the request is only enqueued at the end of loadMenu,
            // so its result event cannot arrive before its tag is tracked.
            operationsRequestTags.add(reloadCacheRequest.mTag);
        }

        TrackerFactory trackerFactory = TrackerFactory.getInstance();
        // True while the selected region matches the configured one, so cached channel data
        // still belongs to it.
        boolean connToBackEnd = trackerFactory.hasNoRegion();

        /* Channel Lineup */
        boolean loadChannels = !(languageRelated ||
            (connToBackEnd && CacheValidity.getInstance().isTracked(CacheSection.CHANNELS.name())) ||
            (connToBackEnd && CacheValidity.isValid(CacheSection.CHANNELS_STARTUP) && CacheValidity.isValid(CacheSection.CHANNELS)));
        // Channels are skipped when the reload is language related, or when connToBackEnd holds
        // and channel data is either tracked or valid in both channel cache sections. A
        // language-related reload still marks channels as loaded without fetching them.
        if (languageRelated) {
            CacheValidity.getInstance().loadedKeys.add(CacheSection.CHANNELS.name());
        }
        boolean dispatchedLoadChannels = false;
        if (loadChannels) {
            CacheValidity.getInstance().loadedKeys.add(CacheSection.CHANNELS.name());

            String lineupTag = SessionUtils.getSessionTag();
            operationsRequestTags.add(lineupTag);
            // Success and failure both remove the lineup tag and try to finish, so a failed
            // channel load does not leave the request waiting. Both callbacks run on an io thread,
            // which is why they lock this instance.
            disposables.add(((CustomListProvider) HandlerRegistry.getParentalHandler()).loadCustomList(Collections.singletonList(ReloadCacheRequest.CacheDataType.CHANNELS)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(stringObjectMap -> {
                synchronized (GetMenuRequest.this) {
                    if (operationsRequestTags.remove(lineupTag)) {
                        onAllOperationsFinished();
                    }
                }
            }, throwable -> {
                synchronized (GetMenuRequest.this) {
                    if (operationsRequestTags.remove(lineupTag)) {
                        onAllOperationsFinished();
                    }
                }
            }));
            dispatchedLoadChannels = true;
        }

        // When channels were neither reloaded nor skipped for a language change, only the channel
        // order is refreshed.
        if (!languageRelated && !dispatchedLoadChannels) {
            SyreTiaManager.updateChannelOrderIfChanged();
        }

        // The EPG category fetch is handed to TopChannelRecoListener and has no tag, so it never
        // delays completion.
        if (epgPresent) {
            disposables.add(((SearchFetcher) HandlerRegistry.getLineupHandler()).fetch(CategoryType.EPG_CATEGORIES,
                AccessControlManager.getInstance().getDefaultAllowedRatings(), true).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new TopChannelRecoListener(this)));
        }

        // With nothing tracked, the request finishes at once. When only the channel load was
        // started, it may already have emptied the list itself.
        if (reloadCacheRequest == null && !dispatchedLoadChannels) {
            /* no operations, release resources */
            onAllOperationsFinished();
        }

        if (reloadCacheRequest != null) {
            EventDispatcher.enqueueRequest(reloadCacheRequest);
        }
    }

    /**
     * Checks if all operations started in this request have finished and deliver request
     * responses.
     */
    public final synchronized void onAllOperationsFinished() {
        // This is called after each removal and does nothing until the last tag is gone. For
        // example, with a reload tag and a lineup tag, the first completion leaves one tag and the
        // second empties the list and reports.
        if (operationsRequestTags.isEmpty()) {
            logSuccess(new MenuResponse());
            AppEvents.publishLocaleUpdate(new ActionResult(getMenuContext, mGetMenuLangChanged));
            disposeResources();
        }
    }

    @Override
    public void onFinish() {
        /* deliver main menu error result */
        MenuResponse mainMenuResponse = new MenuResponse();
        // Reports a menu error carrying mThrowable, then releases the subscriptions and the
        // event-bus registration.
        logError(mainMenuResponse, mThrowable);
        disposeResources();
    }

    /**
     * Receives the results of started operations and finishes once none is left.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public synchronized void onEventBackgroundThread(ErrorListResult event) {
        /* reload cache request result */
        if (operationsRequestTags.remove(event.message)) {
            onAllOperationsFinished();
        }
    }

    public final void disposeResources() {
        if (null != disposables) {
            // Cancels both the lineup and the EPG subscriptions, whether or not they have
            // completed.
            disposables.dispose();
        }

        EventDispatcher.unregister(this);
    }

    /**
     * Reason the menu load was started; it is returned in the ActionResult of the locale update.
     */
    public enum MenuContext {
        CHANGE_PROFILE, CHANGE_LANGUAGE, SELECT_PROFILE, APP_INIT, PROFILE_DATA_REFRESH;
    }
}
