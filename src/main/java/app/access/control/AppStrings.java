/*
 * Singleton that keeps the app's UI, audio and subtitle locale lists and the current choice in
 * each, and serves strings from resources bound to the chosen UI locale. Configured language codes
 * arrive through LanguageListConsumer; rebuildLocaleLists turns them into ordered locale maps,
 * applyPreferredLocales picks and applies the UI locale, and loadSelectedLocales restores the
 * primary audio and subtitle choices from stored values, falling back to defaults. Profile data
 * from events goes through applyServerSettings, which sets the UI locale, three playback flags and
 * the primary audio and subtitle locales. Provider results and profile removal clear the saved
 * language preferences and reapply the defaults. setLocale swaps context and resources for the new
 * locale, rebuilds shared date formats and publishes a locale update.
 */
package app.access.control;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.account.ActionResult;
import app.auth.session.ProfileRequest;
import app.auth.session.SetProfileRequest;
import app.result.request.ProviderResult;
import app.result.request.UserDataResult;
import app.catalog.DeepLinkButton;
import app.catalog.Setting;
import app.catalog.UiDefaultSettings;
import app.catalog.UserProfile;
import app.config.AppConfig;
import app.events.AppEvents;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.DateTimeUtils;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.format.DateTimeFormat;

/**
 * reset calls release on the old instance before a new one is built, so each instance
 * re-subscribes through initLocales.
 */
public class AppStrings extends BaseManager {
    /**
     * Created lazily by getInstance and replaced by reset; getString reads it without creating it.
     */
    public static AppStrings instance;
    /**
     * Two-letter ISO 639 code to a language-only Locale, filled once in initLocales for every code
     * Locale.getISOLanguages returns.
     */
    public Map<String, Locale> isoToLocale;
    /**
     * Three-letter code to the same Locale objects held in isoToLocale, plus the bibliographic
     * aliases added in initLocales.
     */
    public Map<String, Locale> iso3ToLocale;
    /**
     * Code to Locale for every locale the app can offer; reset fills it from
     * SettingsUtils.appLocales, and rebuildLocaleLists keeps only configured UI codes found here.
     */
    public Map<String, Locale> availableLocales;
    /**
     * Raw code lists from configuration, replaced by LanguageListConsumer; UI codes are looked up
     * in availableLocales, while audio and subtitle codes are parsed on their own.
     */
    public List<String> uiLanguages;
    public List<String> audioLanguages;
    public List<String> subtitleLanguages;
    /**
     * Default locale from settings; it becomes the only UI locale when configuration gives no
     * usable UI language.
     */
    public Locale systemLocale;
    /**
     * First configured UI locale; updated only when configuration gives usable UI languages,
     * otherwise getPreferredUiLocale falls back to the device locale.
     */
    public Locale preferredUiLocale;
    /**
     * Returned by getSystemLocale: systemLocale matched within uiLocales, or the first UI locale
     * when it has no match.
     */
    public Locale fallbackLocale;
    /**
     * LinkedHashMaps keep the configured order, so the first key of each map is its preferred or
     * default entry.
     */
    public Map<String, Locale> uiLocales;
    public Map<String, Locale> audioLocales;
    public Map<String, Locale> subtitleLocales;
    /**
     * First configured audio and subtitle entries, or null when configuration gave no UI
     * languages, in which case the default getters use the system locale.
     */
    public Locale defaultAudioLocale;
    public Locale defaultSubtitleLocale;
    /**
     * Locales read from two configuration properties and matched within the audio or subtitle map;
     * null when unset or not offered.
     */
    public Locale systemAudioLocale;
    /**
     * The user's chosen audio and subtitle locales, stored under
     * key_primary_audio_language_selected and key_primary_subtitle_language_selected.
     */
    public Locale primaryAudioLocale;
    public Locale systemSubtitleLocale;
    public Locale primarySubtitleLocale;
    /**
     * UI locale last applied by setLocale; null before the first call, when getCurrentLocale
     * returns the JVM default.
     */
    public Locale currentLocale;
    /**
     * Replaced by setLocale with a context and resources for the current locale, so getString
     * returns text in that language.
     */
    public Context context;
    public Resources resources;
    public long lastTimestamp;

    /**
     * initLocales runs after every collection exists, since the LanguageListConsumer it subscribes
     * calls rebuildLocaleLists, which reads them.
     */
    public AppStrings() {
        this.lastTimestamp = -1L;
        this.availableLocales = new HashMap<>();
        this.uiLanguages = new ArrayList<>();
        this.audioLanguages = new ArrayList<>();
        this.subtitleLanguages = new ArrayList<>();
        this.uiLocales = new LinkedHashMap<>();
        this.audioLocales = new LinkedHashMap<>();
        this.subtitleLocales = new LinkedHashMap<>();
        this.initLocales();
    }

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized AppStrings getInstance() {
        if (instance == null) {
            instance = new AppStrings();
        }
        return instance;
    }

    /**
     * Once an instance exists, an id of -1 or a lookup that throws gives an empty string; before
     * that the application context is asked directly, so its exceptions reach the caller.
     */
    public static String getString(final int resourceId) {
        String value;
        if (instance != null) {
            value = "";
            if (resourceId != -1) {
                try {
                    // Uses the locale-specific resources set by setLocale, and the application
                    // context only if they are null.
                    if (instance.resources != null) {
                        value = instance.resources.getString(resourceId);
                    } else {
                        value = VodafoneTVLibApp.getContext().getString(resourceId);
                    }
                } catch (Exception ex) {}
            }
        } else {
            value = VodafoneTVLibApp.getContext().getString(resourceId);
        }
        return value;
    }

    /**
     * Releases the old singleton and builds a fresh one, which reruns initLocales, then copies the
     * settings locale map and default onto it and rebuilds the locale lists.
     */
    public static void reset() {
        System.currentTimeMillis();
        final BaseManager previous = instance;
        if (previous != null) {
            previous.release();
            instance = null;
        }
        final AppStrings strings = getInstance();
        final Map<String, Locale> availableLocales = SettingsUtils.appLocales;
        final Locale defaultLocale = SettingsUtils.defaultLocale;
        if (availableLocales != null) {
            availableLocales.keySet().toString();
        }
        if (defaultLocale != null) {
            defaultLocale.toString();
        }
        // Both must be present; otherwise the rebuild sees an empty availableLocales and a null
        // systemLocale.
        if (availableLocales != null && defaultLocale != null) {
            strings.availableLocales = availableLocales;
            strings.systemLocale = defaultLocale;
        }
        strings.rebuildLocaleLists();
        System.currentTimeMillis();
    }

    /**
     * Parses the code, matches it within subtitleLocales and makes it primary; any parse error or
     * unknown code falls back to getDefaultSubtitleLocale.
     */
    public void setSubtitleLanguage(final String settingsLocaleCode) {
        Locale nextSubtitleLocale = null;
        try {
            nextSubtitleLocale = SettingsUtils.localeFromTag(settingsLocaleCode);
            nextSubtitleLocale = SettingsUtils.findLocaleForLocale(nextSubtitleLocale, this.subtitleLocales);
            // Throwing sends an unmatched code down the same fallback path as a parse error.
            if (nextSubtitleLocale == null) {
                throw new NullPointerException();
            }
            this.setPrimarySubtitleLocale(nextSubtitleLocale);
        } catch (Exception e) {
            this.setPrimarySubtitleLocale(getDefaultSubtitleLocale());
        }
    }

    /**
     * Builds uiLocales, audioLocales and subtitleLocales from the configured lists, then applies
     * the UI locale and reloads audio and subtitle choices; availableLocales and systemLocale
     * should be set first.
     */
    public final void rebuildLocaleLists() {
        this.uiLanguages.toString();
        this.audioLanguages.toString();
        this.subtitleLanguages.toString();
        this.availableLocales.toString();
        Locale preferredLocale = null;
        final Map<String, Locale> cfgLangLocales = new LinkedHashMap<>();
        // Keeps configured UI codes found in availableLocales, in configured order; for example
        // uiLanguages [en, xx] with only en available gives {en}.
        for (String languageCode : this.uiLanguages) {
            Locale locale = this.availableLocales.get(languageCode);
            if (locale != null) {
                cfgLangLocales.put(languageCode, locale);
            }
        }
        final boolean hasConfigLanguages = !cfgLangLocales.isEmpty();
        // With no usable configured UI language the system locale becomes the only UI entry, and
        // the audio and subtitle maps later reuse this same map.
        if (!hasConfigLanguages) {
            cfgLangLocales.put(SettingsUtils.toLanguageTag(this.systemLocale), this.systemLocale);
        }
        this.uiLocales.clear();
        this.uiLocales.putAll(cfgLangLocales);
        // The first key in insertion order gives the preferred UI locale.
        if (!this.uiLocales.isEmpty()) {
            Object[] uiLanguageKeys = this.uiLocales.keySet().toArray();
            preferredLocale = this.uiLocales.get(uiLanguageKeys[0]);
            preferredLocale = SettingsUtils.findLocaleForLocale(preferredLocale, this.uiLocales);
        }
        // The system locale's match in uiLocales becomes fallbackLocale, or the preferred locale
        // when it has none.
        Locale systemLocale = SettingsUtils.findLocaleForLocale(this.systemLocale, this.uiLocales);
        if (systemLocale == null) {
            systemLocale = preferredLocale;
        }
        // In the fallback case preferredUiLocale keeps whatever value it had before.
        if (hasConfigLanguages) {
            this.preferredUiLocale = preferredLocale;
        }
        this.fallbackLocale = systemLocale;
        // Runs after fallbackLocale is set, because getPreferredUiLocale may end at
        // getSystemLocale, which reads it.
        this.applyPreferredLocales();
        // Cleared so that, without configured languages, the default getters resolve through the
        // system locale.
        this.defaultAudioLocale = null;
        this.defaultSubtitleLocale = null;
        Object cfgContentLocales;
        // Audio codes are parsed on their own only in the configured case; an empty result falls
        // back to the UI map, so an empty AudioLangList gives audioLocales equal to uiLocales.
        if (hasConfigLanguages) {
            cfgContentLocales = SettingsUtils.parseLocales(this.audioLanguages
                    .toArray(new String[0]));
        } else {
            cfgContentLocales = cfgLangLocales;
        }
        if (((Map) cfgContentLocales).isEmpty()) {
            cfgContentLocales = cfgLangLocales;
        }
        this.audioLocales.clear();
        this.audioLocales.putAll((Map) cfgContentLocales);
        // Subtitles follow the same rule as audio.
        if (hasConfigLanguages) {
            cfgContentLocales = SettingsUtils.parseLocales(this.subtitleLanguages
                    .toArray(new String[0]));
        } else {
            cfgContentLocales = cfgLangLocales;
        }
        if (((Map) cfgContentLocales).isEmpty()) {
            cfgContentLocales = cfgLangLocales;
        }
        this.subtitleLocales.clear();
        this.subtitleLocales.putAll((Map) cfgContentLocales);
        // Defaults are the first audio and subtitle entries, taken only when configuration gave UI
        // languages.
        if (hasConfigLanguages) {
            this.defaultAudioLocale = SettingsUtils.getFirstLocale(this.audioLocales);
            this.defaultSubtitleLocale = SettingsUtils.getFirstLocale(this.subtitleLocales);
        }
        this.uiLocales.toString();
        this.audioLocales.toString();
        this.subtitleLocales.toString();
        // Comes last because it matches stored choices against the maps just rebuilt.
        this.loadSelectedLocales();
    }

    /**
     * System locales stay null when their stored tag is missing or not offered, while primary
     * locales fall back to getDefaultAudioLocale and getDefaultSubtitleLocale.
     */
    public void loadSelectedLocales() {
        // Both configuration properties are read with a null default, giving a null locale when
        // absent.
        final String savedSystemAudioCode = AppConfig.getProperties().getProperty("s.a.l", null);
        final String savedSystemSubtitleCode = AppConfig.getProperties().getProperty("s.s.l", null);
        Locale savedSystemAudioLocale = SettingsUtils.localeFromTag(savedSystemAudioCode);
        Locale savedSystemSubtitleLocale = SettingsUtils.localeFromTag(savedSystemSubtitleCode);
        if (savedSystemAudioLocale != null) {
            savedSystemAudioLocale.toLanguageTag();
        }
        if (savedSystemSubtitleLocale != null) {
            savedSystemSubtitleLocale.toLanguageTag();
        }
        this.systemAudioLocale = SettingsUtils.findLocaleForLocale(savedSystemAudioLocale, this.audioLocales);
        this.systemSubtitleLocale = SettingsUtils.findLocaleForLocale(
                savedSystemSubtitleLocale, this.subtitleLocales);
        // A stored tag that audioLocales no longer offers is treated as absent, for example after
        // the configured list changes.
        final String savedAudioCode = SettingsUtils.getStringOrDefault("key_primary_audio_language_selected", null);
        Locale savedAudioLocale = SettingsUtils.findLocaleByTag(savedAudioCode, this.audioLocales);
        if (savedAudioLocale == null) {
            savedAudioLocale = this.getDefaultAudioLocale();
        }
        this.primaryAudioLocale = savedAudioLocale;
        final String savedSubtitleCode = SettingsUtils.getStringOrDefault("key_primary_subtitle_language_selected", null);
        Locale savedSubtitleLocale = SettingsUtils.findLocaleByTag(savedSubtitleCode, this.subtitleLocales);
        if (savedSubtitleLocale == null) {
            savedSubtitleLocale = this.getDefaultSubtitleLocale();
        }
        this.primarySubtitleLocale = savedSubtitleLocale;
        if (this.primaryAudioLocale != null) {
            this.primaryAudioLocale.toLanguageTag();
        }
        if (this.primarySubtitleLocale != null) {
            this.primarySubtitleLocale.toLanguageTag();
        }
        if (this.systemAudioLocale != null) {
            this.systemAudioLocale.toLanguageTag();
        }
        if (this.systemSubtitleLocale != null) {
            this.systemSubtitleLocale.toLanguageTag();
        }
    }

    /**
     * setLocale also sets the JVM default, so both branches agree once a locale has been applied.
     */
    public Locale getCurrentLocale() {
        return this.currentLocale != null ? this.currentLocale : Locale.getDefault();
    }

    public Locale getLocale() {
        return getCurrentLocale();
    }

    public String getCurrentLanguageCode() {
        return SettingsUtils.toLanguageTag(this.getCurrentLocale());
    }

    /**
     * Order: the configured preferredUiLocale, then the device locale matched by tag within
     * uiLocales, then getSystemLocale.
     */
    public Locale getPreferredUiLocale() {
        if (this.preferredUiLocale != null) {
            this.preferredUiLocale.toString();
            return this.preferredUiLocale;
        } else {
            // Resources.getSystem reads the device configuration, not the one overridden by
            // setLocale.
            final Locale systemLocale = Resources.getSystem().getConfiguration().locale;
            final String systemLanguageCode = SettingsUtils.toLanguageTag(systemLocale);
            Locale resolvedLocale = null;
            if (systemLocale != null && !this.uiLocales.isEmpty()) {
                resolvedLocale = SettingsUtils.findLocaleByTag(systemLanguageCode, this.uiLocales);
            }
            if (resolvedLocale != null) {
                resolvedLocale.toString();
                return resolvedLocale;
            } else {
                resolvedLocale = this.getSystemLocale();
                resolvedLocale.toString();
                return resolvedLocale;
            }
        }
    }

    /**
     * fallbackLocale is null until rebuildLocaleLists runs; before that the device locale is
     * returned.
     */
    public Locale getSystemLocale() {
        if (this.fallbackLocale != null) {
            return this.fallbackLocale;
        } else {
            return Resources.getSystem().getConfiguration().locale;
        }
    }

    /**
     * Prefers the configured default while audioLocales still offers it, then the system locale's
     * match in audioLocales, and finally the system locale itself even if audio does not offer it.
     */
    public Locale getDefaultAudioLocale() {
        Locale resolvedLocale = null;
        if (this.defaultAudioLocale != null) {
            resolvedLocale = SettingsUtils.findLocaleForLocale(this.defaultAudioLocale, this.audioLocales);
        }
        if (resolvedLocale == null) {
            resolvedLocale = SettingsUtils.findLocaleForLocale(this.getSystemLocale(), this.audioLocales);
            if (resolvedLocale == null) {
                resolvedLocale = this.getSystemLocale();
            }
        }
        return resolvedLocale;
    }

    /**
     * Same resolution as getDefaultAudioLocale, over subtitleLocales.
     */
    public Locale getDefaultSubtitleLocale() {
        Locale resolvedLocale = null;
        if (this.defaultSubtitleLocale != null) {
            resolvedLocale = SettingsUtils.findLocaleForLocale(this.defaultSubtitleLocale, this.subtitleLocales);
        }
        if (resolvedLocale == null) {
            resolvedLocale = SettingsUtils.findLocaleForLocale(this.getSystemLocale(), this.subtitleLocales);
            if (resolvedLocale == null) {
                resolvedLocale = this.getSystemLocale();
            }
        }
        return resolvedLocale;
    }

    /**
     * Two-letter codes go to isoToLocale and three-letter codes to iso3ToLocale; empty, one-letter
     * or longer codes give null. For example "de" is found directly, and "ger" resolves through
     * its alias to the entry for "deu".
     */
    public Locale getLocaleByCode(String localeCode) {
        Locale locale = null;
        if (!TextUtils.isEmpty(localeCode)) {
            if (localeCode.length() > 1) {
                if (localeCode.length() <= 3) {
                    if (this.iso3ToLocale != null && this.isoToLocale != null) {
                        if (localeCode.length() == 3) {
                            return this.getLocaleByIso3(localeCode);
                        }
                        if (!TextUtils.isEmpty(localeCode) && this.isoToLocale != null) {
                            locale = this.isoToLocale.get(localeCode);
                        }
                    }
                }
            }
        }
        return locale;
    }

    /**
     * Case-sensitive map lookup; null for an empty or unknown code.
     */
    public Locale getLocaleByIso3(final String iso3Code) {
        Locale locale = null;
        if (!TextUtils.isEmpty(iso3Code) && this.iso3ToLocale != null) {
            locale = this.iso3ToLocale.get(iso3Code);
        }
        return locale;
    }

    /**
     * getISO3Language throws MissingResourceException when a locale has no three-letter code;
     * that, like a null locale, gives null here and in the three getters below.
     */
    public String getPrimaryAudioIso3() {
        String audioIso3 = null;
        try {
            if (this.primaryAudioLocale != null) {
                audioIso3 = this.primaryAudioLocale.getISO3Language();
            }
        } catch (Exception e) {}
        return audioIso3;
    }

    public String getPrimarySubtitleIso3() {
        String subtitleIso3 = null;
        try {
            if (this.primarySubtitleLocale != null) {
                subtitleIso3 = this.primarySubtitleLocale.getISO3Language();
            }
        } catch (Exception e) {}
        return subtitleIso3;
    }

    public String getSystemAudioIso3() {
        String audioIso3 = null;
        try {
            if (this.systemAudioLocale != null) {
                audioIso3 = this.systemAudioLocale.getISO3Language();
            }
        } catch (Exception e) {}
        return audioIso3;
    }

    public String getSystemSubtitleIso3() {
        String subtitleIso3 = null;
        try {
            if (this.systemSubtitleLocale != null) {
                subtitleIso3 = this.systemSubtitleLocale.getISO3Language();
            }
        } catch (Exception e) {}
        return subtitleIso3;
    }

    public void initLocales() {
        EventDispatcher.registerOnce(this);
        this.context = VodafoneTVLibApp.getContext();
        this.resources = this.context.getResources();
        final String[] isoCodes = Locale.getISOLanguages();
        this.isoToLocale = new HashMap<>(isoCodes.length);
        this.iso3ToLocale = new HashMap<>(isoCodes.length);
        for (String isoCode : isoCodes) {
            // A language-only Locale; getISO3Language gives its three-letter terminology code, and
            // both maps share the object.
            Locale locale = new Locale(isoCode);
            this.isoToLocale.put(isoCode, locale);
            this.iso3ToLocale.put(locale.getISO3Language(), locale);
        }
        // Bibliographic ISO 639-2 codes mapped to their terminology forms
        this.iso3ToLocale.put("rum", this.iso3ToLocale.get("ron"));
        this.iso3ToLocale.put("baq", this.iso3ToLocale.get("eus"));
        this.iso3ToLocale.put("cze", this.iso3ToLocale.get("ces"));
        this.iso3ToLocale.put("wel", this.iso3ToLocale.get("cym"));
        this.iso3ToLocale.put("ger", this.iso3ToLocale.get("deu"));
        this.iso3ToLocale.put("dut", this.iso3ToLocale.get("nld"));
        this.iso3ToLocale.put("gre", this.iso3ToLocale.get("ell"));
        this.iso3ToLocale.put("fre", this.iso3ToLocale.get("fra"));
        this.iso3ToLocale.put("mao", this.iso3ToLocale.get("mri"));
        this.iso3ToLocale.put("slo", this.iso3ToLocale.get("slk"));
        // Configuration loads deliver language lists to LanguageListConsumer on the computation
        // scheduler, so rebuildLocaleLists runs off the main thread.
        this.addDisposable(AppEvents.configurationsLoadedSubject
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(new LanguageListConsumer(this)));
        this.addDisposable(AppEvents.appGoingToBackgroundSubject
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(new LastUpdateConsumer(this)));
    }

    /**
     * Sets the JVM default on every call and optionally saves the tag as the app language; only a
     * changed locale rebuilds context, resources, date formats and the ppe flag and publishes an
     * update.
     */
    public void setLocale(Locale locale, boolean savePreference) {
        locale.toString();
        // Rebinds the application context when resources were never set.
        if (this.resources == null) {
            this.context = VodafoneTVLibApp.getContext();
            this.resources = this.context.getResources();
        }
        if (savePreference) {
            final String languageCode = SettingsUtils.toLanguageTag(locale);
            SettingsUtils.saveStringPref("key_app_language_selected", languageCode);
            locale.toString();
        }
        // Runs before the equality check, so the JVM default is set even when the locale is
        // unchanged.
        Locale.setDefault(locale);
        // Calls with the locale already current skip the rebuild and the update event.
        if (this.currentLocale == null || !this.currentLocale.equals(locale)) {
            this.currentLocale = locale;
            // Copies the current configuration and replaces only its locale, so the new context
            // keeps other settings while its resources resolve strings in the new language.
            final Configuration configuration = new Configuration(this.resources.getConfiguration());
            configuration.setLocale(this.currentLocale);
            this.context = this.context.createConfigurationContext(configuration);
            this.resources = this.context.getResources();
            // Rebuild the shared date formatters for the new locale; the discarded instances only check the patterns
            final Locale formatLocale = this.currentLocale;
            try {
                new SimpleDateFormat("MMMM", formatLocale);
                DateTimeUtils.dateTimeFormat = DateTimeFormat.forPattern("MMMM").withLocale(formatLocale);
            } catch (Exception e) {}
            try {
                new SimpleDateFormat(ContentUtils.resolveStringResource("tlm_tvguide_promotion_program_airs_inside_seven_days_format"), formatLocale);
            } catch (Exception e) {}
            try {
                new SimpleDateFormat(ContentUtils.resolveStringResource("tlm_tvguide_promotion_program_airs_after_seven_days_format"), formatLocale);
            } catch (Exception e) {}
            try {
                new SimpleDateFormat("EE d MMM", formatLocale);
            } catch (Exception e) {}
            try {
                new SimpleDateFormat(ContentUtils.resolveStringResource("programme_information_date_format_today_label"), formatLocale);
            } catch (Exception e) {}
            try {
                new SimpleDateFormat(ContentUtils.resolveStringResource("programme_information_date_format_tomorrow_label"), formatLocale);
            } catch (Exception e) {}
            try {
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS 'T'", formatLocale);
            } catch (Exception e) {}
            try {
                // dateFormat uses the JVM default time zone, while zonedDateFormat below is set to
                // UTC.
                DateTimeUtils.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", formatLocale);
                DateTimeUtils.zonedTimeFormat = DateTimeFormat.forPattern(ContentUtils.resolveStringResource("yyyy-MM-dd'T'HH:mm:ss'Z'")).withLocale(formatLocale);
            } catch (Exception e) {}
            try {
                (DateTimeUtils.zonedDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", formatLocale))
                        .setTimeZone(TimeZone.getTimeZone("UTC"));
            } catch (Exception e) {}
            this.currentLocale.toString();
            try {
                // key_settings_ppe_feature_enable ends false without a FAQ definition or on any
                // error, true when the definition has no deeplink path, and otherwise true only if
                // key_settings_ppe_app is non-empty.
                final DeepLinkButton faqsDefinition = ProgramUtils.getFaqsDefinition();
                if (faqsDefinition != null) {
                    if (!TextUtils.isEmpty(faqsDefinition.getDeeplinkPath())) {
                        SettingsUtils.saveBooleanPref("key_settings_ppe_feature_enable",
                                !TextUtils.isEmpty(SettingsUtils.getStringOrDefault("key_settings_ppe_app", null)));
                    } else {
                        SettingsUtils.saveBooleanPref("key_settings_ppe_feature_enable", true);
                    }
                } else {
                    SettingsUtils.saveBooleanPref("key_settings_ppe_feature_enable", false);
                }
            } catch (Exception e) {
                SettingsUtils.saveBooleanPref("key_settings_ppe_feature_enable", false);
            }
            // Published last, so listeners see the new resources and formats.
            AppEvents.publishLocaleUpdate(new ActionResult(null));
        }
    }

    /**
     * When findLocaleForLocale gives null or the locale already primary, nothing changes;
     * otherwise the match becomes primary and its tag is saved.
     */
    public void setPrimaryAudioLocale(final Locale newAudioLocale) {
        Locale change = SettingsUtils.findLocaleForLocale(newAudioLocale, this.audioLocales);
        if (change != null && !change.equals(this.primaryAudioLocale)) {
            this.primaryAudioLocale = change;
            this.primaryAudioLocale.toString();
            final String languageCode = SettingsUtils.toLanguageTag(this.primaryAudioLocale);
            SettingsUtils.saveStringPref("key_primary_audio_language_selected", languageCode);
        }
    }

    /**
     * Same rule as setPrimaryAudioLocale, over subtitleLocales.
     */
    public void setPrimarySubtitleLocale(final Locale newSubtitleLocale) {
        Locale change = SettingsUtils.findLocaleForLocale(newSubtitleLocale,
                this.subtitleLocales);
        if (change != null && !change.equals(this.primarySubtitleLocale)) {
            this.primarySubtitleLocale = change;
            this.primarySubtitleLocale.toString();
            final String languageTag = SettingsUtils.toLanguageTag(this.primarySubtitleLocale);
            SettingsUtils.saveStringPref("key_primary_subtitle_language_selected", languageTag);
        }
    }

    @Override
    public String getName() {
        return "LocaleManager";
    }

    /**
     * Removal clears the three saved language preferences before reapplying, so both steps fall
     * back to defaults; any other purpose applies the given profile.
     */
    public void onSettingsChanged(SetProfileRequest.ProfilePurpose action, UserProfile profile) {
        if (SetProfileRequest.ProfilePurpose.TO_REMOVE.equals(action)) {
            SettingsUtils.removePref("key_app_language_selected");
            SettingsUtils.removePref("key_primary_audio_language_selected");
            SettingsUtils.removePref("key_primary_subtitle_language_selected");
            this.applyPreferredLocales();
            this.loadSelectedLocales();
        } else {
            this.applyServerSettings(profile);
        }
    }

    /**
     * Runs on a background thread under ThreadMode.BACKGROUND and resets language choices the same
     * way as profile removal.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ProviderResult providerResult) {
        SettingsUtils.removePref("key_app_language_selected");
        SettingsUtils.removePref("key_primary_audio_language_selected");
        SettingsUtils.removePref("key_primary_subtitle_language_selected");
        this.applyPreferredLocales();
        this.loadSelectedLocales();
    }

    /**
     * Uses the saved app language if uiLocales offers it, else getPreferredUiLocale; setLocale
     * gets false, so a default is never stored as the user's choice.
     */
    public final void applyPreferredLocales() {
        Locale preferredLocale = null;
        final String selectedLanguage = AppSettings.getSelectedAppLanguage();
        if (!TextUtils.isEmpty(selectedLanguage) && !this.uiLocales.isEmpty()) {
            preferredLocale = SettingsUtils.findLocaleByTag(selectedLanguage, this.uiLocales);
        }
        if (preferredLocale != null) {
            preferredLocale.toString();
            this.setLocale(preferredLocale, false);
        } else {
            preferredLocale = this.getPreferredUiLocale();
            preferredLocale.toString();
            this.setLocale(preferredLocale, false);
        }
    }

    /**
     * Does nothing for a null profile or missing dynamic data; otherwise sets the UI language,
     * then three playback flags, then the primary audio and subtitle locales.
     */
    public void applyServerSettings(final UserProfile profile) {
        if (profile != null && profile.dynamicData != null) {
            try {
                // A missing, unparseable or unoffered UILang falls back to getPreferredUiLocale,
                // and that result is also saved as the app language.
                String languageCode = profile.dynamicData.get("UILang");
                Locale locale = SettingsUtils.localeFromTag(languageCode);
                locale = SettingsUtils.findLocaleForLocale(locale, this.uiLocales);
                if (locale == null) {
                    throw new NullPointerException();
                }
                this.setLocale(locale, true);
            } catch (Exception ex) {
                this.setLocale(this.getPreferredUiLocale(), true);
            }
            // Each flag prefers the profile value, then the matching setting in uiDefaults, else
            // false; Boolean.parseBoolean reads any text other than "true", ignoring case, as
            // false.
            final UiDefaultSettings profileDefinitions = SettingsUtils.uiDefaults;
            String subsPlaybackCode = profile.dynamicData.get(ProgramUtils
                    .getPreferenceKey(ProfileRequest.ProfileField.SUBTITLES_ACTIVE));
            boolean subsPlaybackValue;
            if (!TextUtils.isEmpty(subsPlaybackCode)) {
                subsPlaybackValue = Boolean.parseBoolean(subsPlaybackCode);
            } else if (profileDefinitions != null) {
                Setting subtitlesSetting = AppUtils2.findSetting(profileDefinitions,
                        Setting.SettingId.PLAYBACK_SUBTITLES);
                if (subtitlesSetting != null) {
                    subsPlaybackValue = Boolean.parseBoolean(subtitlesSetting.value);
                } else {
                    subsPlaybackValue = false;
                }
            } else {
                subsPlaybackValue = false;
            }
            SettingsUtils.saveBooleanPref("key_playback_mobile_subtitles_active", subsPlaybackValue);
            String audioPlaybackCode = profile.dynamicData.get(ProgramUtils
                    .getPreferenceKey(ProfileRequest.ProfileField.AUDIO_DESCRIPTION_ACTIVE));
            boolean audioPlaybackValue;
            if (!TextUtils.isEmpty(audioPlaybackCode)) {
                audioPlaybackValue = Boolean.parseBoolean(audioPlaybackCode);
            } else if (profileDefinitions != null) {
                Setting audioDescriptionSetting = AppUtils2.findSetting(profileDefinitions,
                        Setting.SettingId.PLAYBACK_AUDIO_DESCRIPTION);
                if (audioDescriptionSetting != null) {
                    audioPlaybackValue = Boolean.parseBoolean(audioDescriptionSetting.value);
                } else {
                    audioPlaybackValue = false;
                }
            } else {
                audioPlaybackValue = false;
            }
            SettingsUtils.saveBooleanPref("key_playback_mobile_audio_description_active", audioPlaybackValue);
            String closedCaptionsPlaybackCode = profile.dynamicData.get(ProgramUtils
                    .getPreferenceKey(ProfileRequest.ProfileField.CLOSE_CAPTION_ACTIVE));
            boolean closedCaptionsPlaybackValue = false;
            if (!TextUtils.isEmpty(closedCaptionsPlaybackCode)) {
                closedCaptionsPlaybackValue = Boolean.parseBoolean(closedCaptionsPlaybackCode);
            } else if (profileDefinitions != null) {
                Setting closedCaptionsSetting = AppUtils2.findSetting(profileDefinitions,
                        Setting.SettingId.PLAYBACK_CLOSED_CAPTIONS);
                if (closedCaptionsSetting != null) {
                    closedCaptionsPlaybackValue = Boolean.parseBoolean(closedCaptionsSetting.value);
                }
            }
            SettingsUtils.saveBooleanPref("key_playback_closed_caption_active", closedCaptionsPlaybackValue);
            // Unknown audio codes fall back to the default inside; the outer catch acts only when
            // a step there throws, and then sets the default only if no choice is saved.
            try {
                String primaryAudioCode = profile.dynamicData
                        .get(ProgramUtils.getPreferenceKey
                                (ProfileRequest.ProfileField.PRIMARY_AUDIO_LANGUAGE));
                try {
                    Locale audioLocale = SettingsUtils.localeFromTag(primaryAudioCode);
                    audioLocale = SettingsUtils.findLocaleForLocale(audioLocale, this.audioLocales);
                    if (audioLocale == null) {
                        throw new NullPointerException();
                    }
                    this.setPrimaryAudioLocale(audioLocale);
                } catch (Exception e) {
                    this.setPrimaryAudioLocale(this.getDefaultAudioLocale());
                }
            } catch (Exception ex) {
                String key = SettingsUtils.getStringOrDefault("key_primary_audio_language_selected", null);
                if (TextUtils.isEmpty(key)) {
                    this.setPrimaryAudioLocale(this.getDefaultAudioLocale());
                }
            }
            try {
                String primarySubtitleCode = profile.dynamicData
                        .get(ProgramUtils
                                .getPreferenceKey(
                                        ProfileRequest.ProfileField.PRIMARY_SUBTITLE_LANGUAGE));
                // setSubtitleLanguage handles unknown codes itself; the catch below covers
                // failures while reading the profile value.
                this.setSubtitleLanguage(primarySubtitleCode);
            } catch (Exception ex) {
                String key = SettingsUtils.getStringOrDefault("key_primary_subtitle_language_selected", null);
                if (TextUtils.isEmpty(key)) {
                    this.setPrimarySubtitleLocale(this.getDefaultSubtitleLocale());
                }
            }
        }
    }

    // Applies the settings of the current profile once its user data has loaded
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final UserDataResult userDataResult) {
        // Skipped on failure or when the default PIN is set; applies the first profile whose id
        // equals the current profile id.
        if (userDataResult.success && !userDataResult.isDefaultUserPinSet()) {
            String profileId = AppUtils2.getCurrentProfileId();
            if (!TextUtils.isEmpty(profileId)) {
                List<UserProfile> profiles = userDataResult.users;
                if (profiles != null && !profiles.isEmpty()) {
                    Iterator<UserProfile> iterator = userDataResult.users.iterator();
                    UserProfile profile;
                    // Exits on a match, or returns without applying anything when the list runs
                    // out.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        profile = iterator.next();
                    } while (!profileId.equals(profile.id));
                    this.applyServerSettings(profile);
                }
            }
        }
    }
}
