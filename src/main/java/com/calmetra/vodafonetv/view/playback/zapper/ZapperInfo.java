/*
 * A box that shows a channel's logo, number and adult or locked state, plus text for the ongoing
 * and next programme; it is inflated into a DetailBinding. bind stores the channel and computes
 * whether the info is hidden. When a bind turns hidden off, it schedules autoHideRunnable for five
 * seconds later, and that runnable calls hideWithAnimation. hideWithAnimation fades two bound
 * views, clears the visible flag and, when the fade ends, removes dismissRunnable. isShown reports
 * that flag rather than real view visibility. Detaching from the window removes both pending
 * runnables.
 */
package com.calmetra.vodafonetv.view.playback.zapper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.ui.binding.DetailBinding;
import app.catalog.list.Channel;
import app.image.loading.RailViewUtils;
import app.catalog.list.ProgramUI;
import app.settings.AppUtils2;
import e.h.d.q.animation.NoOpAnimatorListener;
import app.playback.zapper.ZapperProgressRunnable;
import app.playback.controls.ProgressProvider;

import java.util.List;

/**
 * Zapper info box with the content thumbnail, name and details.
 */
public class ZapperInfo
        extends ConstraintLayout {

    /**
     * Built by initViews, which every constructor calls, so it is set once construction returns.
     */
    public DetailBinding binding;

    public ProgressProvider playbackInfoProvider;
    public AnimatorSet animatorSet;

    public Channel currentChannel;
    public ProgramUI ongoingProgram;
    public ProgramUI nextProgram;

    public int thumbnailWidth;
    public int thumbnailHeight;
    public int fallbackThumbnailWidth;
    public int fallbackThumbnailHeight;

    /**
     * In layout preview (edit mode) these are empty arrays. Otherwise all three are picked the
     * same way from the poster sizes for the current resolution. ongoingPoints and nextPoints are
     * passed to the channel logo in bind.
     */
    public final Point[] ongoingPoints = isInEditMode() ? new Point[0] : RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionI);
    public final Point[] nextPoints = isInEditMode() ? new Point[0] : RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionI);
    public final Point[] thumbnailPoints = isInEditMode() ? new Point[0] : RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionI);

    /**
     * Value returned by isShown. hideWithAnimation sets it to false as soon as it starts a fade.
     */
    public boolean visible = true;
    /**
     * Set by bind for content type 2 or 3 or an unavailable channel. While true, only a forced
     * hideWithAnimation call hides the box.
     */
    public boolean hidden = false;

    /**
     * Hides the zapper (animated) once it has been shown unhidden for a while.
     */
    public final Runnable autoHideRunnable = () -> hideWithAnimation(false, 250);
    /**
     * Refreshes the progress bar from the provider every second while it stays posted.
     */
    public Runnable dismissRunnable = new ZapperProgressRunnable(this);

    /**
     * Content type passed to the most recent bind call.
     */
    public int contentType = 0;

    /**
     * Declares no methods; setZapperInfoListener only accepts instances of it.
     */
    public interface ZapperInfoListener {
    }


    //region Initialization

    public ZapperInfo(Context context) {
        super(context);
        initViews();
    }

    public ZapperInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZapperInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending dismiss and auto-hide so they cannot run after the view leaves the window.
        removeCallbacks(dismissRunnable);
        removeCallbacks(autoHideRunnable);
    }
    //endregion

    //region Public API

    /**
     * Accepts a listener; this view does not keep or notify it.
     *
     * @param zapperInfoListener listener, ignored.
     */
    public void setZapperInfoListener(ZapperInfoListener zapperInfoListener) {
    }

    /**
     * Cancels all running animations.
     */
    public final void cancelAnimations() {
        // Only cancelled when an AnimatorSet has been assigned.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        clearAnimation();
        // These are the same two views that hideWithAnimation fades.
        binding.firstImage.clearAnimation();
        binding.secondLayout.clearAnimation();
    }

    /**
     * Hides Zapper Info with animation specifying the animation duration.
     *
     * @return true if animation was triggered, false if not.
     */
    public boolean hideWithAnimation(boolean forceHide, int duration) {
        // isShown here is the visible flag. For example, after bind with content type 2 sets
        // hidden, the auto-hide call (forceHide false) does nothing and returns false, while
        // forceHide true still fades the views.
        if (isShown() && (!hidden || forceHide)) {
            AppUtils2.animateVisibility(binding.firstImage, false, duration, null, true);
            AppUtils2.animateVisibility(binding.secondLayout, false, duration, new NoOpAnimatorListener() {
                @Override
                public void onAnimationEnd(@Nullable Animator animator) {
                    // The removal runs only when the second layout's fade ends, not when it
                    // starts.
                    ZapperInfo.this.removeCallbacks(dismissRunnable);
                }
            }, true);
            // Cleared immediately, so a repeat call during the fade fails the check and returns
            // false.
            visible = false;
            return true;
        }
        return false;
    }

    public void setPlaybackInfoProvider(ProgressProvider playbackInfoProvider) {
        this.playbackInfoProvider = playbackInfoProvider;
    }
    //endregion

    //region Internal

    // Initialize views
    public final void initViews() {
        // Adds the layout's children to this view, so the requireView lookups below can find them.
        inflate(getContext(), R.layout.view_zapper_info, this);

        MutableButton btnSubscribe = requireView(R.id.btn_subscribe);
        ChannelImageView civChannelLogo = requireView(R.id.civ_channel_logo);
        ConstraintLayout clChannelStateContainer = requireView(R.id.cl_channel_state_container);
        ConstraintLayout clInfoContainer = requireView(R.id.cl_info_container);
        ConstraintLayout clPiNext = requireView(R.id.cl_pi_next);
        ConstraintLayout clPiOngoing = requireView(R.id.cl_pi_ongoing);
        Guideline guidelineChannelNumberEnd = requireView(R.id.guideline_channel_number_end);
        Guideline guidelineLogoEnd = requireView(R.id.guideline_logo_end);
        Guideline guidelineProgramInfo = requireView(R.id.guideline_program_info);
        ImageView ivBackground = requireView(R.id.iv_background);
        ImageView ivNextProgramThumbnail = requireView(R.id.iv_next_program_thumbnail);
        LinearLayout llNameAndSeasonHolder = requireView(R.id.ll_name_and_season_holder);
        LinearLayout llNextNameAndSeasonHolder = requireView(R.id.ll_next_name_and_season_holder);
        ProgressBar pbNextProgress = requireView(R.id.pb_next_progress);
        ProgressBar pbOngoingProgress = requireView(R.id.pb_ongoing_progress);
        EnhancedTextView tvChannelNumber = requireView(R.id.tv_channel_number);
        EnhancedTextView tvChannelStateLabel = requireView(R.id.tv_channel_state_label);
        MutableTextView tvLockedIcon = requireView(R.id.tv_locked_icon);
        EnhancedTextView tvNextLabel = requireView(R.id.tv_next_label);
        MutableTextView tvNextLockedIcon = requireView(R.id.tv_next_locked_icon);
        EnhancedTextView tvNextProgramExtraInfo = requireView(R.id.tv_next_program_extra_info);
        EnhancedTextView tvNextProgramTitle = requireView(R.id.tv_next_program_title);
        EnhancedTextView tvOngoingAiringTime = requireView(R.id.tv_ongoing_airing_time);
        MutableTextView tvOngoingLockedIcon = requireView(R.id.tv_ongoing_locked_icon);
        EnhancedTextView tvOngoingProgramExtraInfo = requireView(R.id.tv_ongoing_program_extra_info);
        EnhancedTextView tvOngoingProgramTitle = requireView(R.id.tv_ongoing_program_title);

        // The arguments are positional, so their order must match DetailBinding's constructor.
        binding = new DetailBinding(this, btnSubscribe, civChannelLogo, clChannelStateContainer,
                clInfoContainer, clPiNext, clPiOngoing, guidelineChannelNumberEnd,
                guidelineLogoEnd, guidelineProgramInfo, ivBackground, ivNextProgramThumbnail,
                llNameAndSeasonHolder, llNextNameAndSeasonHolder, pbNextProgress, pbOngoingProgress, tvChannelNumber,
                tvChannelStateLabel, tvLockedIcon, tvNextLabel, tvNextLockedIcon,
                tvNextProgramExtraInfo, tvNextProgramTitle, tvOngoingAiringTime, tvOngoingLockedIcon, tvOngoingProgramExtraInfo,
                tvOngoingProgramTitle);

        tvNextLabel.setText(RailViewUtils.getString(R.string.playback_zapper_upnext));
        binding.actionButton.setText(RailViewUtils.getString(R.string.folder_button_subscribe));

        // Content main image + channel image fall-back
        thumbnailWidth = getResources().getDimensionPixelSize(R.dimen.zapper_program_thumbnail_width);
        // These sizes are read before the edit-mode return, so layout preview gets them too.
        thumbnailHeight = getResources().getDimensionPixelSize(R.dimen.zapper_program_thumbnail_height);
        fallbackThumbnailWidth = getResources().getDimensionPixelSize(R.dimen.zapper_program_thumbnail_fallback_width);
        fallbackThumbnailHeight = getResources().getDimensionPixelSize(R.dimen.zapper_program_thumbnail_fallback_height);

        // Preview stops here and keeps the extra-info views as the layout defines them.
        if(isInEditMode()) {
            return;
        }
        // Both extra-info views start invisible but keep their space until bindProgramInfo decides
        // on them.
        RailViewUtils.setVisibilityOnUi(View.INVISIBLE, binding.tvNextProgramExtraInfo, binding.tvOngoingProgramExtraInfo);
    }

    // Finds a required child view or fails with its resource name
    private <T extends View> T requireView(int id) {
        T view = findViewById(id);
        if (view == null) {
            // The message names the missing view by its resource name. getResourceName throws
            // Resources.NotFoundException if the ID itself is unknown.
            String resourceName = getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    // Binds channel info; content type 2 is adult, 3 is locked
    @SuppressLint("SetTextI18n")
    public final void bind(final Channel channel, int contentType) {
        // Stored even when channel is null.
        this.currentChannel = channel;
        this.contentType = contentType;
        if (channel != null) {
            // The auto-hide is scheduled only when hidden changes from true to false. For example,
            // a bind with type 3 followed by a bind with type 0 on an available channel reposts it
            // for 5000 ms. Binding the same unhidden state twice does not. Removing the runnable
            // first keeps at most one copy queued.
            final boolean lastHiddenValue = hidden;
            hidden = contentType == 2 || contentType == 3 || !channel.isAvailable();
            if (lastHiddenValue != hidden && !hidden) {
                removeCallbacks(autoHideRunnable);
                postDelayed(autoHideRunnable, 5000L);
            }
            // The state container is shown only for type 2 (adult) or 3 (locked). The label and
            // lock icon below are updated only in those cases.
            RailViewUtils.setVisibilityOnUi(contentType == 2 || contentType == 3 ? VISIBLE : GONE, binding.clChannelStateContainer);
            if(contentType == 2) {
                binding.tvChannelStateLabel.setText(RailViewUtils.getString(R.string.zapper_adult_channel));
                RailViewUtils.setVisibilityOnUi(View.GONE, binding.tvLockedIcon);
            } else if(contentType == 3) {
                binding.tvChannelStateLabel.setText(RailViewUtils.getString(R.string.common_text_locked));
                RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.tvLockedIcon);
            }
            // Gives the logo the two resolution-picked size arrays.
            binding.civChannelLogo.setChannel(channel, ongoingPoints, nextPoints);
            RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.civChannelLogo);

            // Set the channel number
            binding.tvChannelNumber.setText(Integer.toString(channel.getNumber()));
            RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.tvChannelNumber);

            // Hide the subscribe button
            RailViewUtils.setVisibilityOnUi(View.GONE, binding.actionButton);
        } else {
            // For a null channel, all channel widgets are hidden, the button's click listener is
            // cleared and hidden is reset. No auto-hide is scheduled on this path.
            RailViewUtils.setVisibilityOnUi(View.GONE, binding.civChannelLogo, binding.tvChannelNumber, binding.clChannelStateContainer, binding.actionButton);
            binding.civChannelLogo.setChannel(null, null, null);
            binding.actionButton.setOnClickListener(null);
            hidden = false;
        }
    }

    // Binds programme info; content type 2 is adult, 1 is locked
    public final void bindProgramInfo(ProgramUI program, TextView title, TextView subtitle, TextView extraInfo, int contentType, boolean isUserPinRestricted) {
        // Here type 1 means locked, unlike bind, where it is 3. The type is checked before the
        // program, so adult and locked texts show even for a null program.
        if (contentType == 2) {
            // isUserPinRestricted chooses between the adult and the hidden title strings.
            title.setText(isUserPinRestricted ? R.string.zapper_programme_adult : R.string.zapper_programme_hidden);
            RailViewUtils.setVisibilityOnUi(View.GONE, subtitle, extraInfo);
        } else if(contentType == 1) {
            title.setText(RailViewUtils.getString(R.string.common_text_locked));
            RailViewUtils.setVisibilityOnUi(View.GONE, subtitle);
            // Locked programmes keep extraInfo visible, but this method sets no text on it.
            RailViewUtils.setVisibilityOnUi(View.VISIBLE, extraInfo);
        } else if(program != null && program.isEmptyProgram()) {
            title.setText(RailViewUtils.getString(R.string.channel_lineup_no_information));
            RailViewUtils.setVisibilityOnUi(View.GONE, subtitle, extraInfo);
        } else if (program != null) {
            // Joins title and subtitle with " : ". For example, "News" and "Evening" give "News :
            // Evening", and only "Evening" gives "Evening". When both are empty, the title falls
            // back to the no-information string.
            final StringBuilder builder = new StringBuilder();
            final String name = program.getTitle();
            if (!TextUtils.isEmpty(name)) {
                builder.append(name);
            }
            final String programDescription = program.getSubtitle();
            if (!TextUtils.isEmpty(programDescription)) {
                if (!TextUtils.isEmpty(name)) {
                    builder.append(" : ");
                }
                builder.append(programDescription);
            }

            final String showName = builder.toString();

            title.setText(TextUtils.isEmpty(showName) ? RailViewUtils.getString(R.string.channel_lineup_no_information) : showName);
            // Shows the episode text, or lets the helper hide the subtitle.
            RailViewUtils.setTextOrHide(subtitle, program.getEpisodeNumberText(), 8);
            RailViewUtils.setVisibilityOnUi(View.GONE, extraInfo);
        } else {
            // A null program with a type other than 1 or 2 gets the no-information text.
            title.setText(RailViewUtils.getString(R.string.channel_lineup_no_information));
            RailViewUtils.setVisibilityOnUi(View.GONE, subtitle, extraInfo);
        }
    }
    //endregion

    //region Public API
    /**
     * Returns whether or not this view is currently being shown.
     *
     * @return true for visible, false for invisible
     */
    @Override
    public boolean isShown() {
        // Overrides View.isShown, so every caller, including hideWithAnimation, gets the visible
        // flag instead of the real visibility of the view and its parents.
        return visible;
    }
    //endregion

}
