/*
 * Plays the onboarding intro video and fades in a skip button 1.5 seconds after the view is
 * created. On resume it either restarts the existing player or loads the playback configs on an IO
 * thread. PlayerInitRunnable builds the PlaybackReporter from a config map and calls
 * startVideoPlayback. Video completion completes the FTU after 250 ms, skip completes it at once,
 * and an unplayable video shows a fallback text.
 */
package app.ftu;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.viewmodel.BaseViewModel;
import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;

import app.catalog2.model.OnboardingStep;
import app.image.loading.RailViewUtils;
import app.playback.core.PlaybackReporter;
import app.ftu.PlaybackStateListener;
import app.media.model.AccessibilityOption;
import app.media.model.AccessibilityOptions;
import app.ui.binding.ButtonFrameBinding;
import app.viewmodel.bridge.MapResultHandler;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import player.api.PlaybackErrorType;
import player.api.PlaybackSession;
import player.api.PlayerOptions;

/**
 * {@link androidx.fragment.app.Fragment} that plays the FTU intro video and offers a button to skip it.
 */
public class IntroFragment extends FtuNavigationFragment {

    public FTUViewModel viewModel;
    public ButtonFrameBinding binding;
    /**
     * Null until PlayerInitRunnable creates it. onResume uses null to decide whether configs must
     * be loaded first, and startVideoPlayback shows the fallback text while it is null.
     */
    public PlaybackReporter playerController;

    /**
     * On completion, PlaybackStopRunnable (hide, then complete the FTU) is posted 250 ms later. If
     * the fragment's handler is null, nothing happens.
     */
    public final PlaybackStateListener playbackListener = new PlaybackStateListener() {
        @Override
        public void onPlaybackCompleted() {
            IntroFragment.this.getTag();
            PlaybackStopRunnable runnable = new PlaybackStopRunnable(IntroFragment.this);
            Handler handler = IntroFragment.this.handler;
            if (handler != null) {
                handler.postDelayed(runnable, 250L);
            }
        }
    };

    /**
     * Any playback error replaces the video with the default error text; warnings change nothing.
     */
    public final PlaybackErrorType errorListener = new PlaybackErrorType() {
        @Override
        public void onError(PlayerErrorType type, String summary) {
            IntroFragment.this.getTag();
            showPlayFallback();
        }

        @Override
        public void onWarning(PlayerErrorType type, String error) {
            IntroFragment.this.getTag();
        }
    };

    /**
     * Both track choosers return null, so this fragment picks no subtitle or audio track itself.
     */
    public final PlayerOptions adListener = new PlayerOptions() {
        @Override
        public AccessibilityOption chooseSubtitleTrack(AccessibilityOptions first, AccessibilityOptions second, AccessibilityOptions third, String value, String extra) {
            return null;
        }

        @Override
        public AccessibilityOption chooseAudioTrack(AccessibilityOptions first, AccessibilityOptions second, AccessibilityOptions third, String value) {
            return null;
        }
    };

    @Override
    public OnboardingStep getStep() {
        return OnboardingStep.Intro;
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        return Collections.singletonList(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_intro, container, false);
        // Bind the layout's views, failing with the name of the first missing one
        int missingId = R.id.btn_skip;
        // missingId always names the next view to look up, so the exception below reports the
        // first absent one. For example, if btn_skip exists but rl_video_holder does not, the
        // message names rl_video_holder.
        MutableButton skipButton = (MutableButton) rootView.findViewById(R.id.btn_skip);
        if (skipButton != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            missingId = R.id.rl_video_holder;
            FrameLayout videoHolder = (FrameLayout) rootView.findViewById(R.id.rl_video_holder);
            if (videoHolder != null) {
                missingId = R.id.tv_placeholder;
                EnhancedTextView placeholder = (EnhancedTextView) rootView.findViewById(R.id.tv_placeholder);
                if (placeholder != null) {
                    // In the binding, actionButton is the skip button, contentFrame the video
                    // holder and labelText the placeholder text.
                    binding = new ButtonFrameBinding(rootLayout, skipButton, rootLayout, videoHolder, placeholder);

                    // Scoped to the activity, so it is shared with other fragments that request
                    // FTUViewModel from the same activity with the same factory.
                    viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(FTUViewModel.class);

                    binding.actionButton.setText(RailViewUtils.getString(R.string.common_button_skip));
                    // The fragment is both the target and the LifecycleCallbacks owner of the skip
                    // handler.
                    binding.actionButton.setOnClickListener(new SkipButtonClickHandler(this, this, false));

                    return binding.getRoot();
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so that listeners which null-check binding, such as the fade and skip animators,
        // stop touching views after destruction.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (playerController != null) {
            startVideoPlayback();
        } else {
            // Load the playback configs in the background before creating the player
            BaseViewModel baseViewModel = viewModel;
            ConfigsRepository.ConfigKey configKey = ConfigsRepository.ConfigKey.PlaybackConfigs;
            ViewModelLoadCallback callback = new ViewModelLoadCallback(this);
            // getConfigMap is deferred into a Callable so it runs on the IO scheduler rather than
            // the calling thread. The subscription is kept in the view model's disposables.
            Callable callable = () -> baseViewModel.getConfigMap(configKey);
            baseViewModel.addDisposable(new io.reactivex.internal.operators.single.SingleFromCallable<>(callable).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new MapResultHandler(callback)));
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (playerController != null) {
            // Pausing, not releasing, keeps the player for the next onResume, which calls
            // startVideoPlayback again.
            playerController.setPaused(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts fully transparent. ShowIntroAnimationRunnable fades it in after 1500 ms, or never
        // if the handler is null.
        binding.actionButton.setAlpha(0f);
        ShowIntroAnimationRunnable runnable = new ShowIntroAnimationRunnable(this);
        Handler handler = this.handler;
        if (handler != null) {
            handler.postDelayed(runnable, 1500L);
        }
    }

    @UiThread
    public final void startVideoPlayback() {
        // Abort if playback isn't available
        if (playerController == null) {
            showPlayFallback();
            return;
        }

        // Attach to the view holder
        FrameLayout videoHolder = binding.contentFrame;
        PlaybackSession player = playerController.player;
        // The player is attached to the holder before the URL is passed on. A null player skips
        // attaching, but the URL is still sent.
        if (player != null) {
            player.attach(videoHolder);
        }

        // Load and start the configured intro video
        String videoUrl = viewModel.getConfigValue(ConfigsRepository.ConfigKey.FTUVideoUrl);
        // A null or empty configured URL counts as unplayable.
        if (TextUtils.isEmpty(videoUrl)) {
            showPlayFallback();
        } else {
            playerController.reportEvent(videoUrl, null);
            playerController.applyPendingSeek();
        }
    }

    /**
     * Posts the fallback error text to be shown to the user if playback is not possible
     */
    public final void showPlayFallback() {
        ShowDefaultErrorRunnable invokable = new ShowDefaultErrorRunnable(this);
        FragmentActivity activity = getActivity();
        // Only a BaseActivity host gets the text. runOnUiThread runs it at once when already on
        // the UI thread and posts it otherwise.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).runOnUiThread(invokable);
        }
    }

}
