/*
 * Creates a new ViewModelFactory on each call from the application object, three onboarding
 * collaborators and seventeen repositories. It hands them to the constructor unchanged and in the
 * order received.
 */
package app.di.component;

import com.calmetra.vodafonetv.App;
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
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;
import com.calmetra.vodafonetv.repository.SearchRepository;
import com.calmetra.vodafonetv.repository.SubscriptionRepository;
import com.calmetra.vodafonetv.repository.ZalveLixRepository;

import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.viewmodel.bridge.ViewModelFactory;

/**
 * Has no fields, so its instances carry no state; it builds the view-model factory from the
 * values it is given.
 */
public class EmptyHolder {

    /**
     * Performs no checks or caching, so whatever the caller supplies, null included, reaches the
     * factory as given.
     */
    public ViewModelFactory provideViewModelFactory(App app, SessionStateController sessionStateController,
            OnboardingManager onboardingManager, PlayerEventHub playerEventHub, HouseholdRepository householdRepository,
            ConfigsRepository configsRepository, MyTVRepository myTvRepository, EpgRepository epgRepository,
            MediaPlaybackRepository mediaPlaybackRepository, OnDemandRepository onDemandRepository,
            SearchRepository searchRepository, PvrRepository pvrRepository, BadgesRepository badgesRepository,
            BundleRepository bundleRepository, SubscriptionRepository subscriptionRepository,
            ZalveLixRepository zalveLixRepository, NotificationRepository notificationRepository,
            PlaybackEventsRepository playbackEventsRepository, RecommendationsRepository recommendationsRepository,
            GDPRRepository gdprRepository, MediaLibraryRepository mediaLibraryRepository) {
        // The argument order mirrors the parameter list one to one. Adding a dependency means
        // extending this signature and this constructor call together.
        return new ViewModelFactory(app, sessionStateController, onboardingManager, playerEventHub, householdRepository,
                configsRepository, myTvRepository, epgRepository, mediaPlaybackRepository, onDemandRepository,
                searchRepository, pvrRepository, badgesRepository, bundleRepository, subscriptionRepository,
                zalveLixRepository, notificationRepository, playbackEventsRepository, recommendationsRepository,
                gdprRepository, mediaLibraryRepository);
    }
}
