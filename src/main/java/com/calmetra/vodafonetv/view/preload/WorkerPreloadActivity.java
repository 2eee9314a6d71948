package com.calmetra.vodafonetv.view.preload;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.util.Pair;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import com.calmetra.vodafonetv.general.worker.PreloadWorkFactory;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.progress.SmoothProgressBar;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.lib.model.deeplinkin.DeepLinkResult;
import com.calmetra.vodafonetv.view.BaseViewModelActivity;
import com.calmetra.vodafonetv.viewmodel.preload.WorkerPreloadViewModel;

import app.ui.binding.ProgressOverlayBinding;
import app.onboarding.AppEventBus;
import app.scan.decode.UiComponent;
import app.ui.focus.FocusState;
import analytics.events.model.Screen;
import app.settings.AppUtils2;
import app.launch.Navigator;
import app.image.loading.RailViewUtils;
import preload.observers.PreloadDoneObserver;
import preload.observers.PreloadProgressConsumer;
import preload.observers.PreloadProgressListener;
import e.h.d.t.preload.PreloadProgressObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Activity used for preloading assets.
 *
 * It creates the preload work and enqueues it in the {@link WorkManager} of the corresponding
 * {@link WorkerPreloadViewModel}.
 */
public class WorkerPreloadActivity extends BaseViewModelActivity implements UiComponent {

    public static final int DEFAULT_VALUE = 0;

    // Reference to the view binding of this activity
    public ProgressOverlayBinding binding;

    // Reference to the viewModel which handles all the business logic
    public WorkerPreloadViewModel viewModel;

    /**
     * Both defaults match the ones used when reading the intent extras in onCreate, so a launch
     * without extras behaves as not after sign in and with the splash finished.
     */
    public boolean afterSignIn = false;
    public boolean splashScreenFinished = true;

    /**
     * Null when the intent carries no deep link; it is passed as it is to the live playback
     * launch.
     */
    public DeepLinkResult deepLinkResult;

    /**
     * A new list is built on every call and holds only the view model, so it must not be requested
     * before onCreate assigns viewModel, or the list would hold null.
     */
    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        List<LifecycleObserver> observers = new ArrayList<>();

        observers.add(viewModel);

        return observers;
    }

    @Override
    public FocusState getState() {
        return FocusState.Disabled;
    }

    @Override
    public Screen getPageConfig() {
        return null;
    }

    @Override
    public void registerListener() {
        super.registerListener();

        eventBus.subscribe(this, AppEventBus.pinChanges, new PreloadProgressConsumer(this));
    }

    /**
     * Super is never called, so the back key cannot close this screen while it preloads.
     */
    @Override
    public void onBackPressed() {
        // Not allowed to back press this screen
    }

    /**
     * Method used to launch the live playback.
     *
     * @param forceLaunch indicates if the playback should be launched even while the progress bar
     *                    is still animating (true) or not (false)
     */
    public final void startLivePlayback(boolean forceLaunch) {
        // Check if the progress bar is still animating
        boolean overlayShown = binding.progressBar.animating.get();
        // Only launch when the animation is no longer running or when forced
        if (resumed && (!overlayShown || forceLaunch))
            // Launch the live playback
            Navigator.launchLivePlayback(this, true, -1, -1, "LIVE", false, 0, true, false, deepLinkResult, null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout and bind its views
        View root = getLayoutInflater().inflate(R.layout.activity_preload, null, false);
        // The layout root must itself be a ConstraintLayout; it goes to the binding twice, as root
        // and as contentLayout.
        ConstraintLayout contentLayout = (ConstraintLayout) root;
        ProgressOverlayBinding inflated = null;
        // missingId always holds the ID of the view being looked up, so the exception below names
        // the first view absent from the layout.
        int missingId = R.id.guideline_bottom;
        Guideline guidelineBottom = (Guideline) root.findViewById(R.id.guideline_bottom);
        if (guidelineBottom != null) {
            missingId = R.id.guideline_content;
            Guideline guidelineContent = (Guideline) root.findViewById(R.id.guideline_content);
            if (guidelineContent != null) {
                missingId = R.id.guideline_content_end;
                Guideline guidelineContentEnd = (Guideline) root.findViewById(R.id.guideline_content_end);
                if (guidelineContentEnd != null) {
                    missingId = R.id.guideline_subtitle;
                    Guideline guidelineSubtitle = (Guideline) root.findViewById(R.id.guideline_subtitle);
                    if (guidelineSubtitle != null) {
                        missingId = R.id.pb_progress;
                        SmoothProgressBar progressBar = (SmoothProgressBar) root.findViewById(R.id.pb_progress);
                        if (progressBar != null) {
                            missingId = R.id.tv_preload_description;
                            EnhancedTextView description = (EnhancedTextView) root.findViewById(R.id.tv_preload_description);
                            if (description != null) {
                                missingId = R.id.tv_preload_title;
                                EnhancedTextView title = (EnhancedTextView) root.findViewById(R.id.tv_preload_title);
                                if (title != null) {
                                    inflated = new ProgressOverlayBinding(contentLayout, contentLayout, guidelineBottom,
                                            guidelineContent, guidelineContentEnd, guidelineSubtitle, progressBar,
                                            description, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown before setContentView, so a layout without any of these views fails at creation
        // instead of later on a null field.
        if (inflated == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        binding = inflated;

        // Sets which layout will be used for this activity
        setContentView(root);

        // Set the viewModel for this activity
        viewModel = new ViewModelProvider(this, viewModelFactory).get(WorkerPreloadViewModel.class);

        // Get the passed intent
        final Intent intent = getIntent();
        // Get if the preload is being called after the sign in or not
        afterSignIn = AppUtils2.getBooleanExtra(intent, "ARG_AFTER_SIGN_IN", false);
        // Get if the splash screen has already finished
        splashScreenFinished = AppUtils2.getBooleanExtra(intent, "ARG_SPLASH_SCREEN_FINISHED", true);
        // Get the deep link result if there is one
        deepLinkResult = AppUtils2.getParcelableExtra(intent, "ARG_DEEP_LINK_RESULT", null);

        // Hide the content layout while the splash screen is not finished
        binding.contentLayout.setVisibility(splashScreenFinished ? View.VISIBLE : View.GONE);

        // Set the duration of the progress bar and the listener notified by it
        SmoothProgressBar progressBar = binding.progressBar;
        PreloadProgressListener listener = new PreloadProgressListener(this);
        // The bar animates over 2000 ms, and onResume posts its end 5000 ms after a reset, a 3000
        // ms margin past the animation.
        progressBar.duration = 2000L;
        progressBar.listener = listener;

        // Set the text for the UI views
        binding.secondaryText.setText(RailViewUtils.getString(R.string.preload_title_get_ready));
        binding.primaryText.setText(RailViewUtils.getString(R.string.preload_description_loading_content));

        // Observe the preload state
        viewModel.completionEvent.observe(this, new PreloadDoneObserver(this));
        // Both observers follow this activity's lifecycle, so they get no updates while it is
        // stopped.
        viewModel.progressEvent.observe(this, new preload.observers.PreloadProgressObserver(this));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancel the work in progress
        WorkManager workManager = viewModel.workManager;
        // The view model may have no WorkManager, and then nothing is cancelled; onResume builds
        // and enqueues a new chain each time, so a pause and resume starts the preload over.
        if (workManager != null)
            workManager.cancelUniqueWork("UNIQUE_ONE_TIME_WORK_TAG");

        // Stop and clear the progress bar animation
        binding.progressBar.reset();
        // Remove any callback for ending the animation
        binding.progressBar.removeCallbacks(binding.progressBar.pendingRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Until the splash has finished, the bar is neither reset nor given an end, and the
        // content stays hidden from onCreate.
        if (splashScreenFinished) {
            // Restart the progress bar animation
            binding.progressBar.reset();
            // Post for the progress bar animation to finish
            binding.progressBar.postDelayed(binding.progressBar.pendingRunnable, 5000L);
        }

        // Create and enqueue the preload work
        WorkerPreloadViewModel viewModel = this.viewModel;
        boolean afterSignIn = this.afterSignIn;
        // Cleared first so tags from an earlier resume do not pile up with the new ones.
        viewModel.pendingWork.clear();
        Pair<WorkContinuation, Map<String, OneTimeWorkRequest>> pair =
                PreloadWorkFactory.createPreloadWork(viewModel.workManager, true, afterSignIn);
        WorkContinuation continuation = pair != null ? pair.first : null;
        Map<String, OneTimeWorkRequest> requests = pair != null ? pair.second : null;
        // If the factory returns no continuation or no request map, nothing is enqueued and
        // workTags stays empty.
        if (continuation != null && requests != null) {
            for (Map.Entry<String, OneTimeWorkRequest> entry : requests.entrySet()) {
                // Each map key becomes a tag, and each request is observed through the view
                // model's lifecycle owner, not this activity's.
                viewModel.pendingWork.add(entry.getKey());
                // Follow the state of each work request
                viewModel.workManager.getWorkInfoByIdLiveData(entry.getValue().getId())
                        .observe(viewModel.lifecycleOwner != null ? viewModel.lifecycleOwner : this, new PreloadProgressObserver(viewModel, entry));
            }
            // The chain is enqueued once, after every tag is recorded and every observer attached.
            continuation.enqueue();
        }
    }
}
