/*
 * Subscribe button of a live channel's confirmation dialog. It closes the dialog, then reads the
 * channel and the package to subscribe from the pair. With a package it starts a subscription
 * through LivePlaybackPresenter and the subscription repository. Without one it posts a channel
 * error.
 */
package app.playback.handlers;

import android.util.Pair;
import android.view.View;

import com.calmetra.vodafonetv.repository.SubscriptionRepository;
import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;
import com.calmetra.vodafonetv.viewmodel.playback.LivePlaybackViewModel;

import app.catalog.Folder;
import app.catalog.list.Channel;
import app.dialog.ConfirmationDialog;
import app.fetch.ContentSubscriber;
import app.playback.LivePlaybackPresenter;
import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;

public class SubscribeClickListener extends ActionClickListener {
    public final LivePlaybackActivity activity;
    public final ConfirmationDialog dialog;
    /**
     * first holds the Channel and second the Folder package, which may be null.
     */
    public final Pair pair;

    public SubscribeClickListener(LivePlaybackActivity activity, LifecycleCallbacks callbacks, boolean updateEnabled, ConfirmationDialog dialog, Pair pair) {
        super(callbacks, updateEnabled);
        this.activity = activity;
        this.dialog = dialog;
        this.pair = pair;
    }

    @Override
    public void handleClick(View widget) {
        // The dialog is closed before the subscription work starts, on both paths.
        this.dialog.dismiss();
        LivePlaybackViewModel viewModel = this.activity.liveViewModel;
        Channel channel = (Channel) this.pair.first;
        Folder packageToSubscribe = (Folder) this.pair.second;
        if (packageToSubscribe != null) {
            SubscriptionRepository subscriptionRepository = viewModel.subscriptionRepository;
            // The presenter is built for this view model and channel, then given the repository's
            // package event subject and a ContentSubscriber for the package.
            new LivePlaybackPresenter(viewModel, channel).deliverResult(subscriptionRepository.packageEventSubject, new ContentSubscriber(subscriptionRepository, packageToSubscribe));
            return;
        }
        // Without a package, the channel is posted with a null result on channelErrorLiveData.
        viewModel.channelErrorLiveData.postValue(Pair.create(channel, null));
    }
}
