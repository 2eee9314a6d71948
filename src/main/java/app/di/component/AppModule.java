/*
 * Supplies repository objects for the app's dependency wiring, each provide method building its
 * repository with the no-argument constructor. Because nothing is cached, two calls to the same
 * method hand back two distinct objects, so a caller that needs one shared repository must keep
 * the first result itself. The separate provider classes in this package take an AppModule but
 * only null-check it, and they build their repositories without calling any method here.
 */
package app.di.component;

import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.BundleRepository;
import com.calmetra.vodafonetv.repository.GDPRRepository;
import com.calmetra.vodafonetv.repository.MediaPlaybackRepository;
import com.calmetra.vodafonetv.repository.NotificationRepository;
import com.calmetra.vodafonetv.repository.PlaybackEventsRepository;
import com.calmetra.vodafonetv.repository.SearchRepository;
import com.calmetra.vodafonetv.repository.SubscriptionRepository;
import com.calmetra.vodafonetv.repository.ZalveLixRepository;

/**
 * Holds no state; the providers here only require a non-null instance. Each provide method
 * returns a new repository per call.
 */
public class AppModule {

    /**
     * Returns a different GDPRRepository on every call, so state held by one result is not seen
     * through another.
     */
    public GDPRRepository provideGdprRepository() {
        return new GDPRRepository();
    }

    public MediaPlaybackRepository provideMediaPlaybackRepository() {
        return new MediaPlaybackRepository();
    }

    public NotificationRepository provideNotificationRepository() {
        return new NotificationRepository();
    }

    public PlaybackEventsRepository providePlaybackEventsRepository() {
        return new PlaybackEventsRepository();
    }

    public ZalveLixRepository provideZalveLixRepository() {
        return new ZalveLixRepository();
    }

    public SearchRepository provideSearchRepository() {
        return new SearchRepository();
    }

    public SubscriptionRepository provideSubscriptionRepository() {
        return new SubscriptionRepository();
    }

    public BadgesRepository provideBadgesRepository() {
        return new BadgesRepository();
    }

    public BundleRepository provideBundleRepository() {
        return new BundleRepository();
    }
}
