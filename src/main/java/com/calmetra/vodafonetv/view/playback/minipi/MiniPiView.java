/*
 * Shows a mini program-info panel over playback and fills it from a ContentAssetUI. The
 * constructor inflates the layout into this view, binds every required view or throws, and then
 * creates the countdown timer. bindProgramme() adds the buttons fragment the first time it runs
 * and sets titles, episode labels, details, ratings, the progress maximum, the tag and a
 * background image; when the asset is null it uses a fallback or hides the relevant view.
 * hideViews() hides the main sections and resets the buttons. stopPlayback() acts only when the
 * pending flag is set, and clears it while cancelling the posted runnable and, for deep-link
 * entry, the countdown.
 */
package com.calmetra.vodafonetv.view.playback.minipi;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.zalvelix.ParentalRatingsView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

import app.ui.binding.ZalveLixBinding;
import app.catalog.ImageType;
import app.settings.AppUtils2;
import app.catalog.list.ContentAssetUI;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;
import app.launch.Navigator;
import e.h.d.q.animation.NoOpAnimatorListener;
import playback.minipi.MiniPiProgressUpdater;
import playback.minipi.DeepLinkCountdownTimer;
import playback.minipi.MiniPiOptionsFragment;
import app.playback.controls.ProgressProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * View implementation of mini program info
 */
public class MiniPiView extends ConstraintLayout {

    /**
     * Assigned only when every lookup in the constructor succeeds; otherwise the constructor
     * throws, so a constructed view always has a binding.
     */
    public ZalveLixBinding binding;

    /**
     * Handed to the buttons fragment only when that fragment is created. Assigning a new listener
     * afterwards does not reach an existing fragment.
     */
    public MiniPiListener listener;
    public ProgressProvider presenter;
    /**
     * Created at the end of the constructor and cancelled in stopPlayback only when
     * comingFromDeeplink is true.
     */
    public CountDownTimer countdownTimer;

    /**
     * Stays null until the first bindProgramme call; while it is non-null, setupButtons does not
     * add another fragment.
     */
    public MiniPiOptionsFragment buttonsFragment;

    /**
     * Kept as one instance so that removeCallbacks in stopPlayback and onDetachedFromWindow
     * matches the object that was posted.
     */
    public final Runnable hideRunnable = new MiniPiProgressUpdater(this);

    public boolean displayed = false;
    /**
     * Atomic so that only one caller of stopPlayback sees the change from true to false and
     * performs the cancellation, even when several calls overlap.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public boolean displayAfterOnResume = false;

    /**
     * Read by stopPlayback to decide whether the poster image is hidden and the countdown is
     * cancelled as well.
     */
    public boolean comingFromDeeplink = false;

    public MiniPiView(Context context) {
        this(context, null);
    }

    public MiniPiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniPiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_minipi, this);

        // Bind the inflated views, reporting the first one that is missing
        int missingId = R.id.cl_additional_info_container;
        ConstraintLayout additionalInfoContainer = (ConstraintLayout) findViewById(R.id.cl_additional_info_container);
        if (additionalInfoContainer != null) {
            missingId = R.id.cl_container;
            ConstraintLayout container = (ConstraintLayout) findViewById(R.id.cl_container);
            if (container != null) {
                missingId = R.id.cl_info_container;
                ConstraintLayout infoContainer = (ConstraintLayout) findViewById(R.id.cl_info_container);
                if (infoContainer != null) {
                    missingId = R.id.cl_season_container;
                    ConstraintLayout seasonContainer = (ConstraintLayout) findViewById(R.id.cl_season_container);
                    if (seasonContainer != null) {
                        missingId = R.id.dl_countdown;
                        EnhancedTextView countdown = (EnhancedTextView) findViewById(R.id.dl_countdown);
                        if (countdown != null) {
                            missingId = R.id.fcv_buttons_container;
                            FragmentContainerView buttonsContainer = (FragmentContainerView) findViewById(R.id.fcv_buttons_container);
                            if (buttonsContainer != null) {
                                missingId = R.id.iv_background;
                                ImageView background = (ImageView) findViewById(R.id.iv_background);
                                if (background != null) {
                                    missingId = R.id.iv_background_overlay;
                                    ImageView backgroundOverlay = (ImageView) findViewById(R.id.iv_background_overlay);
                                    if (backgroundOverlay != null) {
                                        missingId = R.id.pb_progress;
                                        ProgressBar progress = (ProgressBar) findViewById(R.id.pb_progress);
                                        if (progress != null) {
                                            missingId = R.id.prv_parent_rating;
                                            ParentalRatingsView parentalRating = (ParentalRatingsView) findViewById(R.id.prv_parent_rating);
                                            if (parentalRating != null) {
                                                missingId = R.id.tv_country;
                                                EnhancedTextView country = (EnhancedTextView) findViewById(R.id.tv_country);
                                                if (country != null) {
                                                    missingId = R.id.tv_date;
                                                    EnhancedTextView date = (EnhancedTextView) findViewById(R.id.tv_date);
                                                    if (date != null) {
                                                        missingId = R.id.tv_duration;
                                                        EnhancedTextView duration = (EnhancedTextView) findViewById(R.id.tv_duration);
                                                        if (duration != null) {
                                                            missingId = R.id.tv_episode_number;
                                                            EnhancedTextView episodeNumber = (EnhancedTextView) findViewById(R.id.tv_episode_number);
                                                            if (episodeNumber != null) {
                                                                missingId = R.id.tv_episode_title;
                                                                EnhancedTextView episodeTitle = (EnhancedTextView) findViewById(R.id.tv_episode_title);
                                                                if (episodeTitle != null) {
                                                                    missingId = R.id.tv_genre;
                                                                    EnhancedTextView genre = (EnhancedTextView) findViewById(R.id.tv_genre);
                                                                    if (genre != null) {
                                                                        missingId = R.id.tv_show_more;
                                                                        EnhancedTextView showMore = (EnhancedTextView) findViewById(R.id.tv_show_more);
                                                                        if (showMore != null) {
                                                                            missingId = R.id.tv_title;
                                                                            EnhancedTextView title = (EnhancedTextView) findViewById(R.id.tv_title);
                                                                            if (title != null) {
                                                                                binding = new ZalveLixBinding(this, additionalInfoContainer, container, infoContainer,
                                                                                        seasonContainer, countdown, buttonsContainer, background, backgroundOverlay,
                                                                                        progress, parentalRating, country, date, duration, episodeNumber,
                                                                                        episodeTitle, genre, showMore, title);
                                                                                // The timer is built only after all views are bound.
                                                                                countdownTimer = new DeepLinkCountdownTimer(this, 6000, 500);
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name for the exception message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Declares no methods; instances are only passed through to the buttons fragment.
     */
    public interface MiniPiListener {

    }

    /**
     * Setups the button container on the minipi
     *
     * @param activity activity to use to setup the buttons
     */
    private void setupButtons(FragmentActivity activity) {
        // The null check makes the fragment be created once per view, so repeated binds keep the
        // same fragment and its original listener.
        if (buttonsFragment == null) {
            Bundle mArguments = new Bundle();
            // The arguments are attached before the fragment is handed to the fragment manager, as
            // Android requires for setArguments.
            mArguments.putBoolean("ARG_SINGLE_EVENT", true);

            MiniPiOptionsFragment buttonsFragment = new MiniPiOptionsFragment();
            buttonsFragment.setArguments(mArguments);

            this.buttonsFragment = buttonsFragment;

            // The target container is the fcv_buttons_container view that the constructor checked
            // is present.
            Navigator.replaceFragment(activity, this.buttonsFragment, R.id.fcv_buttons_container);

            this.buttonsFragment.listener2 = listener;
        }
    }

    /**
     * Method that resets the pi and hides the mini pi
     */
    public void hideViews() {
        // The four sections are hidden in a single call; the ratings and progress views keep their
        // current state.
        RailViewUtils.setVisibilityOnUi(GONE,
                binding.contentLayout,
                binding.headerLayout,
                binding.tagText,
                binding.posterImage);
        if (buttonsFragment != null) {
            // Resetting only happens once a fragment exists, which means after at least one
            // bindProgramme call.
            buttonsFragment.resetButtons();
        }
    }

    public void stopPlayback(NoOpAnimatorListener mAnimatorListener, int mChannelId) {
        // Cancel pending and queued pi
        pending.get();
        // Does nothing unless a pending state was set; for example, a second call right after a
        // successful one finds false and returns without animating.
        if (pending.compareAndSet(true, false)) {
            // The channel logo fades out; the listener hears the end of the fade.
            AppUtils2.animateVisibility(binding.logoImage, false, 250L, mAnimatorListener, true);

            // Remove the pending restart
            removeCallbacks(hideRunnable);

            // Entry through a deep link also hides the poster and stops the countdown, so the
            // timer does not keep running after cancellation.
            if (comingFromDeeplink) {
                binding.posterImage.setVisibility(GONE);
                countdownTimer.cancel();
            }
        }
    }

    /**
     * Bind the view to the asset
     */
    public void bindProgramme(FragmentActivity activity, ContentAssetUI asset) {
        // Add buttons if not yet there
        setupButtons(activity);

        // Set the content text
        RailViewUtils.setTextOrDefault(binding.footerText, asset != null ? asset.getTitle() : null,
                RailViewUtils.getString(R.string.programme_title_override_no_info_available));

        // Hide series container
        RailViewUtils.setVisibilityOnUi(GONE, binding.contentLayout);

        // Try to populate series episode labels
        if (asset != null && asset.isEpisode()) {
            String seasonEpisodeText = asset.getEpisodeNumberText();

            RailViewUtils.setTextOrHide(binding.castText, seasonEpisodeText, GONE);
            String episodeTitle = asset.getEpisodeTitle(false);
            RailViewUtils.setTextOrHide(binding.yearText, episodeTitle, GONE);

            // Show if present
            if (!TextUtils.isEmpty(seasonEpisodeText) || !TextUtils.isEmpty(episodeTitle)) {
                RailViewUtils.setVisibilityOnUi(VISIBLE, binding.contentLayout);
            }
        }

        // Update text backed by details
        if (asset != null) {
            // Reveal and update labels backed by details
            RailViewUtils.setVisibilityOnUi(VISIBLE, binding.headerLayout);
            RailViewUtils.setTextOrHide(binding.durationText, asset.getDurationText(), GONE);
            // Each detail is read only when mAsset is non-null; otherwise null is passed for that
            // label.
            RailViewUtils.setTextOrHide(binding.genreText, asset.mAsset != null ? asset.mAsset.releaseYear : null, GONE);
            RailViewUtils.setTextOrHide(binding.directorText, asset.mAsset != null ? AppUtils2.formatGenres(asset.mAsset.genres) : null, GONE);
            RailViewUtils.setTextOrHide(binding.descriptionText, asset.mAsset != null ? asset.mAsset.country : null, GONE);
        } else {
            // Hide labels
            RailViewUtils.setVisibilityOnUi(GONE, binding.headerLayout);
        }

        // Parental ratings
        List<ContentAssetUI> mParentalRatings = (asset != null ? asset.getSelfOrChildren() : null);
        if (AppUtils2.isNullOrEmpty(mParentalRatings)) {
            // Hide parental ratings
            RailViewUtils.setVisibilityOnUi(GONE, binding.ratingsView);
        } else {
            // Set parental ratings information
            binding.ratingsView.setParentalRatings(mParentalRatings);

            // Show parental ratings
            RailViewUtils.setVisibilityOnUi(VISIBLE, binding.ratingsView);
        }

        //Display progression
        binding.progressBar.setSelected(true);
        binding.progressBar.setEnabled(asset != null);
        binding.progressBar.setMax(asset != null ? asset.getDurationSeconds() : 0);

        // Set  tag
        binding.tagText.setText(RailViewUtils.getString(R.string.mini_pi_show_more_label));
        // The show-more tag is visible only when there is an asset to show more about.
        RailViewUtils.setVisibilityOnUi(asset != null ? VISIBLE : GONE, binding.tagText);


        // Build a content image request
        if (asset != null) {
            // The sizes are read at bind time; before the view has been laid out, Android reports
            // 0 for both, and those zeros are passed to resolveImage as they are.
            int width = binding.posterImage.getWidth();
            int height = binding.posterImage.getHeight();
            ImageLoader.ImageRequest request = asset.resolveImage(RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionK), ImageType.BACKGROUND, width, height, ImageLoader.ScaleMode.CENTER_CROP);
            // When no request can be built the poster is hidden, so an image from an earlier bind
            // is not left showing.
            if (request == null) {
                // Hide if request can't be performed
                binding.posterImage.setVisibility(GONE);
            } else {
                // Load image in the background
                binding.posterImage.setVisibility(VISIBLE);
                ImageLoader.load(binding.posterImage, request, ImageLoader.LoadType.DEFAULT);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the runnable on detach keeps it from running against a view that is no longer
        // in a window.
        removeCallbacks(hideRunnable);
    }

    public void setDisplayAfterOnResume(boolean displayAfterOnResume) {
        this.displayAfterOnResume = displayAfterOnResume;
    }

    public void setIsComingFromDeeplink(boolean isComingFromDeeplink) {
        this.comingFromDeeplink = isComingFromDeeplink;
    }
}
