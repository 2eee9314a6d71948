package app.notification.ui;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.RowsSupportFragment;
import androidx.lifecycle.LifecycleObserver;

import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.NotificationActivity;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.analytics.actions.AnalyticsEventBuilder;
import app.analytics.actions.RemoteKeyHandler;
import app.analytics.actions.TrackingHelper;
import app.presenter.view.CardViewHolderViews;
import app.rail.row.RowHeaderViewHolder;
import app.catalog.ImageType;
import analytics.events.AnalyticsP2PPData.AnalyticsP2PPDataBuilder;
import analytics.events.model.Screen;
import app.onboarding.OverlayController;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;

import java.util.List;
import java.util.Timer;

/**
 * Abstract {@link RowsSupportFragment} which handles row selection and background updates.
 *
 */
public abstract class BackgroundRowsFragment extends RowsSupportFragment {

    /**
     * Whether this is the channel lineup screen (app.syretia.SyreTiaFragment): it keeps its own
     * background and starts its enter transition itself. Matched by name so that these base
     * classes do not depend on the Kotlin lineup screen.
     */
    public boolean isChannelLineup() {
        return "app.syretia.SyreTiaFragment".equals(getClass().getName());
    }


    public AnalyticsEventBuilder dispatcher;
    public RemoteKeyHandler presenter;
    public Handler handler;
    /**
     * Chosen once per instance from the poster sizes for the device resolution, and reused for
     * every background request.
     */
    public final Point[] tileSizes;
    /**
     * Stays null unless the host implements CardViewHolderViews with a non-null image view. In
     * that case every background method is a no-op.
     */
    @Nullable
    public OverlayController backgroundAnimator;
    public Runnable pendingTask;

    public BackgroundRowsFragment() {
        super();
        tileSizes = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionK);
    }

    /**
     * Get the stored {@link Screen}.
     *
     * @return the screen configuration
     */
    public Screen getPageConfig() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return ((BaseActivity) activity).getPageConfig();
        }
        return null;
    }

    /**
     * Get the tracking {@link Screen}.
     *
     * @return screen
     */
    public Screen getDialogConfig() {
        return null;
    }

    /**
     * Get the observers to attach to the host activity's lifecycle.
     */
    public abstract List<LifecycleObserver> getLifecycleObservers();

    /**
     * A null category gives a null title.
     */
    public String getItemTitle(Category item) {
        return (item == null) ? null : item.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        // The same observers are added again in onStart. The lifecycle registry ignores an
        // observer it already holds, so this is harmless for identical instances. After onStop
        // removes them, only onStart adds them back.
        List<LifecycleObserver> entities = getLifecycleObservers();
        if (entities != null) {
            addObservers(entities.toArray(new LifecycleObserver[0]));
        }
        // getDialogConfig is called twice and must return the same screen. One page view is
        // tracked per onCreate.
        if (getDialogConfig() != null) {
            AnalyticsP2PPDataBuilder eventBuilder = new AnalyticsP2PPDataBuilder(getDialogConfig());
            eventBuilder.launchButton = "OK";
            TrackingHelper.trackPageView(eventBuilder.build(), true);
        }
        this.getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops all pending tasks so none of them run after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        this.getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getClass().getSimpleName();
    }

    @Override
    public void onStart() {
        super.onStart();
        List<LifecycleObserver> entities = getLifecycleObservers();
        if (entities != null) {
            LifecycleObserver[] entArr = entities.toArray(new LifecycleObserver[0]);
            addObservers(entArr);
        }
        this.getClass().getSimpleName();
    }

    @Override
    public void onStop() {
        super.onStop();
        List<LifecycleObserver> entities = getLifecycleObservers();
        if (entities != null) {
            LifecycleObserver[] entArr = entities.toArray(new LifecycleObserver[0]);
            ComponentActivity rootActivity = getActivity();
            if (rootActivity != null) {
                for (LifecycleObserver entity : entArr) {
                    rootActivity.getLifecycle().removeObserver(entity);
                }
            }
        }
        this.getClass().getSimpleName();
    }

    /**
     * Helper method for adding multiple {@link LifecycleObserver}.
     *
     * @param entObj the lifecycle observables
     */
    public final void addObservers(LifecycleObserver... entObj) {
        // Nothing is added while the fragment is detached.
        ComponentActivity act = getActivity();
        if (act != null) {
            for (LifecycleObserver entity : entObj) {
                act.getLifecycle().addObserver(entity);
            }
        }
    }

    /**
     * Post an task in the handler.
     * @param task the runnable to execute
     * @param delayMillis the task delay
     */
    public void postDelayedTask(Runnable task, long delayMillis) {
        if (handler != null) {
            handler.postDelayed(task, delayMillis);
        }
    }

    /**
     * Cancel a task from the handler queue.
     * @param task the task to remove
     */
    public void cancelTask(Runnable task) {
        if (handler != null) {
            handler.removeCallbacks(task);
        }
    }

    /**
     * Sends a callback with the notification to be shown.
     *
     * @param subtitle the notification title
     * @param message the notification subtitle
     */
    public void showInfoNotification(String subtitle, String message) {
        // Unlike the notification fragment, this sends even an empty title. It uses the activity's
        // sessionTag and needs a NotificationActivity host.
        FragmentActivity activity = getActivity();
        if (activity instanceof NotificationActivity) {
            NotificationActivity act = ((NotificationActivity) activity);
            act.sendShowNotification(act.sessionTag, InfoNotification.create(subtitle, message));
        }
    }

    /**
     * Sets the visibility of the loading view of the containing {@link BaseActivity}.
     *
     * @param visible {@code true} to make it visible, {@code false} otherwise
     */
    public void setHeaderVisible(boolean visible) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            View header = ((BaseActivity) activity).loadingView;
            if (header != null) {
                header.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof CardViewHolderViews) {
            CardViewHolderViews views = (CardViewHolderViews) activity;
            ImageView imageView = views.getImageView();
            if (imageView != null) {
                // Rebuilt on each onActivityCreated, replacing any earlier controller.
                backgroundAnimator = new OverlayController(activity, imageView, views.getTitleView(), 200);
            }
        }
    }

    /**
     * Reports the selected row item together with the current page configuration.
     *
     * @param itemNode the item whose title is reported
     * @param rowNode the selected row item
     */
    public void loadRowData(Category itemNode, AssetUI rowNode) {
        // presenter is not null-checked, so it must be assigned before any row is selected.
        presenter.dispatch(getPageConfig(), getItemTitle(itemNode), rowNode, null);
    }

    /**
     * Load the background content based on the selected row item.
     *
     * @param asset the selected layout item
     */
    public void updateBackground(AssetUI asset, Category node) {
        if (backgroundAnimator != null) {
            // A null asset leaves info null, which clears the background.
            ImageLoader.ImageRequest info = null;
            if (asset != null) {
                info = asset.resolveImage(
                        tileSizes, ImageType.BACKGROUND,
                        backgroundAnimator.screenWidth, backgroundAnimator.screenHeight,
                        ImageLoader.ScaleMode.CENTER_CROP);
            }
            applyBackgroundImage(info);
        }
    }

    /**
     * Schedules the given background image; {@code null} clears the current one.
     *
     * @param info the background image
     */
    public void applyBackgroundImage(ImageLoader.ImageRequest info) {
        if (backgroundAnimator != null) {
            if (info == null) {
                backgroundAnimator.clearOverlay();
                backgroundAnimator.currentContent = null;
            } else if (!info.equals(backgroundAnimator.currentContent)) {
                backgroundAnimator.clearOverlay();
                backgroundAnimator.currentContent = info;
                // Cancelling the previous timer means only the latest selection is applied after
                // the delay. A cancelled Timer cannot schedule again, so a new one is created each
                // time.
                Timer timer = backgroundAnimator.timer;
                if (timer != null) {
                    timer.cancel();
                }
                (backgroundAnimator.timer = new Timer()).schedule(backgroundAnimator.new RefreshTask(), backgroundAnimator.mode);
            }
        }
    }

    public void onItemSelected(RowHeaderViewHolder holder, AssetUI item, Category category) {
        // holder must not be null.
        holder.bindRow(item, true);
        // A SyreTiaFragment keeps its background, but the selection is still reported.
        if (!isChannelLineup()) {
            updateBackground(item, category);
        }
        loadRowData(category, item);
    }

}
