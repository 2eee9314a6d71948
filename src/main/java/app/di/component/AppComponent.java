/*
 * Builds the app's object graph. The constructor turns an AppModule into providers for
 * repositories, shared state objects and worker factories, then creates one injector-factory
 * provider per injectable screen class. activityInjector() puts those 87 providers into a
 * class-keyed map and wraps it in a DispatchingAndroidInjector, which picks the matching factory
 * when an activity or fragment asks to be injected. Each factory's create() casts and null-checks
 * the instance and returns a members injector whose inject() writes fields on it. Activities get a
 * helper, a navigator, a view-model factory built from 21 dependencies and their own dispatcher;
 * fragments get only two fields. workerFactories() maps six ListenableWorker classes to factory
 * providers, and five providers are wrapped by DoubleCheck so that every injection sees one shared
 * instance of each.
 */
package app.di.component;

import androidx.work.ListenableWorker;

import com.google.common.collect.ImmutableMap;
import com.calmetra.vodafonetv.App;
import com.calmetra.vodafonetv.general.worker.DailyWorker;
import com.calmetra.vodafonetv.general.worker.FinalWorker;
import com.calmetra.vodafonetv.general.worker.GeneralWorker;
import com.calmetra.vodafonetv.general.worker.MyTvWorker;
import com.calmetra.vodafonetv.general.worker.OnDemandWorker;
import com.calmetra.vodafonetv.general.worker.OnNowWorker;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaLibraryRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;
import com.calmetra.vodafonetv.view.syretia.SyreTiaActivity;
import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity;
import com.calmetra.vodafonetv.view.ftu.EnvSelectorActivity;
import com.calmetra.vodafonetv.view.ftu.FTUActivity;
import com.calmetra.vodafonetv.view.medialibrary.MediaLibraryActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvAdultCategoryActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvSubCategoryActivity;
import com.calmetra.vodafonetv.view.ondemand.BaseOnDemandSubCategoryActivity;
import com.calmetra.vodafonetv.view.ondemand.OnDemandActivity;
import com.calmetra.vodafonetv.view.playback.FolderPlaybackActivity;
import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;
import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;
import com.calmetra.vodafonetv.view.playback.TrailerPlaybackActivity;
import com.calmetra.vodafonetv.view.preload.WorkerPreloadActivity;
import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.view.search.SearchActivity;
import com.calmetra.vodafonetv.view.settings.SettingsActivity;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;
import com.calmetra.vodafonetv.view.splash.SplashActivity;
import com.calmetra.vodafonetv.view.tlm.TLMMediaLibraryActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import app.analytics.actions.AnalyticsEventBuilder;
import app.analytics.actions.RemoteKeyHandler;
import app.tv.core.di.worker.DailyWorkerFactoryProvider;
import app.tv.core.di.worker.FinalWorkerFactoryProvider;
import app.tv.core.di.worker.GeneralWorkerFactoryProvider;
import app.tv.core.di.worker.MyTvWorkerFactoryProvider;
import app.tv.core.di.worker.OnDemandWorkerFactoryProvider;
import app.tv.core.di.worker.OnNowWorkerFactoryProvider;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.ftu.WelcomeFragment;
import app.ftu.LoginFragment;
import app.ftu.AccountLoadingFragment;
import app.ftu.IntroFragment;
import app.syretia.SyreTiaFragment;
import app.playback.upnext.UpNextRailFragment;
import app.playback.upnext.UpNextFragment;
import playback.minipi.MiniPiOptionsFragment;
import app.medialibrary.ui.MediaLibraryFragment;
import app.mytv.recordings.MyTvRecordingsFragment;
import app.mytv.recordings.MyTvHomeFragment;
import app.mytv.recordings.category.ExternalCategoryFragment;
import app.mytv.recordings.category.WishlistCategoryFragment;
import app.recordings.rail.RecordingsCategoryFragment;
import app.recordings.rail.RecordingsFragment;
import app.recordings.rail.RentalsFragment;
import app.recordings.rail.RecordingsRailFragment;
import mytv.rail.AdultRailFragment;
import app.ondemand.base.FirstRailSkippingFragment;
import app.ondemand.base.OnDemandRailsFragment;
import app.ondemand.base.OnDemandFragment;
import e.h.d.s.ondemand.RailFragment;
import e.h.d.s.ondemand.HeaderRailFragment;
import e.h.d.s.ondemand.OnDemandBaseFragment;
import e.h.d.s.ondemand.ScreenBasedChildrenSubCategoryFragment;
import app.search.listener.CardCallback;
import app.settings.screens.SettingsRailFragment;
import app.settings.screens.AccountFragment;
import app.settings.screens.LicenseNoticeFragment;
import app.settings.screens.PrivacyConsentFragment;
import app.settings.screens.PrivacySecondLevelFragment;
import app.settings.screens.AgeRatingFragment;
import app.settings.screens.AgeRatingOptionsFragment;
import app.settings.screens.AudioLanguageFragment;
import app.settings.screens.SystemLanguageFragment;
import app.settings.screens.AccessibilityFragment;
import app.settings.screens.SubtitlesFragment;
import app.settings.screens.TermsAndConditionsFragment;
import app.settings.screens.SettingsFragment;
import app.settings.screens.FaqDetailsFragment;
import app.settings.screens.RatingSettingsFragment;
import app.settings.screens.PinChangeFragment;
import app.settings.screens.PremiumChannelsFragment;
import app.settings.screens.ContentOptionsFragment;
import app.settings.screens.LockedChannelsFragment;
import app.settings.screens.PrivacyFragment;
import app.zalvelix.buttons.ZalveLixSingleFragment;
import app.zalvelix.buttons.SeriesInfoFragment;
import app.zalvelix.buttons.RelatedRailsFragment;
import app.zalvelix.buttons.ZalveLixRelatedRailsFragment;
import app.zalvelix.buttons.ZalveLixButtonsFragment;
import app.zalvelix.buttons.SubscriptionFragment;
import app.tlm.menu.OptionBarFragment;
import app.tlm.menu.MediaLibraryOptionBarFragment;
import e.h.d.s.medialibrary.items.MyTvFragment;
import e.h.d.s.medialibrary.items.TlmSubpageItem;
import app.tlm.ondemand.SkipFirstAssetList;
import tvguide.onnow.OnNowFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

// Dagger component: wires the providers and the injector factories for activities, fragments and workers.
public final class AppComponent {
    /**
     * Refers to this same component instance.
     */
    public final AppComponent appComponent = this;
    /**
     * The Application object, passed first to every provideViewModelFactory call made by the
     * activity members injectors.
     */
    public final App app;
    /**
     * The module that all repositories come from. Members injectors call it directly when inject
     * runs, through static helper methods and its own provide methods, rather than through the
     * repository provider fields below.
     */
    public final AppModule appModule;

    /**
     * Assignment order matters here. Each worker-factory provider captures provider fields that
     * must already be set, and a field read before its assignment is still null and would be
     * captured as null. The injector providers only receive this. The members injectors read
     * uiStateProvider and navigatorProvider later, when inject runs, so those two only have to be
     * set before any injection happens.
     */
    public AppComponent(AppModule module, App app, SplashActivityInjectorProvider marker) {
        this.app = app;
        this.appModule = module;
        // Not wrapped in DoubleCheck. It is one of three providers the general worker factory
        // needs, so it has to come before that line.
        this.householdRepositoryProvider = new HouseholdRepositoryProvider(module);
        this.configsRepositoryProvider = new ConfigsRepositoryProvider(module);
        // DoubleCheck.provider memoizes. The first get() creates the SessionStateController and
        // every later get() on this component returns that same object, across threads too, so all
        // activity view-model factories share one instance.
        this.sessionStoreProvider = DoubleCheck.provider(new SessionStateControllerProvider(module));
        // This line comes after the household, configs and session providers because it captures
        // those three fields as they stand now. Moving it above any of them would hand it a null
        // provider.
        this.generalWorkerFactoryProvider = new GeneralWorkerFactoryProvider(householdRepositoryProvider, configsRepositoryProvider, sessionStoreProvider);
        // Memoized in the same way. Despite the field name, it yields a PlayerEventHub, which the
        // MyTv, OnNow and OnDemand worker factories all receive, along with every activity
        // view-model factory.
        this.deviceInfoProvider = DoubleCheck.provider(new PlayerEventHubProvider(module));
        this.myTvRepositoryProvider = new MyTvRepositoryProvider(module);
        this.pvrRepositoryProvider = new PvrRepositoryProvider(module);
        this.onDemandRepositoryProvider = new OnDemandRepositoryProvider(module);
        this.mediaLibraryRepositoryProvider = new MediaLibraryRepositoryProvider(module);
        this.recommendationsRepositoryProvider = new RecommendationsRepositoryProvider(module);
        // This factory provider takes eight providers, so all eight must be assigned above it.
        // Only deviceInfoProvider among them is wrapped in DoubleCheck in this constructor.
        this.myTvWorkerFactoryProvider = new MyTvWorkerFactoryProvider(deviceInfoProvider, householdRepositoryProvider, configsRepositoryProvider, myTvRepositoryProvider, pvrRepositoryProvider, onDemandRepositoryProvider, mediaLibraryRepositoryProvider, recommendationsRepositoryProvider);
        // A memoized OnboardingManager provider stored in a field named settingsStoreProvider. The
        // OnNow worker factory and every activity view-model factory read it.
        this.settingsStoreProvider = DoubleCheck.provider(new OnboardingManagerProvider(module));
        // The EPG repository provider. It must exist before the OnNow and OnDemand worker factory
        // providers, which both capture it on the next two lines.
        this.epgRepositoryProvider = new EpgRepositoryProvider(module);
        // Four inputs: the shared PlayerEventHub and OnboardingManager providers plus the
        // household and EPG repository providers.
        this.onNowWorkerFactoryProvider = new OnNowWorkerFactoryProvider(deviceInfoProvider, settingsStoreProvider, householdRepositoryProvider, epgRepositoryProvider);
        // Five inputs. This is the only worker factory besides MyTv that receives the
        // recommendations provider.
        this.onDemandWorkerFactoryProvider = new OnDemandWorkerFactoryProvider(deviceInfoProvider, configsRepositoryProvider, onDemandRepositoryProvider, epgRepositoryProvider, recommendationsRepositoryProvider);
        // Needs only the configs provider. DailyWorker gets no field here because
        // workerFactories() uses a shared holder instance for it.
        this.finalWorkerFactoryProvider = new FinalWorkerFactoryProvider(configsRepositoryProvider);
        // From here on, each line creates a provider of AndroidInjector.Factory and hands it this
        // component. activityInjector() keys these 87 fields by the class each one serves, so a
        // field added here also needs a matching put there.
        this.splashActivityInjectorProvider = new SplashActivityInjectorProvider(this);
        this.envSelectorActivityInjectorProvider = new EnvSelectorActivityInjectorProvider(this);
        this.ftuActivityInjectorProvider = new FtuActivityInjectorProvider(this);
        this.welcomeFragmentInjectorProvider = new WelcomeFragmentInjectorProvider(this);
        this.loginFragmentInjectorProvider = new LoginFragmentInjectorProvider(this);
        this.accountLoadingFragmentInjectorProvider = new AccountLoadingFragmentInjectorProvider(this);
        // Serves app.ftu.PrivacyFragment. settingsPrivacyFragmentInjectorProvider further down
        // serves app.settings.screens.PrivacyFragment; the two classes share only a simple name.
        this.ftuPrivacyFragmentInjectorProvider = new FtuPrivacyFragmentInjectorProvider(this);
        this.introFragmentInjectorProvider = new IntroFragmentInjectorProvider(this);
        this.workerPreloadActivityInjectorProvider = new WorkerPreloadActivityInjectorProvider(this);
        this.livePlaybackActivityInjectorProvider = new LivePlaybackActivityInjectorProvider(this);
        this.nonLivePlaybackActivityInjectorProvider = new NonLivePlaybackActivityInjectorProvider(this);
        this.folderPlaybackActivityInjectorProvider = new FolderPlaybackActivityInjectorProvider(this);
        this.syreTiaActivityInjectorProvider = new SyreTiaActivityInjectorProvider(this);
        this.trailerPlaybackActivityInjectorProvider = new TrailerPlaybackActivityInjectorProvider(this);
        this.syreTiaFragmentInjectorProvider = new SyreTiaFragmentInjectorProvider(this);
        this.upNextRailFragmentInjectorProvider = new UpNextRailFragmentInjectorProvider(this);
        this.upNextFragmentInjectorProvider = new UpNextFragmentInjectorProvider(this);
        this.topLevelMenuActivityInjectorProvider = new TopLevelMenuActivityInjectorProvider(this);
        this.tlmMediaLibraryActivityInjectorProvider = new TlmMediaLibraryActivityInjectorProvider(this);
        // Keyed in activityInjector() by MyTvFragment from e.h.d.s.medialibrary.items, not by a
        // class whose name starts with Tlm.
        this.tlmMyTvFragmentInjectorProvider = new TlmMyTvFragmentInjectorProvider(this);
        this.tlmSubpageItemInjectorProvider = new TlmSubpageItemInjectorProvider(this);
        this.onNowFragmentInjectorProvider = new OnNowFragmentInjectorProvider(this);
        // Serves app.tlm.ondemand.OnDemandFragment, while onDemandFragmentInjectorProvider serves
        // app.ondemand.base.OnDemandFragment.
        this.tlmOnDemandFragmentInjectorProvider = new TlmOnDemandFragmentInjectorProvider(this);
        this.skipFirstAssetListInjectorProvider = new SkipFirstAssetListInjectorProvider(this);
        this.optionBarFragmentInjectorProvider = new OptionBarFragmentInjectorProvider(this);
        this.mediaLibraryOptionBarFragmentInjectorProvider = new MediaLibraryOptionBarFragmentInjectorProvider(this);
        this.myTvActivityInjectorProvider = new MyTvActivityInjectorProvider(this);
        this.myTvHomeFragmentInjectorProvider = new MyTvHomeFragmentInjectorProvider(this);
        this.myTvSubCategoryActivityInjectorProvider = new MyTvSubCategoryActivityInjectorProvider(this);
        this.wishlistCategoryFragmentInjectorProvider = new WishlistCategoryFragmentInjectorProvider(this);
        // Serves RecordingsCategoryFragment from app.recordings.rail.
        // recordingsCategoryRailFragmentInjectorProvider serves the class of the same simple name
        // in app.mytv.recordings.category.
        this.recordingsCategoryFragmentInjectorProvider = new RecordingsCategoryFragmentInjectorProvider(this);
        this.externalCategoryFragmentInjectorProvider = new ExternalCategoryFragmentInjectorProvider(this);
        this.myTvRecordingsCategoryActivityInjectorProvider = new MyTvRecordingsCategoryActivityInjectorProvider(this);
        this.recordingsCategoryRailFragmentInjectorProvider = new RecordingsCategoryRailFragmentInjectorProvider(this);
        this.rentalsFragmentInjectorProvider = new RentalsFragmentInjectorProvider(this);
        this.recordingsFragmentInjectorProvider = new RecordingsFragmentInjectorProvider(this);
        this.recordingsRailFragmentInjectorProvider = new RecordingsRailFragmentInjectorProvider(this);
        this.myTvSingleRecordingManagementActivityInjectorProvider = new MyTvSingleRecordingManagementActivityInjectorProvider(this);
        this.myTvRecordingsFragmentInjectorProvider = new MyTvRecordingsFragmentInjectorProvider(this);
        this.myTvAdultCategoryActivityInjectorProvider = new MyTvAdultCategoryActivityInjectorProvider(this);
        this.adultRailFragmentInjectorProvider = new AdultRailFragmentInjectorProvider(this);
        this.zalveLixActivityInjectorProvider = new ZalveLixActivityInjectorProvider(this);
        this.folderZalveLixActivityInjectorProvider = new FolderZalveLixActivityInjectorProvider(this);
        this.zalveLixSingleFragmentInjectorProvider = new ZalveLixSingleFragmentInjectorProvider(this);
        this.seriesInfoFragmentInjectorProvider = new SeriesInfoFragmentInjectorProvider(this);
        this.relatedRailsFragmentInjectorProvider = new RelatedRailsFragmentInjectorProvider(this);
        this.zalveLixRelatedRailsFragmentInjectorProvider = new ZalveLixRelatedRailsFragmentInjectorProvider(this);
        this.zalveLixButtonsFragmentInjectorProvider = new ZalveLixButtonsFragmentInjectorProvider(this);
        this.subscriptionFragmentInjectorProvider = new SubscriptionFragmentInjectorProvider(this);
        this.miniPiOptionsFragmentInjectorProvider = new MiniPiOptionsFragmentInjectorProvider(this);
        this.onDemandActivityInjectorProvider = new OnDemandActivityInjectorProvider(this);
        this.onDemandRailsFragmentInjectorProvider = new OnDemandRailsFragmentInjectorProvider(this);
        this.firstRailSkippingFragmentInjectorProvider = new FirstRailSkippingFragmentInjectorProvider(this);
        this.screenBasedChildrenSubCategoryFragmentInjectorProvider = new ScreenBasedChildrenSubCategoryFragmentInjectorProvider(this);
        this.onDemandFragmentInjectorProvider = new OnDemandFragmentInjectorProvider(this);
        this.baseOnDemandSubCategoryActivityInjectorProvider = new BaseOnDemandSubCategoryActivityInjectorProvider(this);
        this.railFragmentInjectorProvider = new RailFragmentInjectorProvider(this);
        this.onDemandBaseFragmentInjectorProvider = new OnDemandBaseFragmentInjectorProvider(this);
        this.headerRailFragmentInjectorProvider = new HeaderRailFragmentInjectorProvider(this);
        this.searchActivityInjectorProvider = new SearchActivityInjectorProvider(this);
        // Keyed by CardCallback, a search listener type, which is injected through the same map as
        // the screens.
        this.searchListenerInjectorProvider = new SearchListenerInjectorProvider(this);
        this.tvGuideActivityInjectorProvider = new TvGuideActivityInjectorProvider(this);
        this.settingsActivityInjectorProvider = new SettingsActivityInjectorProvider(this);
        this.settingsRailFragmentInjectorProvider = new SettingsRailFragmentInjectorProvider(this);
        this.settingsContentActivityInjectorProvider = new SettingsContentActivityInjectorProvider(this);
        this.accountFragmentInjectorProvider = new AccountFragmentInjectorProvider(this);
        this.settingsPrivacyFragmentInjectorProvider = new SettingsPrivacyFragmentInjectorProvider(this);
        this.licenseNoticeFragmentInjectorProvider = new LicenseNoticeFragmentInjectorProvider(this);
        this.privacyConsentFragmentInjectorProvider = new PrivacyConsentFragmentInjectorProvider(this);
        this.privacySecondLevelFragmentInjectorProvider = new PrivacySecondLevelFragmentInjectorProvider(this);
        this.ageRatingFragmentInjectorProvider = new AgeRatingFragmentInjectorProvider(this);
        this.ageRatingOptionsFragmentInjectorProvider = new AgeRatingOptionsFragmentInjectorProvider(this);
        this.audioLanguageFragmentInjectorProvider = new AudioLanguageFragmentInjectorProvider(this);
        this.systemLanguageFragmentInjectorProvider = new SystemLanguageFragmentInjectorProvider(this);
        this.accessibilityFragmentInjectorProvider = new AccessibilityFragmentInjectorProvider(this);
        this.subtitlesFragmentInjectorProvider = new SubtitlesFragmentInjectorProvider(this);
        this.termsAndConditionsFragmentInjectorProvider = new TermsAndConditionsFragmentInjectorProvider(this);
        this.settingsFragmentInjectorProvider = new SettingsFragmentInjectorProvider(this);
        this.faqDetailsFragmentInjectorProvider = new FaqDetailsFragmentInjectorProvider(this);
        this.ratingSettingsFragmentInjectorProvider = new RatingSettingsFragmentInjectorProvider(this);
        this.pinChangeFragmentInjectorProvider = new PinChangeFragmentInjectorProvider(this);
        this.premiumChannelsFragmentInjectorProvider = new PremiumChannelsFragmentInjectorProvider(this);
        this.contentOptionsFragmentInjectorProvider = new ContentOptionsFragmentInjectorProvider(this);
        this.lockedChannelsFragmentInjectorProvider = new LockedChannelsFragmentInjectorProvider(this);
        this.mediaLibraryActivityInjectorProvider = new MediaLibraryActivityInjectorProvider(this);
        this.mediaLibraryFragmentInjectorProvider = new MediaLibraryFragmentInjectorProvider(this);
        this.deepLinkActivityInjectorProvider = new DeepLinkActivityInjectorProvider(this);
        // A memoized RemoteKeyHandler. Every members injector writes it into helper, presenter or
        // dataSource, so all screens injected by this component share one instance.
        this.uiStateProvider = DoubleCheck.provider(new RemoteKeyHandlerProvider(module));
        // A memoized AnalyticsEventBuilder. Each members injector puts it into navigator,
        // dispatcher or observer.
        this.navigatorProvider = DoubleCheck.provider(new AnalyticsEventBuilderProvider(module));
    }

    /**
     * Each call builds a new 87-entry map and a new DispatchingAndroidInjector around it. Every
     * activity members injector calls this, so each injected activity holds its own dispatcher
     * over the same providers. Guava's builder throws IllegalArgumentException from build() if a
     * key repeats; the same-named classes here, such as the two PrivacyFragment types, are
     * distinct Class objects from different packages, so they do not collide.
     */
    public final DispatchingAndroidInjector<Object> activityInjector() {
        // The size hint 87 equals the number of put calls. The string-keyed map is empty, so
        // lookup depends on the class keys alone. An instance whose class has no entry makes the
        // dispatcher's inject throw IllegalArgumentException, so a new injectable type needs both
        // a provider field set in the constructor and a put in this chain.
        return dagger.android.DispatchingAndroidInjector_Factory.<Object>newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(87).put(SplashActivity.class, splashActivityInjectorProvider).put(EnvSelectorActivity.class, envSelectorActivityInjectorProvider).put(FTUActivity.class, ftuActivityInjectorProvider).put(WelcomeFragment.class, welcomeFragmentInjectorProvider).put(LoginFragment.class, loginFragmentInjectorProvider).put(AccountLoadingFragment.class, accountLoadingFragmentInjectorProvider).put(app.ftu.PrivacyFragment.class, ftuPrivacyFragmentInjectorProvider).put(IntroFragment.class, introFragmentInjectorProvider).put(WorkerPreloadActivity.class, workerPreloadActivityInjectorProvider).put(LivePlaybackActivity.class, livePlaybackActivityInjectorProvider).put(NonLivePlaybackActivity.class, nonLivePlaybackActivityInjectorProvider).put(FolderPlaybackActivity.class, folderPlaybackActivityInjectorProvider).put(SyreTiaActivity.class, syreTiaActivityInjectorProvider).put(TrailerPlaybackActivity.class, trailerPlaybackActivityInjectorProvider).put(SyreTiaFragment.class, syreTiaFragmentInjectorProvider).put(UpNextRailFragment.class, upNextRailFragmentInjectorProvider).put(UpNextFragment.class, upNextFragmentInjectorProvider).put(TopLevelMenuActivity.class, topLevelMenuActivityInjectorProvider).put(TLMMediaLibraryActivity.class, tlmMediaLibraryActivityInjectorProvider).put(MyTvFragment.class, tlmMyTvFragmentInjectorProvider).put(TlmSubpageItem.class, tlmSubpageItemInjectorProvider).put(OnNowFragment.class, onNowFragmentInjectorProvider).put(app.tlm.ondemand.OnDemandFragment.class, tlmOnDemandFragmentInjectorProvider).put(SkipFirstAssetList.class, skipFirstAssetListInjectorProvider).put(OptionBarFragment.class, optionBarFragmentInjectorProvider).put(MediaLibraryOptionBarFragment.class, mediaLibraryOptionBarFragmentInjectorProvider).put(MyTvActivity.class, myTvActivityInjectorProvider).put(MyTvHomeFragment.class, myTvHomeFragmentInjectorProvider).put(MyTvSubCategoryActivity.class, myTvSubCategoryActivityInjectorProvider).put(WishlistCategoryFragment.class, wishlistCategoryFragmentInjectorProvider).put(RecordingsCategoryFragment.class, recordingsCategoryFragmentInjectorProvider).put(ExternalCategoryFragment.class, externalCategoryFragmentInjectorProvider).put(MyTvRecordingsCategoryActivity.class, myTvRecordingsCategoryActivityInjectorProvider).put(app.mytv.recordings.category.RecordingsCategoryFragment.class, recordingsCategoryRailFragmentInjectorProvider).put(RentalsFragment.class, rentalsFragmentInjectorProvider).put(RecordingsFragment.class, recordingsFragmentInjectorProvider).put(RecordingsRailFragment.class, recordingsRailFragmentInjectorProvider).put(MyTvSingleRecordingManagementActivity.class, myTvSingleRecordingManagementActivityInjectorProvider).put(MyTvRecordingsFragment.class, myTvRecordingsFragmentInjectorProvider).put(MyTvAdultCategoryActivity.class, myTvAdultCategoryActivityInjectorProvider).put(AdultRailFragment.class, adultRailFragmentInjectorProvider).put(ZalveLixActivity.class, zalveLixActivityInjectorProvider).put(FolderZalveLixActivity.class, folderZalveLixActivityInjectorProvider).put(ZalveLixSingleFragment.class, zalveLixSingleFragmentInjectorProvider).put(SeriesInfoFragment.class, seriesInfoFragmentInjectorProvider).put(RelatedRailsFragment.class, relatedRailsFragmentInjectorProvider).put(ZalveLixRelatedRailsFragment.class, zalveLixRelatedRailsFragmentInjectorProvider).put(ZalveLixButtonsFragment.class, zalveLixButtonsFragmentInjectorProvider).put(SubscriptionFragment.class, subscriptionFragmentInjectorProvider).put(MiniPiOptionsFragment.class, miniPiOptionsFragmentInjectorProvider).put(OnDemandActivity.class, onDemandActivityInjectorProvider).put(OnDemandRailsFragment.class, onDemandRailsFragmentInjectorProvider).put(FirstRailSkippingFragment.class, firstRailSkippingFragmentInjectorProvider).put(ScreenBasedChildrenSubCategoryFragment.class, screenBasedChildrenSubCategoryFragmentInjectorProvider).put(OnDemandFragment.class, onDemandFragmentInjectorProvider).put(BaseOnDemandSubCategoryActivity.class, baseOnDemandSubCategoryActivityInjectorProvider).put(RailFragment.class, railFragmentInjectorProvider).put(OnDemandBaseFragment.class, onDemandBaseFragmentInjectorProvider).put(HeaderRailFragment.class, headerRailFragmentInjectorProvider).put(SearchActivity.class, searchActivityInjectorProvider).put(CardCallback.class, searchListenerInjectorProvider).put(TVGuideActivity.class, tvGuideActivityInjectorProvider).put(SettingsActivity.class, settingsActivityInjectorProvider).put(SettingsRailFragment.class, settingsRailFragmentInjectorProvider).put(SettingsContentActivity.class, settingsContentActivityInjectorProvider).put(AccountFragment.class, accountFragmentInjectorProvider).put(PrivacyFragment.class, settingsPrivacyFragmentInjectorProvider).put(LicenseNoticeFragment.class, licenseNoticeFragmentInjectorProvider).put(PrivacyConsentFragment.class, privacyConsentFragmentInjectorProvider).put(PrivacySecondLevelFragment.class, privacySecondLevelFragmentInjectorProvider).put(AgeRatingFragment.class, ageRatingFragmentInjectorProvider).put(AgeRatingOptionsFragment.class, ageRatingOptionsFragmentInjectorProvider).put(AudioLanguageFragment.class, audioLanguageFragmentInjectorProvider).put(SystemLanguageFragment.class, systemLanguageFragmentInjectorProvider).put(AccessibilityFragment.class, accessibilityFragmentInjectorProvider).put(SubtitlesFragment.class, subtitlesFragmentInjectorProvider).put(TermsAndConditionsFragment.class, termsAndConditionsFragmentInjectorProvider).put(SettingsFragment.class, settingsFragmentInjectorProvider).put(FaqDetailsFragment.class, faqDetailsFragmentInjectorProvider).put(RatingSettingsFragment.class, ratingSettingsFragmentInjectorProvider).put(PinChangeFragment.class, pinChangeFragmentInjectorProvider).put(PremiumChannelsFragment.class, premiumChannelsFragmentInjectorProvider).put(ContentOptionsFragment.class, contentOptionsFragmentInjectorProvider).put(LockedChannelsFragment.class, lockedChannelsFragmentInjectorProvider).put(MediaLibraryActivity.class, mediaLibraryActivityInjectorProvider).put(MediaLibraryFragment.class, mediaLibraryFragmentInjectorProvider).put(DeepLinkActivity.class, deepLinkActivityInjectorProvider).build(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Returns a new immutable map on each call. Its values are the providers themselves, so a
     * caller gets a factory by calling get() on the entry for a worker class. A worker class that
     * is not listed gives null from Map.get.
     */
    public final Map<Class<? extends ListenableWorker>, Provider<WorkerServiceFactory>> workerFactories() {
        // The raw (Provider) casts let each Provider of a worker-specific factory sit under
        // Provider<WorkerServiceFactory>. The compiler does not check this, so each factory type put
        // here has to implement WorkerServiceFactory. DailyWorker uses the shared InstanceHolder
        // instance, not a field built in the constructor. Six entries match the sizing hint.
        return ImmutableMap.<Class<? extends ListenableWorker>, Provider<WorkerServiceFactory>>builderWithExpectedSize(6).put(GeneralWorker.class, (Provider) generalWorkerFactoryProvider).put(MyTvWorker.class, (Provider) myTvWorkerFactoryProvider).put(OnNowWorker.class, (Provider) onNowWorkerFactoryProvider).put(OnDemandWorker.class, (Provider) onDemandWorkerFactoryProvider).put(FinalWorker.class, (Provider) finalWorkerFactoryProvider).put(DailyWorker.class, (Provider) DailyWorkerFactoryProvider.InstanceHolder.INSTANCE).build();
    }

    /**
     * Passed to the General, MyTv and OnNow worker factory providers; the activity members
     * injectors bypass it and call the static helper on the module instead.
     */
    public Provider<HouseholdRepository> householdRepositoryProvider;
    /**
     * Shared by four worker factory providers: General, MyTv, OnDemand and Final.
     */
    public Provider<ConfigsRepository> configsRepositoryProvider;
    /**
     * Holds the memoized SessionStateController. The general worker factory and every activity
     * view-model factory read it.
     */
    public Provider<SessionStateController> sessionStoreProvider;
    /**
     * Typed to each worker's own factory; widened to WorkerServiceFactory only in workerFactories().
     */
    public Provider<GeneralWorker.Factory> generalWorkerFactoryProvider;
    /**
     * Holds the memoized PlayerEventHub. The field name does not reflect its type.
     */
    public Provider<PlayerEventHub> deviceInfoProvider;
    /**
     * Read only by the MyTv worker factory provider. Activity injection fetches the repository
     * through a static helper instead.
     */
    public Provider<MyTVRepository> myTvRepositoryProvider;
    /**
     * Used only by the MyTv worker factory provider.
     */
    public Provider<PvrRepository> pvrRepositoryProvider;
    /**
     * Captured by both the MyTv and the OnDemand worker factory providers.
     */
    public Provider<OnDemandRepository> onDemandRepositoryProvider;
    /**
     * Captured only by the MyTv worker factory provider.
     */
    public Provider<MediaLibraryRepository> mediaLibraryRepositoryProvider;
    /**
     * Captured by the MyTv and OnDemand worker factory providers.
     */
    public Provider<RecommendationsRepository> recommendationsRepositoryProvider;
    /**
     * Registered under MyTvWorker.class in workerFactories().
     */
    public Provider<MyTvWorker.MyTvWorkerFactory> myTvWorkerFactoryProvider;
    /**
     * Holds the memoized OnboardingManager. The OnNow worker factory provider and the activity
     * view-model factories use it.
     */
    public Provider<OnboardingManager> settingsStoreProvider;
    /**
     * Captured by the OnNow and OnDemand worker factory providers.
     */
    public Provider<EpgRepository> epgRepositoryProvider;
    /**
     * Registered under OnNowWorker.class in workerFactories().
     */
    public Provider<OnNowWorker.OnNowWorkerFactory> onNowWorkerFactoryProvider;
    /**
     * Registered under OnDemandWorker.class in workerFactories().
     */
    public Provider<OnDemandWorker.OnDemandWorkerFactory> onDemandWorkerFactoryProvider;
    /**
     * Registered under FinalWorker.class in workerFactories().
     */
    public Provider<FinalWorker.Factory> finalWorkerFactoryProvider;
    /**
     * The first of 87 injector provider fields. All share the type
     * Provider<AndroidInjector.Factory<?>> so they fit the single value type of the
     * activityInjector() map, and each is assigned exactly once in the constructor.
     */
    public Provider<AndroidInjector.Factory<?>> splashActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> envSelectorActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> ftuActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> welcomeFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> loginFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> accountLoadingFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> ftuPrivacyFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> introFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> workerPreloadActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> livePlaybackActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> nonLivePlaybackActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> folderPlaybackActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> syreTiaActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> trailerPlaybackActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> syreTiaFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> upNextRailFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> upNextFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> topLevelMenuActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> tlmMediaLibraryActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> tlmMyTvFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> tlmSubpageItemInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> onNowFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> tlmOnDemandFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> skipFirstAssetListInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> optionBarFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> mediaLibraryOptionBarFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> myTvActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> myTvHomeFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> myTvSubCategoryActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> wishlistCategoryFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> recordingsCategoryFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> externalCategoryFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> myTvRecordingsCategoryActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> recordingsCategoryRailFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> rentalsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> recordingsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> recordingsRailFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> myTvSingleRecordingManagementActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> myTvRecordingsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> myTvAdultCategoryActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> adultRailFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> zalveLixActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> folderZalveLixActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> zalveLixSingleFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> seriesInfoFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> relatedRailsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> zalveLixRelatedRailsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> zalveLixButtonsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> subscriptionFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> miniPiOptionsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> onDemandActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> onDemandRailsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> firstRailSkippingFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> screenBasedChildrenSubCategoryFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> onDemandFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> baseOnDemandSubCategoryActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> railFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> onDemandBaseFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> headerRailFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> searchActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> searchListenerInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> tvGuideActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> settingsActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> settingsRailFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> settingsContentActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> accountFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> settingsPrivacyFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> licenseNoticeFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> privacyConsentFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> privacySecondLevelFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> ageRatingFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> ageRatingOptionsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> audioLanguageFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> systemLanguageFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> accessibilityFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> subtitlesFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> termsAndConditionsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> settingsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> faqDetailsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> ratingSettingsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> pinChangeFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> premiumChannelsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> contentOptionsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> lockedChannelsFragmentInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> mediaLibraryActivityInjectorProvider;
    public Provider<AndroidInjector.Factory<?>> mediaLibraryFragmentInjectorProvider;
    /**
     * The last injector provider field. It is also the last put in activityInjector(), matching
     * the constructor's order.
     */
    public Provider<AndroidInjector.Factory<?>> deepLinkActivityInjectorProvider;
    /**
     * Holds the memoized RemoteKeyHandler. The constructor assigns it near the end, which is safe
     * because members injectors read it only inside inject().
     */
    public Provider<RemoteKeyHandler> uiStateProvider;
    /**
     * Holds the memoized AnalyticsEventBuilder. Like uiStateProvider, it is read only when inject
     * runs.
     */
    public Provider<AnalyticsEventBuilder> navigatorProvider;
    /**
     * Injector factory for DeepLinkActivity. Its members injector fills four fields, the last
     * being a dispatcher that the activity can use for further injection.
     */
    public static final class DeepLinkActivityInjectorFactory implements AndroidInjector.Factory {
        /**
         * The component whose providers and module the members injector reads when inject runs.
         */
        public final AppComponent component;

        public DeepLinkActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Casting comes before the null check, so a null seed passes this cast and is rejected
            // by requireNonNull on the next line with a NullPointerException. A seed of any other
            // class fails here with ClassCastException.
            DeepLinkActivity input = (DeepLinkActivity) seedInstance;
            Objects.requireNonNull(input);
            // Each create() call makes a new EmptyHolder and a new members injector; nothing is
            // cached between calls.
            return new DeepLinkActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class DeepLinkActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            /**
             * The EmptyHolder received from create(). inject() calls provideViewModelFactory on
             * it.
             */
            public final EmptyHolder holder;

            public DeepLinkActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, DeepLinkActivity deepLinkActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                // inject() casts its own argument, so it works on whichever DeepLinkActivity it is
                // given, not only the seed passed to create(). A null argument fails with
                // NullPointerException at the first field write below.
                DeepLinkActivity injectedInstance = (DeepLinkActivity) arg0;
                // helper gets the RemoteKeyHandler memoized by uiStateProvider, the same object
                // every screen injected by this component receives.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator gets the memoized AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // Twenty-one arguments in a fixed order: the App, then three memoized objects
                // (SessionStateController, OnboardingManager, PlayerEventHub), then seventeen
                // repositories taken from appModule through static helpers or its own provide
                // methods. If this is the first injection on the component, the three get() calls
                // create those shared objects now. Whether the repositories are new on each inject
                // is decided inside AppModule.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // Set last, from a call that builds a new DispatchingAndroidInjector over all 87
                // entries, fragment types included.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for MediaLibraryActivity, with the same four-field shape as the other
     * activity factories.
     */
    public static final class MediaLibraryActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public MediaLibraryActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed slips past this cast and is caught by requireNonNull below; a
            // non-MediaLibraryActivity fails here with ClassCastException.
            MediaLibraryActivity input = (MediaLibraryActivity) seedInstance;
            Objects.requireNonNull(input);
            // A fresh EmptyHolder is made per create() call and passed into the members injector.
            return new MediaLibraryActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class MediaLibraryActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public MediaLibraryActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, MediaLibraryActivity mediaLibraryActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                MediaLibraryActivity injectedInstance = (MediaLibraryActivity) arg0;
                // Shares the component's single RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The same 21-argument call as every activity injector. MediaLibraryRepository is
                // last, obtained from its static helper on appModule rather than from
                // mediaLibraryRepositoryProvider.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // Gives the activity its own dispatcher, newly built by activityInjector().
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for MediaLibraryFragment from app.medialibrary.ui. Fragment injectors set
     * no view-model factory and no dispatcher, only two fields.
     */
    public static final class MediaLibraryFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public MediaLibraryFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and is rejected by requireNonNull on the next line.
            MediaLibraryFragment input = (MediaLibraryFragment) seedInstance;
            Objects.requireNonNull(input);
            // No EmptyHolder here, because the fragment members injector needs only the
            // component's two memoized providers.
            return new MediaLibraryFragmentMembersInjector(component, input);
        }

        public static final class MediaLibraryFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public MediaLibraryFragmentMembersInjector(AppComponent appComponent, MediaLibraryFragment mediaLibraryFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                MediaLibraryFragment injectedInstance = (MediaLibraryFragment) arg0;
                // presenter holds the shared RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher holds the shared AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for LockedChannelsFragment, a settings screen that uses the
     * dataSource/observer field pair rather than presenter/dispatcher.
     */
    public static final class LockedChannelsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public LockedChannelsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed type fails here with ClassCastException; null is caught by the next
            // line.
            LockedChannelsFragment input = (LockedChannelsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new LockedChannelsFragmentMembersInjector(component, input);
        }

        public static final class LockedChannelsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public LockedChannelsFragmentMembersInjector(AppComponent appComponent, LockedChannelsFragment lockedChannelsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                LockedChannelsFragment injectedInstance = (LockedChannelsFragment) arg0;
                // dataSource receives the memoized RemoteKeyHandler, the same value other
                // fragments get under the name presenter.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer receives the memoized AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for ContentOptionsFragment, which uses the presenter/dispatcher pair.
     */
    public static final class ContentOptionsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public ContentOptionsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Cast first, then null check, the order used by every create() in this component.
            ContentOptionsFragment input = (ContentOptionsFragment) seedInstance;
            Objects.requireNonNull(input);
            // A new members injector per call; it holds the component, through which inject
            // reaches the shared providers.
            return new ContentOptionsFragmentMembersInjector(component, input);
        }

        public static final class ContentOptionsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public ContentOptionsFragmentMembersInjector(AppComponent appComponent, ContentOptionsFragment contentOptionsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                ContentOptionsFragment injectedInstance = (ContentOptionsFragment) arg0;
                // The RemoteKeyHandler goes into presenter on this screen.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // The AnalyticsEventBuilder goes into dispatcher.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for PremiumChannelsFragment, which uses the presenter/dispatcher pair.
     */
    public static final class PremiumChannelsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public PremiumChannelsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed survives the cast; requireNonNull then throws NullPointerException.
            PremiumChannelsFragment input = (PremiumChannelsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new PremiumChannelsFragmentMembersInjector(component, input);
        }

        public static final class PremiumChannelsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public PremiumChannelsFragmentMembersInjector(AppComponent appComponent, PremiumChannelsFragment premiumChannelsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                PremiumChannelsFragment injectedInstance = (PremiumChannelsFragment) arg0;
                // Because uiStateProvider memoizes, this is the same RemoteKeyHandler already
                // given to any earlier screen.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // The same memoized AnalyticsEventBuilder as elsewhere.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for PinChangeFragment, which uses the dataSource/observer pair.
     */
    public static final class PinChangeFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public PinChangeFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Anything other than a PinChangeFragment throws ClassCastException here.
            PinChangeFragment input = (PinChangeFragment) seedInstance;
            Objects.requireNonNull(input);
            // No holder is created for fragment injectors; only activity create() methods make an
            // EmptyHolder.
            return new PinChangeFragmentMembersInjector(component, input);
        }

        public static final class PinChangeFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public PinChangeFragmentMembersInjector(AppComponent appComponent, PinChangeFragment pinChangeFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                PinChangeFragment injectedInstance = (PinChangeFragment) arg0;
                // dataSource takes the shared RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer takes the shared AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for RatingSettingsFragment, which uses the presenter/dispatcher pair.
     */
    public static final class RatingSettingsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public RatingSettingsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast narrows the untyped seed; a null seed then reaches requireNonNull.
            RatingSettingsFragment input = (RatingSettingsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new RatingSettingsFragmentMembersInjector(component, input);
        }

        public static final class RatingSettingsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public RatingSettingsFragmentMembersInjector(AppComponent appComponent, RatingSettingsFragment ratingSettingsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                RatingSettingsFragment injectedInstance = (RatingSettingsFragment) arg0;
                // presenter is filled from uiStateProvider when inject runs, not when the injector
                // is built.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher is filled from navigatorProvider at the same moment.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for FaqDetailsFragment, which uses the dataSource/observer pair.
     */
    public static final class FaqDetailsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public FaqDetailsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A seed of another class throws ClassCastException before the null check.
            FaqDetailsFragment input = (FaqDetailsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new FaqDetailsFragmentMembersInjector(component, input);
        }

        public static final class FaqDetailsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public FaqDetailsFragmentMembersInjector(AppComponent appComponent, FaqDetailsFragment faqDetailsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                FaqDetailsFragment injectedInstance = (FaqDetailsFragment) arg0;
                // Writes the memoized RemoteKeyHandler into dataSource.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // Writes the memoized AnalyticsEventBuilder into observer.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for SettingsFragment from app.settings.screens, which uses the
     * presenter/dispatcher pair.
     */
    public static final class SettingsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public SettingsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and fails at requireNonNull.
            SettingsFragment input = (SettingsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new SettingsFragmentMembersInjector(component, input);
        }

        public static final class SettingsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public SettingsFragmentMembersInjector(AppComponent appComponent, SettingsFragment settingsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                SettingsFragment injectedInstance = (SettingsFragment) arg0;
                // presenter gets the component-wide RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher gets the component-wide AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for TermsAndConditionsFragment, which uses the dataSource/observer pair.
     */
    public static final class TermsAndConditionsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public TermsAndConditionsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Wrong types fail here; null fails on the next line.
            TermsAndConditionsFragment input = (TermsAndConditionsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new TermsAndConditionsFragmentMembersInjector(component, input);
        }

        public static final class TermsAndConditionsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public TermsAndConditionsFragmentMembersInjector(AppComponent appComponent, TermsAndConditionsFragment termsAndConditionsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                TermsAndConditionsFragment injectedInstance = (TermsAndConditionsFragment) arg0;
                // The RemoteKeyHandler lands in dataSource.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // The AnalyticsEventBuilder lands in observer.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for SubtitlesFragment, which uses the presenter/dispatcher pair.
     */
    public static final class SubtitlesFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public SubtitlesFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Cast and null check guard the members injector against a bad seed.
            SubtitlesFragment input = (SubtitlesFragment) seedInstance;
            Objects.requireNonNull(input);
            return new SubtitlesFragmentMembersInjector(component, input);
        }

        public static final class SubtitlesFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public SubtitlesFragmentMembersInjector(AppComponent appComponent, SubtitlesFragment subtitlesFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                SubtitlesFragment injectedInstance = (SubtitlesFragment) arg0;
                // presenter shares the single RemoteKeyHandler instance.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher shares the single AnalyticsEventBuilder instance.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for AccessibilityFragment, which uses the presenter/dispatcher pair.
     */
    public static final class AccessibilityFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public AccessibilityFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // ClassCastException for a wrong seed type, NullPointerException one line later for
            // null.
            AccessibilityFragment input = (AccessibilityFragment) seedInstance;
            Objects.requireNonNull(input);
            return new AccessibilityFragmentMembersInjector(component, input);
        }

        public static final class AccessibilityFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public AccessibilityFragmentMembersInjector(AppComponent appComponent, AccessibilityFragment accessibilityFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                AccessibilityFragment injectedInstance = (AccessibilityFragment) arg0;
                // Reads uiStateProvider at inject time; the field was assigned at the end of the
                // component constructor.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // Reads navigatorProvider at inject time.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for SystemLanguageFragment, which uses the presenter/dispatcher pair.
     */
    public static final class SystemLanguageFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public SystemLanguageFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Narrowing cast on the seed; null passes through to requireNonNull.
            SystemLanguageFragment input = (SystemLanguageFragment) seedInstance;
            Objects.requireNonNull(input);
            return new SystemLanguageFragmentMembersInjector(component, input);
        }

        public static final class SystemLanguageFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public SystemLanguageFragmentMembersInjector(AppComponent appComponent, SystemLanguageFragment systemLanguageFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                SystemLanguageFragment injectedInstance = (SystemLanguageFragment) arg0;
                // presenter gets the memoized RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher gets the memoized AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for AudioLanguageFragment, which uses the presenter/dispatcher pair.
     */
    public static final class AudioLanguageFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public AudioLanguageFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A seed of any other class fails here.
            AudioLanguageFragment input = (AudioLanguageFragment) seedInstance;
            Objects.requireNonNull(input);
            return new AudioLanguageFragmentMembersInjector(component, input);
        }

        public static final class AudioLanguageFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public AudioLanguageFragmentMembersInjector(AppComponent appComponent, AudioLanguageFragment audioLanguageFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                AudioLanguageFragment injectedInstance = (AudioLanguageFragment) arg0;
                // Same RemoteKeyHandler as every other injected screen.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // Same AnalyticsEventBuilder as every other injected screen.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for AgeRatingOptionsFragment, which uses the presenter/dispatcher pair.
     */
    public static final class AgeRatingOptionsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public AgeRatingOptionsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast precedes the null check, so null gets one line further before failing.
            AgeRatingOptionsFragment input = (AgeRatingOptionsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new AgeRatingOptionsFragmentMembersInjector(component, input);
        }

        public static final class AgeRatingOptionsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public AgeRatingOptionsFragmentMembersInjector(AppComponent appComponent, AgeRatingOptionsFragment ageRatingOptionsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                AgeRatingOptionsFragment injectedInstance = (AgeRatingOptionsFragment) arg0;
                // presenter is set from the shared RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher is set from the shared AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for AgeRatingFragment, which is separate from AgeRatingOptionsFragment and
     * has its own map key; it uses the presenter/dispatcher pair.
     */
    public static final class AgeRatingFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public AgeRatingFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed type throws ClassCastException; null reaches requireNonNull.
            AgeRatingFragment input = (AgeRatingFragment) seedInstance;
            Objects.requireNonNull(input);
            return new AgeRatingFragmentMembersInjector(component, input);
        }

        public static final class AgeRatingFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public AgeRatingFragmentMembersInjector(AppComponent appComponent, AgeRatingFragment ageRatingFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                AgeRatingFragment injectedInstance = (AgeRatingFragment) arg0;
                // presenter takes the memoized RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher takes the memoized AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for PrivacySecondLevelFragment, which uses the dataSource/observer pair.
     */
    public static final class PrivacySecondLevelFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public PrivacySecondLevelFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast on the seed; a null seed is stopped on the next line.
            PrivacySecondLevelFragment input = (PrivacySecondLevelFragment) seedInstance;
            Objects.requireNonNull(input);
            return new PrivacySecondLevelFragmentMembersInjector(component, input);
        }

        public static final class PrivacySecondLevelFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public PrivacySecondLevelFragmentMembersInjector(AppComponent appComponent, PrivacySecondLevelFragment privacySecondLevelFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                PrivacySecondLevelFragment injectedInstance = (PrivacySecondLevelFragment) arg0;
                // dataSource takes the shared RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer takes the shared AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for PrivacyConsentFragment, which uses the dataSource/observer pair.
     */
    public static final class PrivacyConsentFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public PrivacyConsentFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A non-PrivacyConsentFragment seed fails here.
            PrivacyConsentFragment input = (PrivacyConsentFragment) seedInstance;
            Objects.requireNonNull(input);
            return new PrivacyConsentFragmentMembersInjector(component, input);
        }

        public static final class PrivacyConsentFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public PrivacyConsentFragmentMembersInjector(AppComponent appComponent, PrivacyConsentFragment privacyConsentFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                PrivacyConsentFragment injectedInstance = (PrivacyConsentFragment) arg0;
                // Writes the memoized RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // Writes the memoized AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for LicenseNoticeFragment, which uses the dataSource/observer pair.
     */
    public static final class LicenseNoticeFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public LicenseNoticeFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Cast then null check, as in every create() here.
            LicenseNoticeFragment input = (LicenseNoticeFragment) seedInstance;
            Objects.requireNonNull(input);
            return new LicenseNoticeFragmentMembersInjector(component, input);
        }

        public static final class LicenseNoticeFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public LicenseNoticeFragmentMembersInjector(AppComponent appComponent, LicenseNoticeFragment licenseNoticeFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                LicenseNoticeFragment injectedInstance = (LicenseNoticeFragment) arg0;
                // dataSource is the component-wide RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer is the component-wide AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for app.settings.screens.PrivacyFragment, the imported one.
     * app.ftu.PrivacyFragment has its own factory further down.
     */
    public static final class PrivacyFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public PrivacyFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Because the simple name resolves to the settings package through the import, an
            // app.ftu.PrivacyFragment passed here would fail the cast with ClassCastException.
            PrivacyFragment input = (PrivacyFragment) seedInstance;
            Objects.requireNonNull(input);
            return new PrivacyFragmentMembersInjector(component, input);
        }

        public static final class PrivacyFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public PrivacyFragmentMembersInjector(AppComponent appComponent, PrivacyFragment privacyFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                PrivacyFragment injectedInstance = (PrivacyFragment) arg0;
                // dataSource receives the shared RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer receives the shared AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for AccountFragment, which uses the dataSource/observer pair.
     */
    public static final class AccountFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public AccountFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Wrong seed class throws here; null is caught one line later.
            AccountFragment input = (AccountFragment) seedInstance;
            Objects.requireNonNull(input);
            return new AccountFragmentMembersInjector(component, input);
        }

        public static final class AccountFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public AccountFragmentMembersInjector(AppComponent appComponent, AccountFragment accountFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                AccountFragment injectedInstance = (AccountFragment) arg0;
                // Sets the memoized RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // Sets the memoized AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for SettingsContentActivity, which follows the four-field activity shape.
     */
    public static final class SettingsContentActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public SettingsContentActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and is rejected by requireNonNull below.
            SettingsContentActivity input = (SettingsContentActivity) seedInstance;
            Objects.requireNonNull(input);
            // A new EmptyHolder accompanies each new members injector.
            return new SettingsContentActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class SettingsContentActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            /**
             * The holder whose provideViewModelFactory builds this activity's view-model factory.
             */
            public final EmptyHolder holder;

            public SettingsContentActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, SettingsContentActivity settingsContentActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                SettingsContentActivity injectedInstance = (SettingsContentActivity) arg0;
                // helper is the shared RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator is the shared AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The full 21-argument view-model factory call. Its three get() calls return the
                // same memoized session, onboarding and PlayerEventHub objects given to every
                // other activity.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // A new dispatcher over the 87-entry map, so fragments keyed there can be resolved
                // through this activity's field.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for SettingsRailFragment, which uses the presenter/dispatcher pair.
     */
    public static final class SettingsRailFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public SettingsRailFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A seed of another class throws ClassCastException.
            SettingsRailFragment input = (SettingsRailFragment) seedInstance;
            Objects.requireNonNull(input);
            return new SettingsRailFragmentMembersInjector(component, input);
        }

        public static final class SettingsRailFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public SettingsRailFragmentMembersInjector(AppComponent appComponent, SettingsRailFragment settingsRailFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                SettingsRailFragment injectedInstance = (SettingsRailFragment) arg0;
                // presenter gets the memoized RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher gets the memoized AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for SettingsActivity, with the activity shape: helper, navigator,
     * viewModelFactory, androidInjector.
     */
    public static final class SettingsActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public SettingsActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast narrows the seed; null falls to requireNonNull on the next line.
            SettingsActivity input = (SettingsActivity) seedInstance;
            Objects.requireNonNull(input);
            // Each create() builds a fresh EmptyHolder.
            return new SettingsActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class SettingsActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public SettingsActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, SettingsActivity settingsActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                SettingsActivity injectedInstance = (SettingsActivity) arg0;
                // The shared RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // The shared AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The view-model factory is rebuilt on every inject, from the same three memoized
                // objects plus repositories fetched from appModule at this moment.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // Assigned after the view-model factory; each inject builds a separate dispatcher
                // instance.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for TVGuideActivity, with the activity shape.
     */
    public static final class TVGuideActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public TVGuideActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Anything other than a TVGuideActivity fails here.
            TVGuideActivity input = (TVGuideActivity) seedInstance;
            Objects.requireNonNull(input);
            // A fresh holder and members injector per create() call.
            return new TVGuideActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class TVGuideActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public TVGuideActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, TVGuideActivity tVGuideActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                TVGuideActivity injectedInstance = (TVGuideActivity) arg0;
                // helper gets the memoized RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator gets the memoized AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // EpgRepository, the eighth argument, comes from its static helper on appModule,
                // not from epgRepositoryProvider, which only the worker factories use.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // A new dispatcher built by activityInjector().
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for CardCallback. It is a key in activityInjector() like the fragments
     * and gets the presenter and dispatcher fields.
     */
    public static final class SearchListenerInjectorFactory implements AndroidInjector.Factory {
        /**
         * The component through which inject reaches the two memoized providers.
         */
        public final AppComponent component;

        public SearchListenerInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast; requireNonNull on the next line rejects it.
            CardCallback input = (CardCallback) seedInstance;
            Objects.requireNonNull(input);
            // No holder is needed; CardCallback gets only the two shared objects.
            return new SearchListenerMembersInjector(component, input);
        }

        public static final class SearchListenerMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public SearchListenerMembersInjector(AppComponent appComponent, CardCallback searchListener) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                CardCallback injectedInstance = (CardCallback) arg0;
                // presenter on the listener gets the shared RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher on the listener gets the shared AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for SearchActivity, with the activity shape.
     */
    public static final class SearchActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public SearchActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed type throws ClassCastException here.
            SearchActivity input = (SearchActivity) seedInstance;
            Objects.requireNonNull(input);
            // A new EmptyHolder is made for this injector.
            return new SearchActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class SearchActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public SearchActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, SearchActivity searchActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                SearchActivity injectedInstance = (SearchActivity) arg0;
                // The component-wide RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // The component-wide AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The search repository, the eleventh argument, comes from
                // appModule.provideSearchRepository(); it has no provider field in this component.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // The activity's own dispatcher over all 87 keys, CardCallback included.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for HeaderRailFragment from e.h.d.s.ondemand, which uses the
     * presenter/dispatcher pair.
     */
    public static final class HeaderRailFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public HeaderRailFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast comes before the null check.
            HeaderRailFragment input = (HeaderRailFragment) seedInstance;
            Objects.requireNonNull(input);
            return new HeaderRailFragmentMembersInjector(component, input);
        }

        public static final class HeaderRailFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public HeaderRailFragmentMembersInjector(AppComponent appComponent, HeaderRailFragment headerRailFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                HeaderRailFragment injectedInstance = (HeaderRailFragment) arg0;
                // Sets presenter from uiStateProvider.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // Sets dispatcher from navigatorProvider.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for OnDemandBaseFragment, which uses the presenter/dispatcher pair.
     */
    public static final class OnDemandBaseFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public OnDemandBaseFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A seed that is not an OnDemandBaseFragment fails here with ClassCastException.
            OnDemandBaseFragment input = (OnDemandBaseFragment) seedInstance;
            Objects.requireNonNull(input);
            return new OnDemandBaseFragmentMembersInjector(component, input);
        }

        public static final class OnDemandBaseFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public OnDemandBaseFragmentMembersInjector(AppComponent appComponent, OnDemandBaseFragment onDemandBaseFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                OnDemandBaseFragment injectedInstance = (OnDemandBaseFragment) arg0;
                // Memoized RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // Memoized AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for RailFragment from e.h.d.s.ondemand, which uses the presenter/dispatcher
     * pair.
     */
    public static final class RailFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public RailFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed is not caught by the cast; the next line catches it.
            RailFragment input = (RailFragment) seedInstance;
            Objects.requireNonNull(input);
            return new RailFragmentMembersInjector(component, input);
        }

        public static final class RailFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public RailFragmentMembersInjector(AppComponent appComponent, RailFragment railFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                RailFragment injectedInstance = (RailFragment) arg0;
                // presenter is the shared RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher is the shared AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for BaseOnDemandSubCategoryActivity, with the activity shape.
     */
    public static final class BaseOnDemandSubCategoryActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public BaseOnDemandSubCategoryActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The dispatcher looks this factory up by the exact class key; the cast then fails
            // only if a caller invokes create() directly with another type.
            BaseOnDemandSubCategoryActivity input = (BaseOnDemandSubCategoryActivity) seedInstance;
            Objects.requireNonNull(input);
            // Fresh holder, fresh members injector.
            return new BaseOnDemandSubCategoryActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class BaseOnDemandSubCategoryActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public BaseOnDemandSubCategoryActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, BaseOnDemandSubCategoryActivity baseOnDemandSubCategoryActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                BaseOnDemandSubCategoryActivity injectedInstance = (BaseOnDemandSubCategoryActivity) arg0;
                // helper gets the shared RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator gets the shared AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The same view-model factory arguments as the other 25 activity injectors, in the
                // same order.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // A new dispatcher from activityInjector().
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for app.ondemand.base.OnDemandFragment, the imported one. The
     * app.tlm.ondemand class of the same name has a separate factory.
     */
    public static final class OnDemandFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public OnDemandFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // An app.tlm.ondemand.OnDemandFragment would fail this cast, since the simple name
            // resolves to the imported class.
            OnDemandFragment input = (OnDemandFragment) seedInstance;
            Objects.requireNonNull(input);
            return new OnDemandFragmentMembersInjector(component, input);
        }

        public static final class OnDemandFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public OnDemandFragmentMembersInjector(AppComponent appComponent, OnDemandFragment onDemandFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                OnDemandFragment injectedInstance = (OnDemandFragment) arg0;
                // presenter receives the memoized RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher receives the memoized AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for ScreenBasedChildrenSubCategoryFragment from e.h.d.s.ondemand, which
     * uses the presenter/dispatcher pair.
     */
    public static final class ScreenBasedChildrenSubCategoryFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public ScreenBasedChildrenSubCategoryFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Cast first; null is handled by requireNonNull next.
            ScreenBasedChildrenSubCategoryFragment input = (ScreenBasedChildrenSubCategoryFragment) seedInstance;
            Objects.requireNonNull(input);
            return new ScreenBasedChildrenSubCategoryFragmentMembersInjector(component, input);
        }

        public static final class ScreenBasedChildrenSubCategoryFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public ScreenBasedChildrenSubCategoryFragmentMembersInjector(AppComponent appComponent, ScreenBasedChildrenSubCategoryFragment screenBasedChildrenSubCategoryFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                ScreenBasedChildrenSubCategoryFragment injectedInstance = (ScreenBasedChildrenSubCategoryFragment) arg0;
                // Shared RemoteKeyHandler into presenter.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // Shared AnalyticsEventBuilder into dispatcher.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for FirstRailSkippingFragment, which uses the presenter/dispatcher pair.
     */
    public static final class FirstRailSkippingFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public FirstRailSkippingFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A seed of the wrong class throws ClassCastException.
            FirstRailSkippingFragment input = (FirstRailSkippingFragment) seedInstance;
            Objects.requireNonNull(input);
            return new FirstRailSkippingFragmentMembersInjector(component, input);
        }

        public static final class FirstRailSkippingFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public FirstRailSkippingFragmentMembersInjector(AppComponent appComponent, FirstRailSkippingFragment firstRailSkippingFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                FirstRailSkippingFragment injectedInstance = (FirstRailSkippingFragment) arg0;
                // presenter gets the single RemoteKeyHandler instance.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher gets the single AnalyticsEventBuilder instance.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for OnDemandRailsFragment, which uses the presenter/dispatcher pair.
     */
    public static final class OnDemandRailsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public OnDemandRailsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and fails at the null check.
            OnDemandRailsFragment input = (OnDemandRailsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new OnDemandRailsFragmentMembersInjector(component, input);
        }

        public static final class OnDemandRailsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public OnDemandRailsFragmentMembersInjector(AppComponent appComponent, OnDemandRailsFragment onDemandRailsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                OnDemandRailsFragment injectedInstance = (OnDemandRailsFragment) arg0;
                // Set from the memoized uiStateProvider.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // Set from the memoized navigatorProvider.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for OnDemandActivity, with the activity shape.
     */
    public static final class OnDemandActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public OnDemandActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed type fails here; null fails on the next line.
            OnDemandActivity input = (OnDemandActivity) seedInstance;
            Objects.requireNonNull(input);
            // A new EmptyHolder per create().
            return new OnDemandActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class OnDemandActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public OnDemandActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, OnDemandActivity onDemandActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                OnDemandActivity injectedInstance = (OnDemandActivity) arg0;
                // helper is the RemoteKeyHandler shared across the component.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator is the AnalyticsEventBuilder shared across the component.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // OnDemandRepository is the tenth argument here, fetched through its static
                // helper; onDemandRepositoryProvider feeds only the MyTv and OnDemand worker
                // factories.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // This activity gets its own dispatcher over the 87 providers.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for MiniPiOptionsFragment from playback.minipi, which uses the
     * dataSource/observer pair.
     */
    public static final class MiniPiOptionsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public MiniPiOptionsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Cast then null check on the seed.
            MiniPiOptionsFragment input = (MiniPiOptionsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new MiniPiOptionsFragmentMembersInjector(component, input);
        }

        public static final class MiniPiOptionsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public MiniPiOptionsFragmentMembersInjector(AppComponent appComponent, MiniPiOptionsFragment miniPiOptionsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                MiniPiOptionsFragment injectedInstance = (MiniPiOptionsFragment) arg0;
                // dataSource takes the memoized RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer takes the memoized AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for SubscriptionFragment from app.zalvelix.buttons, which uses the
     * dataSource/observer pair.
     */
    public static final class SubscriptionFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public SubscriptionFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed class throws ClassCastException.
            SubscriptionFragment input = (SubscriptionFragment) seedInstance;
            Objects.requireNonNull(input);
            return new SubscriptionFragmentMembersInjector(component, input);
        }

        public static final class SubscriptionFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public SubscriptionFragmentMembersInjector(AppComponent appComponent, SubscriptionFragment subscriptionFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                SubscriptionFragment injectedInstance = (SubscriptionFragment) arg0;
                // dataSource gets the shared RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer gets the shared AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for ZalveLixButtonsFragment, using the dataSource and observer fields.
     */
    public static final class ZalveLixButtonsFragmentInjectorFactory implements AndroidInjector.Factory {
        /**
         * The only state the factory keeps; each members injector it creates gets the same
         * reference.
         */
        public final AppComponent component;

        public ZalveLixButtonsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes this cast and is rejected on the next line.
            ZalveLixButtonsFragment input = (ZalveLixButtonsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new ZalveLixButtonsFragmentMembersInjector(component, input);
        }

        public static final class ZalveLixButtonsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public ZalveLixButtonsFragmentMembersInjector(AppComponent appComponent, ZalveLixButtonsFragment zalveLixButtonsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                ZalveLixButtonsFragment injectedInstance = (ZalveLixButtonsFragment) arg0;
                // The memoized RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // The memoized AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for ZalveLixRelatedRailsFragment, using the presenter and dispatcher
     * fields.
     */
    public static final class ZalveLixRelatedRailsFragmentInjectorFactory implements AndroidInjector.Factory {
        /**
         * The component handed to each members injector this factory builds.
         */
        public final AppComponent component;

        public ZalveLixRelatedRailsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed type throws ClassCastException before the null check.
            ZalveLixRelatedRailsFragment input = (ZalveLixRelatedRailsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new ZalveLixRelatedRailsFragmentMembersInjector(component, input);
        }

        public static final class ZalveLixRelatedRailsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public ZalveLixRelatedRailsFragmentMembersInjector(AppComponent appComponent, ZalveLixRelatedRailsFragment zalveLixRelatedRailsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                ZalveLixRelatedRailsFragment injectedInstance = (ZalveLixRelatedRailsFragment) arg0;
                // The shared RemoteKeyHandler, read from uiStateProvider at inject time.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // The shared AnalyticsEventBuilder, read from navigatorProvider at inject time.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for RelatedRailsFragment, which is distinct from
     * ZalveLixRelatedRailsFragment and has its own map key; it uses the presenter/dispatcher pair.
     */
    public static final class RelatedRailsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public RelatedRailsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast narrows the seed; null is caught next.
            RelatedRailsFragment input = (RelatedRailsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new RelatedRailsFragmentMembersInjector(component, input);
        }

        public static final class RelatedRailsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public RelatedRailsFragmentMembersInjector(AppComponent appComponent, RelatedRailsFragment relatedRailsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                RelatedRailsFragment injectedInstance = (RelatedRailsFragment) arg0;
                // presenter is the shared RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher is the shared AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for SeriesInfoFragment, which uses the dataSource/observer pair.
     */
    public static final class SeriesInfoFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public SeriesInfoFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A seed that is not a SeriesInfoFragment fails here.
            SeriesInfoFragment input = (SeriesInfoFragment) seedInstance;
            Objects.requireNonNull(input);
            return new SeriesInfoFragmentMembersInjector(component, input);
        }

        public static final class SeriesInfoFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public SeriesInfoFragmentMembersInjector(AppComponent appComponent, SeriesInfoFragment seriesInfoFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                SeriesInfoFragment injectedInstance = (SeriesInfoFragment) arg0;
                // Writes the component's RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // Writes the component's AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for ZalveLixSingleFragment, using the dataSource and observer fields.
     */
    public static final class ZalveLixSingleFragmentInjectorFactory implements AndroidInjector.Factory {
        /**
         * The component reference passed through to the members injector.
         */
        public final AppComponent component;

        public ZalveLixSingleFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and fails at requireNonNull.
            ZalveLixSingleFragment input = (ZalveLixSingleFragment) seedInstance;
            Objects.requireNonNull(input);
            return new ZalveLixSingleFragmentMembersInjector(component, input);
        }

        public static final class ZalveLixSingleFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public ZalveLixSingleFragmentMembersInjector(AppComponent appComponent, ZalveLixSingleFragment zalveLixSingleFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                ZalveLixSingleFragment injectedInstance = (ZalveLixSingleFragment) arg0;
                // dataSource holds the memoized RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer holds the memoized AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for FolderZalveLixActivity, following the activity pattern.
     */
    public static final class FolderZalveLixActivityInjectorFactory implements AndroidInjector.Factory {
        /**
         * The component whose module and providers feed this activity's four fields.
         */
        public final AppComponent component;

        public FolderZalveLixActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed type throws ClassCastException here.
            FolderZalveLixActivity input = (FolderZalveLixActivity) seedInstance;
            Objects.requireNonNull(input);
            // Each create() supplies a new EmptyHolder.
            return new FolderZalveLixActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class FolderZalveLixActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public FolderZalveLixActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, FolderZalveLixActivity folderZalveLixActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                FolderZalveLixActivity injectedInstance = (FolderZalveLixActivity) arg0;
                // helper gets the shared RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator gets the shared AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The ZalveLix repository is the sixteenth argument, taken from
                // appModule.provideZalveLixRepository(); the rest of the call matches the other
                // activity injectors.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // A fresh dispatcher for this activity.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for ZalveLixActivity, following the activity pattern.
     */
    public static final class ZalveLixActivityInjectorFactory implements AndroidInjector.Factory {
        /**
         * The component used by each members injector created here.
         */
        public final AppComponent component;

        public ZalveLixActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed gets through the cast; requireNonNull stops it next.
            ZalveLixActivity input = (ZalveLixActivity) seedInstance;
            Objects.requireNonNull(input);
            // A fresh holder per call.
            return new ZalveLixActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class ZalveLixActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public ZalveLixActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, ZalveLixActivity zalveLixActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                ZalveLixActivity injectedInstance = (ZalveLixActivity) arg0;
                // The memoized RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // The memoized AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // Builds the view-model factory from the App, three memoized objects and seventeen
                // repositories, in the same order as every activity injector.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // The activity's own dispatcher, set after the other three fields.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for AdultRailFragment from mytv.rail, which uses the presenter/dispatcher
     * pair.
     */
    public static final class AdultRailFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public AdultRailFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Cast then null check.
            AdultRailFragment input = (AdultRailFragment) seedInstance;
            Objects.requireNonNull(input);
            return new AdultRailFragmentMembersInjector(component, input);
        }

        public static final class AdultRailFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public AdultRailFragmentMembersInjector(AppComponent appComponent, AdultRailFragment adultRailFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                AdultRailFragment injectedInstance = (AdultRailFragment) arg0;
                // presenter takes the shared RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher takes the shared AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for MyTvAdultCategoryActivity, with the activity shape.
     */
    public static final class MyTvAdultCategoryActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public MyTvAdultCategoryActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed type fails with ClassCastException.
            MyTvAdultCategoryActivity input = (MyTvAdultCategoryActivity) seedInstance;
            Objects.requireNonNull(input);
            // A new EmptyHolder per create() call.
            return new MyTvAdultCategoryActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class MyTvAdultCategoryActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public MyTvAdultCategoryActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, MyTvAdultCategoryActivity myTvAdultCategoryActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                MyTvAdultCategoryActivity injectedInstance = (MyTvAdultCategoryActivity) arg0;
                // The component-wide RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // The component-wide AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // MyTVRepository, the seventh argument, comes from MyTvRepositoryProvider's static
                // helper rather than from the myTvRepositoryProvider field.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // A new dispatcher over the 87 keys, which include AdultRailFragment.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for MyTvRecordingsFragment, which uses the presenter/dispatcher pair.
     */
    public static final class MyTvRecordingsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public MyTvRecordingsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and is stopped by the next line.
            MyTvRecordingsFragment input = (MyTvRecordingsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new MyTvRecordingsFragmentMembersInjector(component, input);
        }

        public static final class MyTvRecordingsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public MyTvRecordingsFragmentMembersInjector(AppComponent appComponent, MyTvRecordingsFragment myTvRecordingsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                MyTvRecordingsFragment injectedInstance = (MyTvRecordingsFragment) arg0;
                // presenter is set to the memoized RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher is set to the memoized AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for MyTvSingleRecordingManagementActivity, with the activity shape.
     */
    public static final class MyTvSingleRecordingManagementActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public MyTvSingleRecordingManagementActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Anything other than this activity type throws here.
            MyTvSingleRecordingManagementActivity input = (MyTvSingleRecordingManagementActivity) seedInstance;
            Objects.requireNonNull(input);
            // A fresh holder is paired with each members injector.
            return new MyTvSingleRecordingManagementActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class MyTvSingleRecordingManagementActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public MyTvSingleRecordingManagementActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, MyTvSingleRecordingManagementActivity myTvSingleRecordingManagementActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                MyTvSingleRecordingManagementActivity injectedInstance = (MyTvSingleRecordingManagementActivity) arg0;
                // helper is the shared RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator is the shared AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // PvrRepository, the twelfth argument, comes from its static helper on appModule;
                // pvrRepositoryProvider is used only by the MyTv worker factory.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // Set last, from a newly built dispatcher.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for RecordingsRailFragment, which uses the presenter/dispatcher pair.
     */
    public static final class RecordingsRailFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public RecordingsRailFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed class fails here.
            RecordingsRailFragment input = (RecordingsRailFragment) seedInstance;
            Objects.requireNonNull(input);
            return new RecordingsRailFragmentMembersInjector(component, input);
        }

        public static final class RecordingsRailFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public RecordingsRailFragmentMembersInjector(AppComponent appComponent, RecordingsRailFragment recordingsRailFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                RecordingsRailFragment injectedInstance = (RecordingsRailFragment) arg0;
                // Memoized RemoteKeyHandler into presenter.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // Memoized AnalyticsEventBuilder into dispatcher.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for RecordingsFragment from app.recordings.rail, which uses the
     * presenter/dispatcher pair.
     */
    public static final class RecordingsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public RecordingsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast precedes requireNonNull, so null fails one line later.
            RecordingsFragment input = (RecordingsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new RecordingsFragmentMembersInjector(component, input);
        }

        public static final class RecordingsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public RecordingsFragmentMembersInjector(AppComponent appComponent, RecordingsFragment recordingsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                RecordingsFragment injectedInstance = (RecordingsFragment) arg0;
                // presenter gets the shared RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher gets the shared AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for RentalsFragment, which uses the presenter/dispatcher pair.
     */
    public static final class RentalsFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public RentalsFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A seed that is not a RentalsFragment throws ClassCastException.
            RentalsFragment input = (RentalsFragment) seedInstance;
            Objects.requireNonNull(input);
            return new RentalsFragmentMembersInjector(component, input);
        }

        public static final class RentalsFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public RentalsFragmentMembersInjector(AppComponent appComponent, RentalsFragment rentalsFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                RentalsFragment injectedInstance = (RentalsFragment) arg0;
                // The component-wide RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // The component-wide AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for app.mytv.recordings.category.RecordingsCategoryFragment, using the presenter and dispatcher
     * fields.
     */
    public static final class RecordingsCategoryRailFragmentInjectorFactory implements AndroidInjector.Factory {
        /**
         * The component shared by every members injector from this factory.
         */
        public final AppComponent component;

        public RecordingsCategoryRailFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The fully qualified name is required because the simple name
            // RecordingsCategoryFragment is imported from app.recordings.rail. A seed of that
            // other class fails this cast.
            app.mytv.recordings.category.RecordingsCategoryFragment input = (app.mytv.recordings.category.RecordingsCategoryFragment) seedInstance;
            Objects.requireNonNull(input);
            // A new members injector per call, built around the component alone.
            return new RecordingsCategoryRailFragmentMembersInjector(component, input);
        }

        public static final class RecordingsCategoryRailFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public RecordingsCategoryRailFragmentMembersInjector(AppComponent appComponent, app.mytv.recordings.category.RecordingsCategoryFragment recordingsCategoryRailFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                app.mytv.recordings.category.RecordingsCategoryFragment injectedInstance = (app.mytv.recordings.category.RecordingsCategoryFragment) arg0;
                // presenter gets the memoized RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher gets the memoized AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for MyTvRecordingsCategoryActivity, with the activity shape.
     */
    public static final class MyTvRecordingsCategoryActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public MyTvRecordingsCategoryActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and is rejected next.
            MyTvRecordingsCategoryActivity input = (MyTvRecordingsCategoryActivity) seedInstance;
            Objects.requireNonNull(input);
            // Each create() pairs a fresh EmptyHolder with a new members injector.
            return new MyTvRecordingsCategoryActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class MyTvRecordingsCategoryActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public MyTvRecordingsCategoryActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, MyTvRecordingsCategoryActivity myTvRecordingsCategoryActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                MyTvRecordingsCategoryActivity injectedInstance = (MyTvRecordingsCategoryActivity) arg0;
                // helper is the shared RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator is the shared AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // Same 21 arguments, same order as the other activity injectors.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // The activity's own dispatcher; its 87 keys include both
                // RecordingsCategoryFragment classes.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for ExternalCategoryFragment, which uses the presenter/dispatcher pair.
     */
    public static final class ExternalCategoryFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public ExternalCategoryFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed type throws here.
            ExternalCategoryFragment input = (ExternalCategoryFragment) seedInstance;
            Objects.requireNonNull(input);
            return new ExternalCategoryFragmentMembersInjector(component, input);
        }

        public static final class ExternalCategoryFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public ExternalCategoryFragmentMembersInjector(AppComponent appComponent, ExternalCategoryFragment externalCategoryFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                ExternalCategoryFragment injectedInstance = (ExternalCategoryFragment) arg0;
                // presenter takes the memoized RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher takes the memoized AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for RecordingsCategoryFragment from app.recordings.rail, the imported one;
     * the app.mytv.recordings.category class has its own factory above.
     */
    public static final class RecordingsCategoryFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public RecordingsCategoryFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The simple name here resolves to the imported app.recordings.rail class.
            RecordingsCategoryFragment input = (RecordingsCategoryFragment) seedInstance;
            Objects.requireNonNull(input);
            return new RecordingsCategoryFragmentMembersInjector(component, input);
        }

        public static final class RecordingsCategoryFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public RecordingsCategoryFragmentMembersInjector(AppComponent appComponent, RecordingsCategoryFragment recordingsCategoryFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                RecordingsCategoryFragment injectedInstance = (RecordingsCategoryFragment) arg0;
                // Sets presenter from uiStateProvider.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // Sets dispatcher from navigatorProvider.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for WishlistCategoryFragment, which uses the presenter/dispatcher pair.
     */
    public static final class WishlistCategoryFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public WishlistCategoryFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and fails at requireNonNull.
            WishlistCategoryFragment input = (WishlistCategoryFragment) seedInstance;
            Objects.requireNonNull(input);
            return new WishlistCategoryFragmentMembersInjector(component, input);
        }

        public static final class WishlistCategoryFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public WishlistCategoryFragmentMembersInjector(AppComponent appComponent, WishlistCategoryFragment wishlistCategoryFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                WishlistCategoryFragment injectedInstance = (WishlistCategoryFragment) arg0;
                // The shared RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // The shared AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for MyTvSubCategoryActivity, with the activity shape.
     */
    public static final class MyTvSubCategoryActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public MyTvSubCategoryActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A seed of the wrong class throws ClassCastException.
            MyTvSubCategoryActivity input = (MyTvSubCategoryActivity) seedInstance;
            Objects.requireNonNull(input);
            // A new holder per create() call.
            return new MyTvSubCategoryActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class MyTvSubCategoryActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public MyTvSubCategoryActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, MyTvSubCategoryActivity myTvSubCategoryActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                MyTvSubCategoryActivity injectedInstance = (MyTvSubCategoryActivity) arg0;
                // helper gets the memoized RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator gets the memoized AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // Builds the view-model factory. Only the three memoized arguments are guaranteed
                // to be the same objects on every inject; the repositories depend on AppModule.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // A new dispatcher built by activityInjector().
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for MyTvHomeFragment, which uses the presenter/dispatcher pair.
     */
    public static final class MyTvHomeFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public MyTvHomeFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // The cast, then the null check on the next line.
            MyTvHomeFragment input = (MyTvHomeFragment) seedInstance;
            Objects.requireNonNull(input);
            return new MyTvHomeFragmentMembersInjector(component, input);
        }

        public static final class MyTvHomeFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public MyTvHomeFragmentMembersInjector(AppComponent appComponent, MyTvHomeFragment myTvHomeFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                MyTvHomeFragment injectedInstance = (MyTvHomeFragment) arg0;
                // presenter is the component-wide RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher is the component-wide AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for MyTvActivity, with the activity shape.
     */
    public static final class MyTvActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public MyTvActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Anything other than a MyTvActivity fails here.
            MyTvActivity input = (MyTvActivity) seedInstance;
            Objects.requireNonNull(input);
            // A fresh EmptyHolder per call.
            return new MyTvActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class MyTvActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public MyTvActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, MyTvActivity myTvActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                MyTvActivity injectedInstance = (MyTvActivity) arg0;
                // The shared RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // The shared AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The 21-argument call; HouseholdRepository and ConfigsRepository, the fifth and
                // sixth arguments, come from static helpers on appModule.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // The activity's own dispatcher over the 87 providers.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for OptionBarFragment from app.tlm.menu, which uses the dataSource/observer
     * pair.
     */
    public static final class OptionBarFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public OptionBarFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and is caught next.
            OptionBarFragment input = (OptionBarFragment) seedInstance;
            Objects.requireNonNull(input);
            return new OptionBarFragmentMembersInjector(component, input);
        }

        public static final class OptionBarFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public OptionBarFragmentMembersInjector(AppComponent appComponent, OptionBarFragment optionBarFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                OptionBarFragment injectedInstance = (OptionBarFragment) arg0;
                // dataSource gets the shared RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer gets the shared AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for MediaLibraryOptionBarFragment, which uses the dataSource/observer pair.
     */
    public static final class MediaLibraryOptionBarFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public MediaLibraryOptionBarFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed class throws ClassCastException.
            MediaLibraryOptionBarFragment input = (MediaLibraryOptionBarFragment) seedInstance;
            Objects.requireNonNull(input);
            return new MediaLibraryOptionBarFragmentMembersInjector(component, input);
        }

        public static final class MediaLibraryOptionBarFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public MediaLibraryOptionBarFragmentMembersInjector(AppComponent appComponent, MediaLibraryOptionBarFragment mediaLibraryOptionBarFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                MediaLibraryOptionBarFragment injectedInstance = (MediaLibraryOptionBarFragment) arg0;
                // The memoized RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // The memoized AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for SkipFirstAssetList from app.tlm.ondemand, which uses the
     * dataSource/observer pair.
     */
    public static final class SkipFirstAssetListInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public SkipFirstAssetListInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Cast, then null check.
            SkipFirstAssetList input = (SkipFirstAssetList) seedInstance;
            Objects.requireNonNull(input);
            return new SkipFirstAssetListMembersInjector(component, input);
        }

        public static final class SkipFirstAssetListMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public SkipFirstAssetListMembersInjector(AppComponent appComponent, SkipFirstAssetList skipFirstAssetList) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                SkipFirstAssetList injectedInstance = (SkipFirstAssetList) arg0;
                // dataSource takes the component's RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer takes the component's AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for app.tlm.ondemand.OnDemandFragment, using the dataSource and observer fields.
     */
    public static final class TlmOnDemandFragmentInjectorFactory implements AndroidInjector.Factory {
        /**
         * The component passed into each members injector.
         */
        public final AppComponent component;

        public TlmOnDemandFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Written fully qualified because the imported OnDemandFragment is the
            // app.ondemand.base class; that class would fail this cast.
            app.tlm.ondemand.OnDemandFragment input = (app.tlm.ondemand.OnDemandFragment) seedInstance;
            Objects.requireNonNull(input);
            return new TlmOnDemandFragmentMembersInjector(component, input);
        }

        public static final class TlmOnDemandFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public TlmOnDemandFragmentMembersInjector(AppComponent appComponent, app.tlm.ondemand.OnDemandFragment tlmOnDemandFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                app.tlm.ondemand.OnDemandFragment injectedInstance = (app.tlm.ondemand.OnDemandFragment) arg0;
                // dataSource, not presenter as on the app.ondemand.base fragment, receives the
                // RemoteKeyHandler here.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer receives the AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for OnNowFragment from tvguide.onnow, which uses the dataSource/observer
     * pair.
     */
    public static final class OnNowFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public OnNowFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed type fails here; null fails one line later.
            OnNowFragment input = (OnNowFragment) seedInstance;
            Objects.requireNonNull(input);
            return new OnNowFragmentMembersInjector(component, input);
        }

        public static final class OnNowFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public OnNowFragmentMembersInjector(AppComponent appComponent, OnNowFragment onNowFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                OnNowFragment injectedInstance = (OnNowFragment) arg0;
                // The shared RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // The shared AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for TlmSubpageItem from e.h.d.s.medialibrary.items, which uses the
     * dataSource/observer pair.
     */
    public static final class TlmSubpageItemInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public TlmSubpageItemInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and is rejected by requireNonNull.
            TlmSubpageItem input = (TlmSubpageItem) seedInstance;
            Objects.requireNonNull(input);
            return new TlmSubpageItemMembersInjector(component, input);
        }

        public static final class TlmSubpageItemMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public TlmSubpageItemMembersInjector(AppComponent appComponent, TlmSubpageItem tlmSubpageItem) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                TlmSubpageItem injectedInstance = (TlmSubpageItem) arg0;
                // dataSource is set to the memoized RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer is set to the memoized AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for MyTvFragment, using the dataSource and observer fields.
     */
    public static final class TlmMyTvFragmentInjectorFactory implements AndroidInjector.Factory {
        /**
         * The component reference each members injector keeps.
         */
        public final AppComponent component;

        public TlmMyTvFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // MyTvFragment here is the e.h.d.s.medialibrary.items class from the imports; any
            // other type fails this cast.
            MyTvFragment input = (MyTvFragment) seedInstance;
            Objects.requireNonNull(input);
            return new TlmMyTvFragmentMembersInjector(component, input);
        }

        public static final class TlmMyTvFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public TlmMyTvFragmentMembersInjector(AppComponent appComponent, MyTvFragment tlmMyTvFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                MyTvFragment injectedInstance = (MyTvFragment) arg0;
                // dataSource gets the shared RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer gets the shared AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for TLMMediaLibraryActivity, with the activity shape.
     */
    public static final class TLMMediaLibraryActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public TLMMediaLibraryActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed class throws ClassCastException.
            TLMMediaLibraryActivity input = (TLMMediaLibraryActivity) seedInstance;
            Objects.requireNonNull(input);
            // A new EmptyHolder per create().
            return new TLMMediaLibraryActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class TLMMediaLibraryActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public TLMMediaLibraryActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, TLMMediaLibraryActivity tLMMediaLibraryActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                TLMMediaLibraryActivity injectedInstance = (TLMMediaLibraryActivity) arg0;
                // helper is the memoized RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator is the memoized AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The same 21-argument view-model factory call as the other activity injectors.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // A fresh dispatcher, through which this activity's fragments such as MyTvFragment
                // can be resolved.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for TopLevelMenuActivity, with the activity shape.
     */
    public static final class TopLevelMenuActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public TopLevelMenuActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and fails on the next line.
            TopLevelMenuActivity input = (TopLevelMenuActivity) seedInstance;
            Objects.requireNonNull(input);
            // A new holder and injector per call.
            return new TopLevelMenuActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class TopLevelMenuActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public TopLevelMenuActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, TopLevelMenuActivity topLevelMenuActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                TopLevelMenuActivity injectedInstance = (TopLevelMenuActivity) arg0;
                // The component-wide RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // The component-wide AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // If this is the first activity injected on the component, these get() calls are
                // what create the session, onboarding and PlayerEventHub objects.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // A newly built dispatcher; its keys include OnNowFragment, the tlm
                // OnDemandFragment and SkipFirstAssetList.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for UpNextFragment, which uses the dataSource/observer pair.
     */
    public static final class UpNextFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public UpNextFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed type fails here.
            UpNextFragment input = (UpNextFragment) seedInstance;
            Objects.requireNonNull(input);
            return new UpNextFragmentMembersInjector(component, input);
        }

        public static final class UpNextFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public UpNextFragmentMembersInjector(AppComponent appComponent, UpNextFragment upNextFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                UpNextFragment injectedInstance = (UpNextFragment) arg0;
                // dataSource takes the shared RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer takes the shared AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for UpNextRailFragment, which uses presenter/dispatcher, unlike
     * UpNextFragment's dataSource/observer.
     */
    public static final class UpNextRailFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public UpNextRailFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Cast first, then null check.
            UpNextRailFragment input = (UpNextRailFragment) seedInstance;
            Objects.requireNonNull(input);
            return new UpNextRailFragmentMembersInjector(component, input);
        }

        public static final class UpNextRailFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public UpNextRailFragmentMembersInjector(AppComponent appComponent, UpNextRailFragment upNextRailFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                UpNextRailFragment injectedInstance = (UpNextRailFragment) arg0;
                // presenter gets the memoized RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // dispatcher gets the memoized AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for SyreTiaFragment, using the presenter and dispatcher fields.
     */
    public static final class SyreTiaFragmentInjectorFactory implements AndroidInjector.Factory {
        /**
         * The component each members injector reads at inject time.
         */
        public final AppComponent component;

        public SyreTiaFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and is stopped by requireNonNull.
            SyreTiaFragment input = (SyreTiaFragment) seedInstance;
            Objects.requireNonNull(input);
            return new SyreTiaFragmentMembersInjector(component, input);
        }

        public static final class SyreTiaFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public SyreTiaFragmentMembersInjector(AppComponent appComponent, SyreTiaFragment syreTiaFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                SyreTiaFragment injectedInstance = (SyreTiaFragment) arg0;
                // The shared RemoteKeyHandler.
                injectedInstance.presenter = this.component.uiStateProvider.get();
                // The shared AnalyticsEventBuilder.
                injectedInstance.dispatcher = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for TrailerPlaybackActivity, with the activity shape.
     */
    public static final class TrailerPlaybackActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public TrailerPlaybackActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A seed that is not a TrailerPlaybackActivity throws ClassCastException.
            TrailerPlaybackActivity input = (TrailerPlaybackActivity) seedInstance;
            Objects.requireNonNull(input);
            // A fresh EmptyHolder per create().
            return new TrailerPlaybackActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class TrailerPlaybackActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public TrailerPlaybackActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, TrailerPlaybackActivity trailerPlaybackActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                TrailerPlaybackActivity injectedInstance = (TrailerPlaybackActivity) arg0;
                // helper is the shared RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator is the shared AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The media playback and playback events repositories, the ninth and eighteenth
                // arguments, come straight from appModule methods; neither has a provider field
                // here.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // The activity's own dispatcher.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for SyreTiaActivity, following the activity pattern.
     */
    public static final class SyreTiaActivityInjectorFactory implements AndroidInjector.Factory {
        /**
         * The component shared by the members injectors this factory creates.
         */
        public final AppComponent component;

        public SyreTiaActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed class fails here; null fails one line later.
            SyreTiaActivity input = (SyreTiaActivity) seedInstance;
            Objects.requireNonNull(input);
            // A new EmptyHolder accompanies each members injector.
            return new SyreTiaActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class SyreTiaActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public SyreTiaActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, SyreTiaActivity syreTiaActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                SyreTiaActivity injectedInstance = (SyreTiaActivity) arg0;
                // The memoized RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // The memoized AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The same view-model factory arguments as every activity injector, in the same
                // order.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // A new dispatcher, whose keys include SyreTiaFragment.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for FolderPlaybackActivity, with the activity shape.
     */
    public static final class FolderPlaybackActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public FolderPlaybackActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast; requireNonNull rejects it.
            FolderPlaybackActivity input = (FolderPlaybackActivity) seedInstance;
            Objects.requireNonNull(input);
            // Fresh holder per create().
            return new FolderPlaybackActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class FolderPlaybackActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public FolderPlaybackActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, FolderPlaybackActivity folderPlaybackActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                FolderPlaybackActivity injectedInstance = (FolderPlaybackActivity) arg0;
                // helper gets the shared RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator gets the shared AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The 21-argument call; badges, bundle and subscription repositories, arguments
                // thirteen to fifteen, come from appModule methods.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // Set last from a newly built dispatcher.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for NonLivePlaybackActivity, with the activity shape.
     */
    public static final class NonLivePlaybackActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public NonLivePlaybackActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed type throws ClassCastException.
            NonLivePlaybackActivity input = (NonLivePlaybackActivity) seedInstance;
            Objects.requireNonNull(input);
            // A new holder and members injector per call.
            return new NonLivePlaybackActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class NonLivePlaybackActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public NonLivePlaybackActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, NonLivePlaybackActivity nonLivePlaybackActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                NonLivePlaybackActivity injectedInstance = (NonLivePlaybackActivity) arg0;
                // The component-wide RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // The component-wide AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The notification and GDPR repositories, arguments seventeen and twenty, come
                // directly from appModule; everything else matches the other activity calls.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // A new dispatcher for this activity.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for LivePlaybackActivity, with the activity shape.
     */
    public static final class LivePlaybackActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public LivePlaybackActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and fails at requireNonNull.
            LivePlaybackActivity input = (LivePlaybackActivity) seedInstance;
            Objects.requireNonNull(input);
            // Each create() makes a fresh EmptyHolder.
            return new LivePlaybackActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class LivePlaybackActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public LivePlaybackActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, LivePlaybackActivity livePlaybackActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                LivePlaybackActivity injectedInstance = (LivePlaybackActivity) arg0;
                // helper is the memoized RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator is the memoized AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The PlayerEventHub in the fourth position comes from deviceInfoProvider, the
                // same instance the worker factories were given.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // A new dispatcher; its keys include UpNextFragment, UpNextRailFragment and
                // MiniPiOptionsFragment.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for WorkerPreloadActivity, with the activity shape.
     */
    public static final class WorkerPreloadActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public WorkerPreloadActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed class fails here.
            WorkerPreloadActivity input = (WorkerPreloadActivity) seedInstance;
            Objects.requireNonNull(input);
            // A new EmptyHolder per call.
            return new WorkerPreloadActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class WorkerPreloadActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public WorkerPreloadActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, WorkerPreloadActivity workerPreloadActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                WorkerPreloadActivity injectedInstance = (WorkerPreloadActivity) arg0;
                // The shared RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // The shared AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // Builds the view-model factory the same way as the other activity injectors.
                // Workers themselves are not injected here; they use the map from
                // workerFactories().
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // The activity's own dispatcher.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for IntroFragment from app.ftu, which uses the dataSource/observer pair.
     */
    public static final class IntroFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public IntroFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and is caught next.
            IntroFragment input = (IntroFragment) seedInstance;
            Objects.requireNonNull(input);
            return new IntroFragmentMembersInjector(component, input);
        }

        public static final class IntroFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public IntroFragmentMembersInjector(AppComponent appComponent, IntroFragment introFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                IntroFragment injectedInstance = (IntroFragment) arg0;
                // dataSource takes the shared RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer takes the shared AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for app.ftu.PrivacyFragment, using the dataSource and observer fields.
     */
    public static final class FtuPrivacyFragmentInjectorFactory implements AndroidInjector.Factory {
        /**
         * The component reference kept for inject.
         */
        public final AppComponent component;

        public FtuPrivacyFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Written fully qualified because the imported PrivacyFragment is the settings screen;
            // a settings PrivacyFragment would fail this cast.
            app.ftu.PrivacyFragment input = (app.ftu.PrivacyFragment) seedInstance;
            Objects.requireNonNull(input);
            return new FtuPrivacyFragmentMembersInjector(component, input);
        }

        public static final class FtuPrivacyFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public FtuPrivacyFragmentMembersInjector(AppComponent appComponent, app.ftu.PrivacyFragment ftuPrivacyFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                app.ftu.PrivacyFragment injectedInstance = (app.ftu.PrivacyFragment) arg0;
                // The shared RemoteKeyHandler, as in the settings PrivacyFragment injector.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // The shared AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for AccountLoadingFragment, which uses the dataSource/observer pair.
     */
    public static final class AccountLoadingFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public AccountLoadingFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed type throws ClassCastException.
            AccountLoadingFragment input = (AccountLoadingFragment) seedInstance;
            Objects.requireNonNull(input);
            return new AccountLoadingFragmentMembersInjector(component, input);
        }

        public static final class AccountLoadingFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public AccountLoadingFragmentMembersInjector(AppComponent appComponent, AccountLoadingFragment accountLoadingFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                AccountLoadingFragment injectedInstance = (AccountLoadingFragment) arg0;
                // dataSource gets the memoized RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer gets the memoized AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for LoginFragment, which uses the dataSource/observer pair.
     */
    public static final class LoginFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public LoginFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // Cast, then the null check on the next line.
            LoginFragment input = (LoginFragment) seedInstance;
            Objects.requireNonNull(input);
            return new LoginFragmentMembersInjector(component, input);
        }

        public static final class LoginFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public LoginFragmentMembersInjector(AppComponent appComponent, LoginFragment loginFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                LoginFragment injectedInstance = (LoginFragment) arg0;
                // The component-wide RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // The component-wide AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for WelcomeFragment, which uses the dataSource/observer pair.
     */
    public static final class WelcomeFragmentInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public WelcomeFragmentInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and fails at requireNonNull.
            WelcomeFragment input = (WelcomeFragment) seedInstance;
            Objects.requireNonNull(input);
            return new WelcomeFragmentMembersInjector(component, input);
        }

        public static final class WelcomeFragmentMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public WelcomeFragmentMembersInjector(AppComponent appComponent, WelcomeFragment welcomeFragment) {
                this.component = appComponent;
            }

            @Override
            public void inject(Object arg0) {
                WelcomeFragment injectedInstance = (WelcomeFragment) arg0;
                // dataSource takes the shared RemoteKeyHandler.
                injectedInstance.dataSource = this.component.uiStateProvider.get();
                // observer takes the shared AnalyticsEventBuilder.
                injectedInstance.observer = this.component.navigatorProvider.get();
            }
        }
    }

    /**
     * Injector factory for FTUActivity, with the activity shape.
     */
    public static final class FTUActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public FTUActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed class throws here.
            FTUActivity input = (FTUActivity) seedInstance;
            Objects.requireNonNull(input);
            // A fresh EmptyHolder per create().
            return new FTUActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class FTUActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public FTUActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, FTUActivity fTUActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                FTUActivity injectedInstance = (FTUActivity) arg0;
                // helper is the memoized RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator is the memoized AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The OnboardingManager in the third position is the memoized instance from
                // settingsStoreProvider, shared with the OnNow worker factory.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // A new dispatcher; its keys include the Welcome, Login, AccountLoading, Intro and
                // app.ftu Privacy fragments.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for EnvSelectorActivity, with the activity shape.
     */
    public static final class EnvSelectorActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public EnvSelectorActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A null seed passes the cast and is rejected next.
            EnvSelectorActivity input = (EnvSelectorActivity) seedInstance;
            Objects.requireNonNull(input);
            // A new holder and members injector per call.
            return new EnvSelectorActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class EnvSelectorActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public EnvSelectorActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, EnvSelectorActivity envSelectorActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                EnvSelectorActivity injectedInstance = (EnvSelectorActivity) arg0;
                // The shared RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // The shared AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The same 21-argument view-model factory call, in the same order.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // The activity's own dispatcher.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }

    /**
     * Injector factory for SplashActivity, with the activity shape; its key is the first put in
     * activityInjector().
     */
    public static final class SplashActivityInjectorFactory implements AndroidInjector.Factory {
        public final AppComponent component;

        public SplashActivityInjectorFactory(AppComponent appComponent, SplashActivityInjectorProvider marker) {
            this.component = appComponent;
        }

        @Override
        public AndroidInjector create(Object seedInstance) {
            // A wrong seed type fails with ClassCastException; null fails at requireNonNull.
            SplashActivity input = (SplashActivity) seedInstance;
            Objects.requireNonNull(input);
            // A fresh EmptyHolder per create() call.
            return new SplashActivityMembersInjector(component, new EmptyHolder(), input);
        }

        public static final class SplashActivityMembersInjector implements AndroidInjector {
            public final AppComponent component;

            public final EmptyHolder holder;

            public SplashActivityMembersInjector(AppComponent appComponent, EmptyHolder emptyHolder, SplashActivity splashActivity) {
                this.component = appComponent;
                this.holder = emptyHolder;
            }

            @Override
            public void inject(Object arg0) {
                SplashActivity injectedInstance = (SplashActivity) arg0;
                // helper gets the memoized RemoteKeyHandler.
                injectedInstance.helper = this.component.uiStateProvider.get();
                // navigator gets the memoized AnalyticsEventBuilder.
                injectedInstance.navigator = this.component.navigatorProvider.get();
                // The SessionStateController in the second position is the memoized instance that
                // the general worker factory also holds.
                injectedInstance.viewModelFactory = this.holder.provideViewModelFactory(this.component.app, this.component.sessionStoreProvider.get(), this.component.settingsStoreProvider.get(), this.component.deviceInfoProvider.get(), HouseholdRepositoryProvider.provideHouseholdRepository(this.component.appModule), ConfigsRepositoryProvider.provideConfigsRepository(this.component.appModule), MyTvRepositoryProvider.provideMyTvRepository(this.component.appModule), EpgRepositoryProvider.provideEpgRepository(this.component.appModule), this.component.appModule.provideMediaPlaybackRepository(), OnDemandRepositoryProvider.provideOnDemandRepository(this.component.appModule), this.component.appModule.provideSearchRepository(), PvrRepositoryProvider.providePvrRepository(this.component.appModule), this.component.appModule.provideBadgesRepository(), this.component.appModule.provideBundleRepository(), this.component.appModule.provideSubscriptionRepository(), this.component.appModule.provideZalveLixRepository(), this.component.appModule.provideNotificationRepository(), this.component.appModule.providePlaybackEventsRepository(), RecommendationsRepositoryProvider.provideRecommendationsRepository(this.component.appModule), this.component.appModule.provideGdprRepository(), MediaLibraryRepositoryProvider.provideMediaLibraryRepository(this.component.appModule));
                // Set last, from a dispatcher newly built over all 87 injector providers.
                injectedInstance.androidInjector = this.component.activityInjector();
            }
        }
    }
}
