/*
 * Implements the ViewModelProvider.Factory that builds the app's view models. The constructor
 * stores the application, three shared session and onboarding objects, and seventeen repositories.
 * create picks a view model by testing the requested class against a fixed chain of
 * isAssignableFrom checks, and each branch constructs a new instance from a subset of the stored
 * objects. Every branch starts with the application, session controller, onboarding manager and
 * configs repository. A class that matches no check raises IllegalArgumentException.
 */
package app.viewmodel.bridge;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;

import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.BundleRepository;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.GDPRRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaLibraryRepository;
import com.calmetra.vodafonetv.repository.MediaPlaybackRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.NotificationRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.PlaybackEventsRepository;
import com.calmetra.vodafonetv.repository.ZalveLixRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;
import com.calmetra.vodafonetv.repository.SearchRepository;
import com.calmetra.vodafonetv.repository.SubscriptionRepository;
import com.calmetra.vodafonetv.viewmodel.syretia.SyreTiaViewModel;
import com.calmetra.vodafonetv.viewmodel.deeplinkin.DeepLinkViewModel;
import com.calmetra.vodafonetv.viewmodel.ftu.EnvSelectorViewModel;
import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;
import com.calmetra.vodafonetv.viewmodel.medialibrary.MediaLibraryViewModel;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvViewModel;
import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;
import com.calmetra.vodafonetv.viewmodel.ondemand.OnDemandViewModel;
import com.calmetra.vodafonetv.viewmodel.playback.LivePlaybackViewModel;
import com.calmetra.vodafonetv.viewmodel.playback.NonLivePlaybackViewModel;
import com.calmetra.vodafonetv.viewmodel.playback.TrailerPlaybackViewModel;
import com.calmetra.vodafonetv.viewmodel.preload.WorkerPreloadViewModel;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixRailsViewModel;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;
import com.calmetra.vodafonetv.viewmodel.search.SearchViewModel;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;
import com.calmetra.vodafonetv.viewmodel.splash.SplashViewModel;
import com.calmetra.vodafonetv.viewmodel.tlm.TLMMyTvViewModel;
import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnDemandViewModel;
import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnNowViewModel;
import com.calmetra.vodafonetv.viewmodel.tlm.TopLevelMenuViewModel;
import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Passed as the first constructor argument to every view model.
     */
    public final Application application;
    /**
     * Second argument in every branch; appConfig and then configsRepository always follow it.
     */
    public final SessionStateController sessionProvider;
    public final OnboardingManager appConfig;
    /**
     * Passed to every view model except WorkerPreloadViewModel.
     */
    public final PlayerEventHub localStore;

    // Repositories
    public final MyTVRepository myTvRepository;
    public final HouseholdRepository householdRepository;
    public final ConfigsRepository configsRepository;
    public final EpgRepository epgRepository;
    public final MediaPlaybackRepository mediaPlaybackRepository;
    /**
     * Passed to the top-level menu, My TV, on-demand, media library and deep link view models.
     */
    public final OnDemandRepository onDemandRepository;
    public final MediaLibraryRepository mediaLibraryRepository;
    public final SearchRepository searchRepository;
    public final PvrRepository pvrRepository;
    public final BadgesRepository badgesRepository;
    /**
     * Used only by ZalveLixViewModel and ZalveLixButtonsViewModel.
     */
    public final BundleRepository bundleRepository;
    /**
     * Used only by the live playback view model and the two ZalveLix view models that take
     * bundleRepository.
     */
    public final SubscriptionRepository subscriptionRepository;
    public final ZalveLixRepository zalveLixRepository;
    /**
     * Used only by NotificationViewModel.
     */
    public final NotificationRepository notificationRepository;
    /**
     * Used by the three playback view models and ZalveLixButtonsViewModel.
     */
    public final PlaybackEventsRepository playbackEventsRepository;
    public final RecommendationsRepository recommendationsRepository;
    /**
     * Used by the environment selector, first-time, notification and settings view models.
     */
    public final GDPRRepository gdprRepository;

    /**
     * The parameter order differs from the field order: householdRepository comes before
     * myTvRepository, and mediaLibraryRepository is last. Callers must follow this signature, not
     * the field list. Each argument is stored as given, without checks.
     */
    public ViewModelFactory(Application application,
                            SessionStateController sessionProvider,
                            OnboardingManager appConfig,
                            PlayerEventHub localStore,
                            HouseholdRepository householdRepository,
                            ConfigsRepository configsRepository,
                            MyTVRepository myTvRepository,
                            EpgRepository epgRepository,
                            MediaPlaybackRepository mediaPlaybackRepository,
                            OnDemandRepository onDemandRepository,
                            SearchRepository searchRepository,
                            PvrRepository pvrRepository,
                            BadgesRepository badgesRepository,
                            BundleRepository bundleRepository,
                            SubscriptionRepository subscriptionRepository,
                            ZalveLixRepository zalveLixRepository,
                            NotificationRepository notificationRepository,
                            PlaybackEventsRepository playbackEventsRepository,
                            RecommendationsRepository recommendationsRepository,
                            GDPRRepository gdprRepository,
                            MediaLibraryRepository mediaLibraryRepository) {
        this.application = application;
        this.sessionProvider = sessionProvider;
        this.appConfig = appConfig;
        this.localStore = localStore;
        this.householdRepository = householdRepository;
        this.configsRepository = configsRepository;
        this.myTvRepository = myTvRepository;
        this.epgRepository = epgRepository;
        this.mediaPlaybackRepository = mediaPlaybackRepository;
        this.onDemandRepository = onDemandRepository;
        this.searchRepository = searchRepository;
        this.pvrRepository = pvrRepository;
        this.badgesRepository = badgesRepository;
        this.bundleRepository = bundleRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.zalveLixRepository = zalveLixRepository;
        this.notificationRepository = notificationRepository;
        this.playbackEventsRepository = playbackEventsRepository;
        this.recommendationsRepository = recommendationsRepository;
        this.gdprRepository = gdprRepository;
        this.mediaLibraryRepository = mediaLibraryRepository;
    }

    /**
     * Builds a new instance on every call and keeps no cache of its own.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        modelClass.getSimpleName();
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so the checks run in order and the first match wins. For example, a request for
        // ViewModel.class itself matches this first branch and yields an EnvSelectorViewModel. A
        // subclass of a listed view model is not matched by that view model's own check.
        if (modelClass.isAssignableFrom(EnvSelectorViewModel.class)) {
            return (T) new EnvSelectorViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository, gdprRepository);

        } else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            // Same arguments as EnvSelectorViewModel, minus gdprRepository.
            return (T) new SplashViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository);

        } else if (modelClass.isAssignableFrom(FTUViewModel.class)) {
            // Same seven arguments, in the same order, as EnvSelectorViewModel.
            return (T) new FTUViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository, gdprRepository);

        } else if (modelClass.isAssignableFrom(WorkerPreloadViewModel.class)) {
            // The smallest wiring: only the four shared leading arguments, with no localStore and
            // no repository other than configs.
            return (T) new WorkerPreloadViewModel(application, sessionProvider,
                    appConfig, configsRepository);

        } else if (modelClass.isAssignableFrom(TopLevelMenuViewModel.class)) {
            // The thirteen-argument menu set: after localStore come the household, myTv, onDemand,
            // mediaLibrary, epg, pvr, badges and recommendations repositories.
            return (T) new TopLevelMenuViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository, myTvRepository, onDemandRepository, mediaLibraryRepository, epgRepository, pvrRepository,
                    badgesRepository, recommendationsRepository);

        } else if (modelClass.isAssignableFrom(TLMMyTvViewModel.class)) {
            // Same argument list and order as TopLevelMenuViewModel. The two TLM branches below
            // repeat it, so a signature change has to be applied to each of these four calls
            // separately.
            return (T) new TLMMyTvViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository, myTvRepository, onDemandRepository, mediaLibraryRepository, epgRepository, pvrRepository, badgesRepository, recommendationsRepository);

        } else if (modelClass.isAssignableFrom(TLMOnNowViewModel.class)) {
            // Identical arguments to TopLevelMenuViewModel.
            return (T) new TLMOnNowViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository, myTvRepository, onDemandRepository, mediaLibraryRepository, epgRepository, pvrRepository, badgesRepository, recommendationsRepository);

        } else if (modelClass.isAssignableFrom(TLMOnDemandViewModel.class)) {
            // Identical arguments to TopLevelMenuViewModel.
            return (T) new TLMOnDemandViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository, myTvRepository, onDemandRepository, mediaLibraryRepository, epgRepository, pvrRepository, badgesRepository, recommendationsRepository);

        } else if (modelClass.isAssignableFrom(LivePlaybackViewModel.class)) {
            // Playback set: the search, epg, mediaPlayback, myTv, household and playbackEvents
            // repositories. It also gets subscriptionRepository, which the other two playback view
            // models do not receive.
            return (T) new LivePlaybackViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, searchRepository, epgRepository, mediaPlaybackRepository, myTvRepository, householdRepository, playbackEventsRepository, subscriptionRepository);

        } else if (modelClass.isAssignableFrom(NonLivePlaybackViewModel.class)) {
            // Same playback set as the live view model, but ending with recommendationsRepository
            // instead of subscriptionRepository.
            return (T) new NonLivePlaybackViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, searchRepository, epgRepository, mediaPlaybackRepository, myTvRepository, householdRepository, playbackEventsRepository, recommendationsRepository);

        }else if (modelClass.isAssignableFrom(TrailerPlaybackViewModel.class)) {
                // Only the shared playback set, with neither the subscription nor the
                // recommendations repository.
                return (T) new TrailerPlaybackViewModel(application, sessionProvider,
                        appConfig, configsRepository, localStore, searchRepository, epgRepository, mediaPlaybackRepository, myTvRepository, householdRepository, playbackEventsRepository);

        } else if (modelClass.isAssignableFrom(MyTvViewModel.class)) {
            // The order differs from the TLM set: pvr comes before onDemand, and epgRepository
            // moves to the end, after recommendations.
            return (T) new MyTvViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository, myTvRepository, pvrRepository, onDemandRepository, mediaLibraryRepository, badgesRepository, recommendationsRepository, epgRepository);

        } else if (modelClass.isAssignableFrom(MyTvRecordingsViewModel.class)) {
            // Same list as MyTvViewModel, with searchRepository appended as a fourteenth argument.
            return (T) new MyTvRecordingsViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository, myTvRepository, pvrRepository, onDemandRepository, mediaLibraryRepository, badgesRepository, recommendationsRepository, epgRepository, searchRepository);

        } else if (modelClass.isAssignableFrom(OnDemandViewModel.class)) {
            // Order after localStore is household, myTv, pvr, onDemand, mediaLibrary, epg, badges,
            // recommendations; epg sits earlier than in MyTvViewModel.
            return (T) new OnDemandViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository, myTvRepository, pvrRepository, onDemandRepository, mediaLibraryRepository, epgRepository, badgesRepository, recommendationsRepository);

        } else if(modelClass.isAssignableFrom(com.calmetra.vodafonetv.viewmodel.medialibrary.MediaLibraryViewModel.class)) {
            // Same argument list and order as OnDemandViewModel; the check names the same class as
            // the import, fully qualified.
            return (T) new MediaLibraryViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository, myTvRepository, pvrRepository, onDemandRepository, mediaLibraryRepository, epgRepository, badgesRepository, recommendationsRepository);

        } else if(modelClass.isAssignableFrom(DeepLinkViewModel.class)) {
            // Identical arguments to MyTvRecordingsViewModel, including the trailing
            // searchRepository.
            return (T) new DeepLinkViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository, myTvRepository, pvrRepository, onDemandRepository, mediaLibraryRepository, badgesRepository, recommendationsRepository, epgRepository, searchRepository);


        } else if (modelClass.isAssignableFrom(ZalveLixViewModel.class)) {
            // Receives the search, epg, bundle, subscription, badges and ZalveLix repositories,
            // but not the household or myTv repository.
            return (T) new ZalveLixViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, searchRepository, epgRepository, bundleRepository, subscriptionRepository, badgesRepository, zalveLixRepository);

        } else if (modelClass.isAssignableFrom(ZalveLixRailsViewModel.class)) {
            // Shares the search and ZalveLix repositories with ZalveLixViewModel and adds the
            // badges, recommendations and epg repositories. It gets no bundle or subscription
            // repository.
            return (T) new ZalveLixRailsViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, searchRepository, zalveLixRepository, badgesRepository, recommendationsRepository, epgRepository);

        } else if (modelClass.isAssignableFrom(ZalveLixButtonsViewModel.class)) {
            // The only branch that receives both bundleRepository and pvrRepository. It also gets
            // the household, myTv, subscription, mediaPlayback and playbackEvents repositories.
            return (T) new ZalveLixButtonsViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, searchRepository, myTvRepository, householdRepository, bundleRepository, pvrRepository, subscriptionRepository, mediaPlaybackRepository, playbackEventsRepository);

        } else if (modelClass.isAssignableFrom(TVGuideViewModel.class)) {
            // Needs only the epg and badges repositories after localStore.
            return (T) new TVGuideViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, epgRepository, badgesRepository);

        } else if (modelClass.isAssignableFrom(NotificationViewModel.class)) {
            // Beyond notificationRepository, it receives the household, epg and gdpr repositories.
            return (T) new NotificationViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository, notificationRepository, epgRepository, gdprRepository);

        } else if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            // Receives the household, epg, pvr and gdpr repositories after localStore.
            return (T) new SettingsViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, householdRepository, epgRepository, pvrRepository, gdprRepository);

        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            // Receives the search, badges, epg and recommendations repositories after localStore.
            return (T) new SearchViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, searchRepository, badgesRepository, epgRepository, recommendationsRepository);

        } else if (modelClass.isAssignableFrom(SyreTiaViewModel.class)) {
            // Same tail as TVGuideViewModel, but with badgesRepository before epgRepository.
            return (T) new SyreTiaViewModel(application, sessionProvider,
                    appConfig, configsRepository, localStore, badgesRepository, epgRepository);

        } else {
            // Reached for any class that is neither a listed view model nor a supertype of one.
            // The message does not name the requested class.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
