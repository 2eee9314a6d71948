/*
 * Starts a delayed purchase fetch for a Folder and tracks it under a fresh request id. subscribe
 * builds a Single that fetches purchases for the folder and its subscription price and maps them
 * through MediaItemMapper. It chains that Single behind a timer on the computation scheduler,
 * subscribes on the io scheduler and registers the id with the repository. The same id and the
 * "subscribeContent" tag go to both the flatMap step and the consumer, and the consumer also
 * receives the CompositeDisposable created here.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.BaseRepository;
import com.calmetra.vodafonetv.repository.SubscriptionRepository;

import app.catalog.Folder;
import app.catalog.SubscriptionPurchase;
import app.tv.track.menu.TrackMenuBuilder;
import app.content.provider.RecommendationProvider;
import app.data.handler.DownloadHandler;
import app.data.handler.HandlerRegistry;
import app.launch.SingleResultCallback.Callback;
import app.settings.SessionUtils;
import app.task.core.ConstantResultMapper;
import app.task.core.DisposingConsumer;
import app.task.impl.MediaItemMapper;
import app.task.impl.ScheduledTask;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ContentSubscriber implements Callback {

    public final SubscriptionRepository repository;
    public final Folder folder;

    public ContentSubscriber(SubscriptionRepository repository, Folder folder) {
        this.repository = repository;
        this.folder = folder;
    }

    @Override
    public final void subscribe() {
        BaseRepository repository = this.repository;
        Folder product = this.folder;
        Objects.requireNonNull(repository);
        Objects.requireNonNull(ScheduledTask.getInstance());
        // A new id on every call, so each subscribe call is tracked separately.
        String requestId = SessionUtils.generateRequestId();
        DownloadHandler downloadHandler = HandlerRegistry.getDownloadHandler();
        SubscriptionPurchase subscriptionPrice = product.subscriptionPrice;
        Objects.requireNonNull((RecommendationProvider) downloadHandler);
        // Building this Single does not start the fetch; it is handed to ConstantResultMapper in
        // the timer chain below.
        io.reactivex.Single productRequest = TrackMenuBuilder.createSwitchOrNullProvider().fetchPurchases(product, subscriptionPrice).map(new MediaItemMapper(requestId));
        io.reactivex.disposables.CompositeDisposable disposable = new io.reactivex.disposables.CompositeDisposable();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Starts the request after a 50 ms timer
        disposable.add(io.reactivex.Single.timer(50L, unit, scheduler).flatMap(new ConstantResultMapper(requestId, "subscribeContent", productRequest)).subscribeOn(Schedulers.io())
                .subscribe(new DisposingConsumer(requestId, "subscribeContent", disposable)));
        // Runs right after the chain is subscribed, without waiting for the timer or the fetch to
        // finish.
        repository.registerRequest(requestId);
    }
}
