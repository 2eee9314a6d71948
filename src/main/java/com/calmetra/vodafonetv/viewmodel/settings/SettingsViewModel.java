/*
 * Builds the settings menu and sends the user's settings changes to the household profile or to
 * local preferences. createSettings assembles the category list and a category-keyed multimap of
 * actions once, at construction, from UI config flags and the consent configuration. getActions
 * later reads that model one category at a time. Profile setters subscribe a household update and
 * pass the outcome to a handler that receives this view model, while the local savers write
 * preferences directly. Results reach the UI through the public LiveData fields.
 */
package com.calmetra.vodafonetv.viewmodel.settings;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.GDPRRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.viewmodel.PrivacyViewModel;

import app.lifecycle.SingleDispatchLiveData;
import app.lifecycle.VersionedLiveData;
import app.settings.handlers.ConditionalPinHandler;
import app.settings.handlers.HouseholdStatusHandler;
import app.settings.handlers.PinValidationHandler;
import app.settings.handlers.PrimaryLanguageHandler;
import app.access.control.AppStrings;
import app.catalog.ErrorHolder;
import app.catalog.OptionTree;
import app.catalog.ParentalOption;
import app.catalog.ParentalValue;
import app.config2.ConsentConfig;
import app.auth.session.ProfileRequest;
import app.result.BaseResult;
import app.task.impl.ServiceListProvider;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.catalog2.ErrorResponse;
import app.catalog.list.Channel;
import app.catalog.list.ScreenGdprUI;
import parental.control.options.ParentalControlLevelOption;
import app.settings.ui.SettingsAssetUi;
import app.settings.ui.SettingsCategoryUi;
import app.settings.ui.SettingsModel;
import app.settings.ui.SettingsPageGroupUi;
import app.settings.ui.SettingsPageUi;
import app.launch.MultiMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SettingsViewModel extends PrivacyViewModel {

  public final MutableLiveData<SettingsAssetUi> selectedAction = new MutableLiveData<>();
  public final MutableLiveData<Result<Boolean>> booleanResult = new MutableLiveData<>();
  public final SingleDispatchLiveData<Pair<Integer, Boolean>> statusChanges =
      new SingleDispatchLiveData<>();
  public final MutableLiveData<Result<Boolean>> pinResult = new MutableLiveData<>();
  public final MutableLiveData<Result<Boolean>> subtitlesResult = new MutableLiveData<>();

  public final SingleDispatchLiveData<ErrorHolder> sessionResult = new SingleDispatchLiveData<>();
  public final SingleDispatchLiveData<Pair<List<Channel>, List<Channel>>> channelLists =
      new SingleDispatchLiveData<>();

  public final VersionedLiveData<BaseResult> sessionStatus = new VersionedLiveData<>();
  public final SingleDispatchLiveData<List<Channel>> channelsList = new SingleDispatchLiveData<>();

  public final SingleDispatchLiveData<List<Channel>> filteredChannels =
      new SingleDispatchLiveData<>();
  public final MutableLiveData<List<SettingsPageGroupUi>> settingsCategories =
      new MutableLiveData<>();
  public final MutableLiveData<SettingsPageUi> settingsConfig = new MutableLiveData<>();
  public final MutableLiveData<Boolean> settingsFlag = new MutableLiveData<>();
  public final MutableLiveData<Locale> subtitlesLocale = new MutableLiveData<>();
  public final MutableLiveData<Locale> audioLocale = new MutableLiveData<>();
  public final MutableLiveData<ErrorResponse> loadingState = new MutableLiveData<>();

  public final MutableLiveData<Pair<Boolean, Locale>> localeChange = new MutableLiveData<>();
  public final MutableLiveData<Locale> languageLocale = new MutableLiveData<>();

  public final MutableLiveData<Boolean> lockedChannelsEnabled = new MutableLiveData<>();
  /**
   * Whether audio description is on, as last saved to the profile.
   */
  public final MutableLiveData<Boolean> audioDescriptionResult = new MutableLiveData<>();

  /**
   * This runs as a field initializer, so it runs after the superclass constructor but before the
   * constructor body assigns epgRepository and pvrRepository. createSettings therefore must not
   * read those two fields.
   */
  public SettingsModel settingsModel = createSettings();

  public final EpgRepository epgRepository;
  public final PvrRepository pvrRepository;

  public SettingsViewModel(@NonNull Application application,
      @NonNull SessionStateController stateController,
      @NonNull OnboardingManager onboardingManager, @NonNull ConfigsRepository configsRepository,
      @NonNull PlayerEventHub player, @NonNull HouseholdRepository householdRepository,
      @NonNull EpgRepository epgRepository, @NonNull PvrRepository pvrRepository,
      @NonNull GDPRRepository gdprRepository) {
    super(application, stateController, onboardingManager, configsRepository, player,
        householdRepository, gdprRepository);
    this.epgRepository = epgRepository;
    this.pvrRepository = pvrRepository;
  }

  @Override public void onInitialized() {
  }

  /**
   * Pairs an ErrorHolder status with an optional payload so both can be posted through one
   * LiveData. flagged is an extra public marker that stays false unless the three-argument
   * constructor or a later write sets it.
   */
  public static class Result<T> {

    public final ErrorHolder status;
    public final T payload;
    public boolean flagged = false;

    public Result(@NonNull ErrorHolder status, @Nullable T result) {
      this.status = status;
      this.payload = result;
    }

    public Result(@NonNull ErrorHolder status, @Nullable T result, boolean flagged) {
      this.status = status;
      this.payload = result;
      this.flagged = flagged;
    }
  }

  /**
   * Writes the parental-validation profile field as the string form of validated. The outcome goes
   * to PinValidationHandler, and the subscription is registered through addDisposable.
   */
  public void setParentalValidation(boolean validated) {
    addDisposable(
        householdRepository.updateProfile(ProfileRequest.ProfileField.PARENTAL_VALIDATION,
            AppUtils2.booleanToString(validated))
            .subscribe(new PinValidationHandler(this))
    );
  }

  /**
   * Uses the same profile-update pattern for the purchase PIN flag. save is passed unchanged to
   * ConditionalPinHandler, so its effect is decided there.
   */
  public final void setPurchasePinEnabled(boolean enabled, boolean save) {
    addDisposable(
        householdRepository.updateProfile(ProfileRequest.ProfileField.PURCHASE_PIN_ENABLED,
            AppUtils2.booleanToString(enabled))
            .subscribe(new ConditionalPinHandler(this, save))
    );
  }

  /**
   * A null locale turns subtitles off. The profile gets "false" for null and "true" for any
   * locale. The locale itself is not part of the request and goes only to PrimaryLanguageHandler.
   */
  public void setSubtitles(@Nullable Locale locale) {
    addDisposable(
        householdRepository.updateProfile(ProfileRequest.ProfileField.SUBTITLES_ACTIVE,
            String.valueOf(locale != null)).subscribe(new PrimaryLanguageHandler(this, locale))
    );
  }

  /**
   * Local counterpart of setSubtitles, where null again means off. The active preference, the
   * global subtitle language tag and subtitlesLocale all follow from this one argument. postValue
   * allows the call from a background thread, and observers see the value on a later main-thread
   * pass.
   */
  public final void saveSubtitlesLocale(@Nullable Locale locale) {
    boolean subtitlesActive = locale != null;
    SettingsUtils.saveBooleanPref("key_playback_mobile_subtitles_active", subtitlesActive);
    AppStrings.getInstance().setSubtitleLanguage(SettingsUtils.toLanguageTag(locale));
    subtitlesLocale.postValue(locale);
  }

  @Override
  public List<LifecycleObserver> getLifecycleObservers() {
    // A new list is built so the superclass's list is not changed. The EPG and PVR repositories
    // come after the inherited observers.
    List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());
    observers.addAll(Arrays.asList(epgRepository, pvrRepository));
    return observers;
  }

  /**
   * The category id strings used here are the keys that getActions looks up later. A category and
   * its actions must therefore use exactly the same string.
   */
  public final SettingsModel createSettings() {
    List<SettingsCategoryUi> mCategories = new ArrayList<>();

    MultiMap<String, SettingsAssetUi> mActions = new MultiMap<>();

    // Config values are strings. Boolean.parseBoolean returns false for a missing key (null) or
    // any text other than "true" in any case, so the purchase and premium actions appear only when
    // explicitly enabled.
    Map<String, String> configMap =
        configsRepository.getConfigs(ConfigsRepository.ConfigKey.UiConfigs);

    mCategories.add(
        new SettingsCategoryUi("parental-control", R.string.settings_category_parental_controls));

    mActions.add(
        "parental-control", new SettingsAssetUi("parental-controls-age-rating",
            R.string.settings_action_parental_controls_age_rating)
    );
    mActions.add("parental-control", new SettingsAssetUi("parental-controls-locked-channels",
        R.string.settings_action_parental_controls_locked_channels)
    );

    String key = ConfigsRepository.ConfigKey.ParentalPurchase.toString();

    if (Boolean.parseBoolean(configMap.get(key))) {
      mActions.add("parental-control", new SettingsAssetUi("parental-controls-purchase",
          R.string.settings_action_parental_controls_purchase)
      );
    }

    mActions.add("parental-control", new SettingsAssetUi("parental-controls-manage-pin",
        R.string.settings_action_parental_controls_manage_pin)
    );

    // The content-options category is added even when its only action, premium channels, is
    // disabled. If the multimap then has no entry for it, getActions returns an empty list.
    mCategories.add(
        new SettingsCategoryUi("content-options", R.string.settings_category_content_options));

    if (Boolean.parseBoolean(
        configMap.get(ConfigsRepository.ConfigKey.ContentPremium.toString()))) {
      mActions.add("content-options", new SettingsAssetUi("content-options-premium-channels",
          R.string.settings_action_content_options_premium_channels)
      );
    }

    mCategories.add(new SettingsCategoryUi("language-and-accessibility",
        R.string.settings_category_language_and_accessibility));

    mActions.add("language-and-accessibility", new SettingsAssetUi("language-system-language",
        R.string.settings_action_language_system_language)
    );

    mActions.add("language-and-accessibility", new SettingsAssetUi("accessibility-subtitles",
        R.string.settings_action_accessibility_subtitles)
    );

    mActions.add("language-and-accessibility", new SettingsAssetUi("language-audio-language",
        R.string.settings_action_language_audio_language)
    );

    mActions.add("language-and-accessibility", new SettingsAssetUi("accessibility-accessibility",
        R.string.settings_action_accessibility_audio_description)
    );

    mCategories.add(new SettingsCategoryUi("terms-and-conditions",
        R.string.settings_category_terms_and_conditions));

    mActions.add("terms-and-conditions", new SettingsAssetUi("terms-and-conditions-review",
        R.string.settings_action_terms_and_conditions_review)
    );

    mCategories.add(new SettingsCategoryUi("privacy", R.string.settings_category_privacy));

    // treeInfo takes the settings entry point's option trees only when that config exists and has
    // a group. Otherwise it stays null and the fallback below fills it.
    List<OptionTree> treeInfo = null;
    ConsentConfig consentConfig =
        ContentUtils.getConsentConfig(ConsentConfig.EntryPoint.SETTINGS);

    if (consentConfig != null && consentConfig.hasGroup()) {
      treeInfo = ContentUtils.getOptionTrees(consentConfig.getGroup());
    }

    // Fall back to the default consent group when the settings entry point has none
    if (treeInfo == null || treeInfo.isEmpty()) {
      treeInfo = ContentUtils.getOptionTrees(ContentUtils.getDefaultConsent().getGroup());
    }

    // Only screens that pass the "VALID" filter are kept. Each kept screen with a non-null type
    // key becomes a privacy action: the key is its id, the screen title is both its title and its
    // rail title, and the screen itself is attached. Screens with a null key are skipped.
    List<ScreenGdprUI> gdprScreen =
        ScreenGdprUI.filterScreens(treeInfo, Collections.singletonList("VALID"));

    for (ScreenGdprUI screenGdprUI : gdprScreen) {
      SettingsAssetUi settingsAssetUi = null;

      String action = ScreenGdprUI.getTypeKey(screenGdprUI);
      if (action != null) {
        settingsAssetUi = new SettingsAssetUi(action, screenGdprUI.getTitle());

        settingsAssetUi.setRailTitle(screenGdprUI.getTitle());
        settingsAssetUi.setGdprScreen(screenGdprUI);
      }

      if (settingsAssetUi != null) {
        mActions.add("privacy", settingsAssetUi);
      }
    }

    // The license notice is added after the consent screens, so it stays last in the privacy
    // category however many screens there are.
    mActions.add("privacy", new SettingsAssetUi("license-notice",
        R.string.settings_action_license_notice));

    mCategories.add(new SettingsCategoryUi("faq", R.string.settings_category_faq));

    mActions.add("faq",
        new SettingsAssetUi("faq-entry-point", R.string.settings_action_faq_entry_point));

    mCategories.add(new SettingsCategoryUi("account", R.string.settings_category_account));

    mActions.add("account", new SettingsAssetUi("account-info",
        R.string.settings_action_account_information));

    mActions.add("account", new SettingsAssetUi("account-sign-out",
        R.string.settings_action_account_sign_out));

    return new SettingsModel(mCategories, mActions);
  }

  /**
   * When ContentUtils.isEmpty reports number as empty, the input list is returned as is, and it
   * may be null. Otherwise number is parsed as an int, so it must be a valid integer or
   * Integer.parseInt throws. Leading zeros drop out: "07" becomes "7" and matches channels 7, 17
   * and 70. A null list gives an empty result.
   */
  public final List<Channel> filterChannels(@Nullable List<Channel> list, @NonNull String number) {
    if (ContentUtils.isEmpty(number)) return list;
    List<Channel> filteredChannels = new ArrayList<>();
    if (list != null) {
      for (Channel channel : list) {
        if (Integer.toString(channel.getNumber())
            .contains(Integer.toString(Integer.parseInt(number)))) {
          filteredChannels.add(channel);
        }
      }
    }
    return filteredChannels;
  }

  /**
   * Wraps each service from listServices(false) in a ParentalControlLevelOption, keeping the
   * provider's order.
   */
  public List<ParentalControlLevelOption> getChannels() {
    List<ParentalControlLevelOption> mChannels = new ArrayList<>();
    List<ParentalValue> list =
        ServiceListProvider.getInstance().listServices(false);
    for (ParentalValue channel : list) {
      mChannels.add(new ParentalControlLevelOption(channel));
    }
    mChannels.size();
    return mChannels;
  }

  /**
   * The method returns booleanResult, but the finally block first subscribes a default-user-info
   * request handled by HouseholdStatusHandler. Every call to this getter therefore starts a new
   * request.
   */
  public MutableLiveData<Result<Boolean>> getPurchaseResult() {
    try {
      return booleanResult;
    } finally {
      addDisposable(
          householdRepository.getDefaultUserInfo().subscribe(new HouseholdStatusHandler(this))
      );
    }
  }

  /**
   * Copies the category's actions into an unmodifiable list, so callers cannot change
   * settingsModel. An unknown category gives an empty list.
   */
  public List<SettingsAssetUi> getActions(String category) {
    List<SettingsAssetUi> actions = settingsModel.actions.map.get(category);
    return Collections.unmodifiableList(
        new ArrayList<>(actions == null ? new ArrayList<SettingsAssetUi>() : actions));
  }

  /**
   * Only the preference is written here; lockedChannelsEnabled is not posted.
   */
  public final void saveLockedChannels(boolean enabled) {
    SettingsUtils.saveBooleanPref("key_settings_parental_control_locked_channels_enabled",
        enabled);
  }

  /**
   * Both values go straight to AppSettings with false as the last argument. Nothing is sent to the
   * household profile.
   */
  public void setParentalRating(boolean parentalValidation, int rating,
      ParentalOption.OptionType type) {
    AppSettings.saveParentalControlSettings(parentalValidation, false);
    AppSettings.saveParentalControlLevel(rating, type, false);
  }
}
