/*
 * Coordinates onboarding state: audio focus, first-run flags, parental PIN lookups, GDPR consent
 * responses and a delayed timeout. The constructor picks an audio focus strategy by SDK level and
 * requests focus at once. It then registers with the event dispatcher and wires five app bus
 * streams to small consumer classes that call back into this object. Consent flows through
 * requestForegroundOps, which records a request id, and then through the WrappedResult handler,
 * which accepts only results whose id is still pending and pushes consent changes or errors to the
 * two value subjects. setVisible arms a delayed subscription on visibilitySubject, and
 * ResetConsumer disposes it when it fires.
 */
package app.onboarding;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.catalog.AccessError;
import app.catalog.ConsentFile;
import app.catalog.ParentalOption;
import app.catalog.ParentalValue;
import app.access.control.AccessControlManager;
import app.access.control.AppConfigProvider;
import app.access.control.EventDispatcher;
import app.account.AuthErrorHolder;
import app.lib.events.ConsentRefreshEvent;
import app.auth.session.ForegroundOperationsRequest;
import app.result.BaseResult;
import app.result.request.WrappedResult;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.ContentUtils.ConsentChangeType;
import app.settings.SettingsUtils;
import app.catalog.list.ScreenGdprUI;
import app.subject.ValueSubject;
import app.launch.Navigator;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnboardingManager
{
    /**
     * Set by the bus consumers through setFlag; setVisible also overwrites introShown.
     */
    public boolean ftuShown, introShown;
    public final AudioFocusStrategy focusStrategy;
    public final AppEventBus dispatcher;
    public final ValueSubject<Pair<ScreenGdprUI, ConsentChangeType>> consentSubject;
    public final ValueSubject<BaseResult> gdprSubject;
    /**
     * Ids of consent requests that were sent but not yet answered. A response is handled only if
     * its id can be removed from here, so each request is handled at most once.
     */
    public final List<String> pendingRequestIds;
    /**
     * Last consent change that was published; publishConsent compares against it to drop repeats.
     */
    public ConsentChangeType consentStatus = null;
    /**
     * Built on the first getPinAccountIds call and cached after that.
     */
    public List<Integer> pinAccountIds = null;
    public Boolean lastKnownValue = null;
    public final Subject<Boolean> visibilitySubject;
    /**
     * Non-null while a delayed timeout is armed. setVisible and TimeoutConsumer push into
     * visibilitySubject only then, and both reset and ResetConsumer dispose it and clear it.
     */
    public io.reactivex.disposables.Disposable clockSyncSubscription;

    public OnboardingManager()
    {
        dispatcher = AppEventBus.INSTANCE;
        visibilitySubject = PublishSubject.<Boolean>create().toSerialized();
        introShown = ftuShown = false;
        consentSubject = new ValueSubject<>();
        gdprSubject = new ValueSubject<>();
        pendingRequestIds = new ArrayList<>();
        EventDispatcher.registerOnce(this);
        // Focus is requested during construction, before any bus event arrives. ShowConsumer
        // requests it again and HideConsumer releases it.
        focusStrategy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new AudioFocusStrategy.FocusRequestApi26() : new AudioFocusStrategy.LegacyFocusStrategy();
        focusStrategy.requestFocus();
        dispatcher.subscribe(this, AppEventBus.parentalChanges, new ShowConsumer(this));
        dispatcher.subscribe(this, AppEventBus.settingsChanges, new HideConsumer(this));
        dispatcher.subscribe(this, AppEventBus.volumeLevels, new TimeoutConsumer(this));
        dispatcher.subscribe(this, AppEventBus.networkChanges, new FtuFlagConsumer(this));
        dispatcher.subscribe(this, AppEventBus.recordingChanges, new IntroFlagConsumer(this));
    }

    public static boolean isPinRequired()
    {
        // A PIN is required only when a current rating exists for a subscribed package and the
        // active parental level option is PIN; in every other case this returns false.
        if (hasCurrentProfile()) {
            return ParentalOption.OptionType.PIN.equals(AppSettings.getParentalControlActiveLevelOption());
        }
        return false;
    }

    public static boolean hasCurrentProfile()
    {
        ParentalValue ratingValue = SettingsUtils.getCurrentRating();
        return (ratingValue != null) && SettingsUtils.isPackageSubscribed(ratingValue.getRatingValue());
    }

    public synchronized List<Integer> getPinAccountIds()
    {
        // Computed once. Later changes to the rating list are not picked up while pinAccountIds
        // stays non-null.
        if (pinAccountIds == null) {
            pinAccountIds = new ArrayList<>();
            List<ParentalValue> ratings = AccessControlManager.getRatingList();
            if (!AppUtils2.isEmpty(ratings)) {
                for (ParentalValue parental : ratings) {
                    // Only ratings flagged as adult content add their rating value, so an empty
                    // rating list gives an empty result.
                    if (parental.isAdultContent()) {
                        pinAccountIds.add(parental.getRatingValue());
                    }
                }
            }
        }
        return pinAccountIds;
    }

    public synchronized List<ParentalOption.OptionType> getOverlayActions()
    {
        // show always comes first. With parental control off, hide follows. With it on, hide
        // follows only when the active option is hide or PIN, so a null option or any other option
        // gives just [show].
        List<ParentalOption.OptionType> actions = new ArrayList<>();
        actions.add(ParentalOption.OptionType.show);
        if (!AppSettings.isParentalControlActive()) {
            actions.add(ParentalOption.OptionType.hide);
        } else {
            ParentalOption.OptionType option = AppSettings.getParentalControlActiveLevelOption();
            if (option != null) {
                if (ParentalOption.OptionType.hide.equals(option) || ParentalOption.OptionType.PIN.equals(option)) {
                    actions.add(ParentalOption.OptionType.hide);
                }
            }
        }
        return actions;
    }

    public final void setFlag(int id, @Nullable Boolean value)
    {
        // A null value is stored as false. Ids other than 1 and 2 are ignored.
        boolean state = value != null && value;
        if (id == 2) { // Recording
            introShown = state;
        } else if (id == 1) { // Network
            ftuShown = state;
        }
    }

    public final void handleConsentResponse(@NonNull WrappedResult message)
    {
        // List.remove returns false when the id was not pending, so stale or duplicate results
        // stop here. A matching id is consumed before its outcome is checked.
        if (!pendingRequestIds.remove(message.message)) {
            return;
        }
        if (!message.success) {
            // A failed response forwards its cause to gdprSubject and skips all consent handling.
            gdprSubject.update(message.cause);
            return;
        }
        if (message.data == null) {
            return;
        }
        String version = ContentUtils.getDynamicString(message.data.dynamicData, "_GDPR_Consent_Version");
        String versionDate = ContentUtils.getDynamicString(message.data.dynamicData, "_GDPR_Consent_Version_date");
        // Captured before anything is written, so the later comparison can tell whether the stored
        // consent state changed.
        boolean before = ContentUtils.hasConsent();
        ConsentChangeType change = ContentUtils.getConsentChange(version, "");
        // branches follow the declaration order of ConsentChangeType
        switch (change.ordinal()) {
            // Ordinal 0 publishes at once without storing anything. Ordinals that have no case,
            // such as 1, do nothing.
            case 0:
                publishConsent(change);
                break;
            // Ordinals 3 and 5 first clear the stored consent and then run the same
            // accept-and-save steps as ordinals 2 and 4.
            case 3:
            case 5:
                ContentUtils.resetConsent("", null);
                 //fall through
            case 2:
            case 4:
                ContentUtils.setConsentAccepted(true, "");
                ContentUtils.saveConsentVersion(version, versionDate, "");
                // Publishes only if hasConsent now differs from its value on entry. For example,
                // if it was true before and is still true after saving, nothing is published.
                if (before != ContentUtils.hasConsent()) {
                    publishConsent(change);
                }
                break;
        }
    }

    public boolean isOnboardingComplete()
    {
        // Complete only when both stored prefs are true; a pref that is missing counts as false.
        boolean introDismissed = SettingsUtils.getBooleanPref("PREF_INTRO_VIDEO_SHOWN", false);
        boolean ftuDismissed = SettingsUtils.getBooleanPref("PREF_FTU_SHOWN", false);
        return introDismissed && ftuDismissed;
    }

    public void reset()
    {
        // Disposes any armed timeout first, so a pending delay cannot fire after the reset.
        if (clockSyncSubscription != null) {
            clockSyncSubscription.dispose();
            clockSyncSubscription = null;
        }
        // Clears both onboarding prefs so that isOnboardingComplete returns false afterwards. It
        // then removes the stored config keys, clears the session and marks the library as not
        // ready.
        SettingsUtils.saveBooleanPref("PREF_FTU_SHOWN", false);
        SettingsUtils.saveBooleanPref("PREF_INTRO_VIDEO_SHOWN", false);
        AppSettings.getInstance();
        SettingsUtils.saveBooleanPref("key_gdpr_ftu_shown", false);
        SettingsUtils.removePref("key_get_config_final_url");
        SettingsUtils.removePref("key_get_config_user_data_tag");
        SettingsUtils.removePref("key_get_config_partnerid");
        SettingsUtils.removePref("key_get_config_loop_counter");
        SettingsUtils.removePref("key_get_config_final_api_phoenix");
        SettingsUtils.removePref("key_last_all_recordings_refresh_time");
        AppConfigProvider.getInstance().clearSession();
        VodafoneTVLibApp.setReady(false);
    }

    public void setVisible(boolean visible)
    {
        // True only when introShown goes from false to true. For example, calling setVisible(true)
        // twice emits once, and setVisible(false) never emits.
        boolean changed = visible != introShown && visible;
        introShown = visible;
        if (introShown) {
            if (clockSyncSubscription == null) {
                // A window of zero or less arms nothing. With no subscription, no value is emitted
                // below.
                long windowMs = AccessControlManager.getAdultUnlockWindow();
                if (windowMs > 0) {
                    // Each value pushed into visibilitySubject reaches ResetConsumer windowMs
                    // later on the main thread. Only one subscription exists until it is disposed.
                    clockSyncSubscription = visibilitySubject.delay(windowMs, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResetConsumer(this));
                }
            }
            if (changed) {
                if (clockSyncSubscription != null) {
                    visibilitySubject.onNext(true);
                }
            }
        }
    }

    public void requestForegroundOps(boolean analytics)
    {
        // Only one foreground operations request is in flight at a time. While its fixed id is
        // pending, further calls send nothing, and the analytics flag of those calls is dropped.
        if (!pendingRequestIds.contains("FOREGROUND_OPS_REQUEST_ID")) {
            pendingRequestIds.add("FOREGROUND_OPS_REQUEST_ID");
            EventDispatcher.enqueueRequest(new ForegroundOperationsRequest("FOREGROUND_OPS_REQUEST_ID", analytics, null));
        }
    }

    public final void publishConsent(ConsentChangeType change)
    {
        // Repeated identical changes are suppressed. The first call always publishes because
        // consentStatus starts as null.
        if (consentStatus == null || !consentStatus.equals(change)) {
            consentStatus = change;
            consentSubject.update(Pair.create(Navigator.getConsent(), change));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final AuthErrorHolder msg)
    {
        AccessError errorHandler = msg.errorHandler;
        Objects.requireNonNull(dispatcher);
        // Raises the focus-changes bus signal before resetting all onboarding state after an auth
        // error.
        AppEventBus.focusChanges.onNext(Boolean.TRUE);
        reset();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final ConsentRefreshEvent msg)
    {
        final ConsentFile.NoticeType type = ConsentFile.NoticeType.CONSENT;
        // When no consent notice is stored, the change stays at NOT_OPTIN and is still published
        // through publishConsent.
        ConsentChangeType change = ConsentChangeType.NOT_OPTIN;
        final ConsentFile n = ContentUtils.getNotice(type);
        if (ConsentFile.NoticeType.NOTICE.equals(type)) {
            if (n != null) {
                change = ContentUtils.getNoticeChange(String.valueOf(n.getVersion()), "");
            }
        } else if (type.equals(ConsentFile.NoticeType.CONSENT) && n != null) {
            change = ContentUtils.getConsentChange(String.valueOf(n.getVersion()), "");
        }
        publishConsent(change);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(WrappedResult result)
    {
        // Handles results one at a time while holding the lock on the pending id list.
        synchronized (pendingRequestIds) {
            if (result == null) {
                return;
            }
            handleConsentResponse(result);
        }
    }
}
