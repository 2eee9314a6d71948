/*
 * Gives typed access to the playback controls overlay: channel info views, containers, a
 * background image, seek bars, time labels and a visual scrubber list. inflate adds the layout
 * into the caller's parent and binds that parent. bind checks twenty-one ids in a fixed order,
 * seven of them guidelines that are required but not kept, and throws naming the first id missing.
 * Otherwise it passes every view to the constructor, which stores fourteen of them beside the
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.playback.ChannelInfoView;
import com.calmetra.vodafonetv.general.components.view.progress.SmoothSeekBar;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.PlaybackControlTextView;
import com.calmetra.vodafonetv.view.playback.controls.PlaybackControlsTimeView;
import com.calmetra.vodafonetv.view.playback.visualscrubber.VisualScrubberRecyclerView;
import com.vodafone.vtv.atv.es.R;

/**
 * Declares a view binding class for the layout.
 */
public final class PlaybackControlsBinding implements ViewBinding {

    /**
     * The view bind searched, which after inflate is the caller's parent; getRoot returns it.
     */
    @NonNull
    public final View container;

    /**
     * The binding target.
     */
    @NonNull
    public final ChannelInfoView currentChannelInfo;

    /**
     * The binding target.
     */
    @NonNull
    public final ChannelInfoView nextChannelInfo;

    /**
     * The binding target.
     */
    @NonNull
    public final ConstraintLayout controlsLayout;

    /**
     * The binding target.
     */
    @NonNull
    public final ConstraintLayout scrubberLayout;

    /**
     * The binding target.
     */
    @NonNull
    public final ImageView channelLogo;

    /**
     * The binding target.
     */
    @NonNull
    public final SmoothSeekBar seekBar;

    /**
     * The binding target.
     */
    @NonNull
    public final SmoothSeekBar bufferBar;

    /**
     * The binding target.
     */
    @NonNull
    public final SmoothSeekBar volumeBar;

    /**
     * The binding target.
     */
    @NonNull
    public final SmoothSeekBar rewindBar;

    /**
     * The binding target.
     */
    @NonNull
    public final PlaybackControlTextView playbackLabel;

    /**
     * The binding target.
     */
    @NonNull
    public final PlaybackControlsTimeView elapsedTime;

    /**
     * The binding target.
     */
    @NonNull
    public final PlaybackControlsTimeView remainingTime;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView programTitle;

    /**
     * The binding target.
     */
    @NonNull
    public final VisualScrubberRecyclerView scrubber;

    /**
     * The seven guideline arguments are accepted but not stored, so those views are only required
     * to exist.
     */
    public PlaybackControlsBinding(@NonNull final View container, @NonNull final ChannelInfoView currentChannelInfo,
                                   @NonNull final ChannelInfoView nextChannelInfo,
                                   @NonNull final ConstraintLayout controlsLayout,
                                   @NonNull final ConstraintLayout scrubberLayout, @NonNull final Guideline guidelineOne,
                                   @NonNull final Guideline guidelineTwo,
                                   @NonNull final Guideline guidelineThree,
                                   @NonNull final Guideline guidelineFour,
                                   @NonNull final Guideline guidelineFive, @NonNull final Guideline guidelineSix,
                                   @NonNull final Guideline guidelineSeven, @NonNull final ImageView channelLogo,
                                   @NonNull final SmoothSeekBar seekBar, @NonNull final SmoothSeekBar bufferBar,
                                   @NonNull final SmoothSeekBar volumeBar, @NonNull final SmoothSeekBar rewindBar,
                                   @NonNull final PlaybackControlTextView playbackLabel,
                                   @NonNull final PlaybackControlsTimeView elapsedTime,
                                   @NonNull final PlaybackControlsTimeView remainingTime,
                                   @NonNull final EnhancedTextView programTitle,
                                   @NonNull final VisualScrubberRecyclerView scrubber) {
        this.container = container;
        // currentChannelInfo and nextChannelInfo hold cl_channel_container and
        // cl_channel_container_aux, both typed as ChannelInfoView.
        this.currentChannelInfo = currentChannelInfo;
        this.nextChannelInfo = nextChannelInfo;
        // controlsLayout holds cl_info_container and scrubberLayout holds
        // cl_remaining_time_container.
        this.controlsLayout = controlsLayout;
        this.scrubberLayout = scrubberLayout;
        // channelLogo holds iv_background. seekBar, bufferBar, volumeBar and rewindBar hold
        // pb_progress, pb_progress_aux, pb_progress_next and pb_progress_previous, in that order.
        this.channelLogo = channelLogo;
        this.seekBar = seekBar;
        this.bufferBar = bufferBar;
        this.volumeBar = volumeBar;
        this.rewindBar = rewindBar;
        this.playbackLabel = playbackLabel;
        // elapsedTime holds pctv_remaining_time and remainingTime holds pctv_time, while
        // programTitle holds tv_remaining_time_label.
        this.elapsedTime = elapsedTime;
        this.remainingTime = remainingTime;
        this.programTitle = programTitle;
        this.scrubber = scrubber;
    }

    @NonNull
    @Override
    public View getRoot() {
        return container;
    }

    @NonNull
    public static PlaybackControlsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with "parent" rather than inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument call attaches to parent, so bind can search parent for the new views.
        inflater.inflate(R.layout.view_playback_controls, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static PlaybackControlsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the view that failed. With
        // guideline_progress missing, the message names it, and iv_background and everything after
        // it are never looked up.
        missingId: {
            id = R.id.cl_channel_container;
            ChannelInfoView currentChannelInfo = rootView.findViewById(id);
            if (currentChannelInfo == null) {
                break missingId;
            }
            id = R.id.cl_channel_container_aux;
            ChannelInfoView nextChannelInfo = rootView.findViewById(id);
            if (nextChannelInfo == null) {
                break missingId;
            }
            id = R.id.cl_info_container;
            ConstraintLayout controlsLayout = rootView.findViewById(id);
            if (controlsLayout == null) {
                break missingId;
            }
            id = R.id.cl_remaining_time_container;
            ConstraintLayout scrubberLayout = rootView.findViewById(id);
            if (scrubberLayout == null) {
                break missingId;
            }
            // The guidelines are looked up only to require them. A layout missing any of the seven
            // fails to bind, even though no field would use it.
            id = R.id.guideline_content_bottom;
            Guideline guidelineOne = rootView.findViewById(id);
            if (guidelineOne == null) {
                break missingId;
            }
            id = R.id.guideline_content_end;
            Guideline guidelineTwo = rootView.findViewById(id);
            if (guidelineTwo == null) {
                break missingId;
            }
            id = R.id.guideline_content_start;
            Guideline guidelineThree = rootView.findViewById(id);
            if (guidelineThree == null) {
                break missingId;
            }
            id = R.id.guideline_content_top;
            Guideline guidelineFour = rootView.findViewById(id);
            if (guidelineFour == null) {
                break missingId;
            }
            id = R.id.guideline_progress;
            Guideline guidelineFive = rootView.findViewById(id);
            if (guidelineFive == null) {
                break missingId;
            }
            id = R.id.guideline_progress_end;
            Guideline guidelineSix = rootView.findViewById(id);
            if (guidelineSix == null) {
                break missingId;
            }
            id = R.id.guideline_progress_start;
            Guideline guidelineSeven = rootView.findViewById(id);
            if (guidelineSeven == null) {
                break missingId;
            }
            id = R.id.iv_background;
            ImageView channelLogo = rootView.findViewById(id);
            if (channelLogo == null) {
                break missingId;
            }
            id = R.id.pb_progress;
            // findViewById's generic result is cast on assignment, so a view of another type under
            // this id throws ClassCastException here.
            SmoothSeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.pb_progress_aux;
            SmoothSeekBar bufferBar = rootView.findViewById(id);
            if (bufferBar == null) {
                break missingId;
            }
            id = R.id.pb_progress_next;
            SmoothSeekBar volumeBar = rootView.findViewById(id);
            if (volumeBar == null) {
                break missingId;
            }
            id = R.id.pb_progress_previous;
            SmoothSeekBar rewindBar = rootView.findViewById(id);
            if (rewindBar == null) {
                break missingId;
            }
            id = R.id.pctv_playback_control;
            PlaybackControlTextView playbackLabel = rootView.findViewById(id);
            if (playbackLabel == null) {
                break missingId;
            }
            id = R.id.pctv_remaining_time;
            PlaybackControlsTimeView elapsedTime = rootView.findViewById(id);
            if (elapsedTime == null) {
                break missingId;
            }
            id = R.id.pctv_time;
            PlaybackControlsTimeView remainingTime = rootView.findViewById(id);
            if (remainingTime == null) {
                break missingId;
            }
            id = R.id.tv_remaining_time_label;
            EnhancedTextView programTitle = rootView.findViewById(id);
            if (programTitle == null) {
                break missingId;
            }
            id = R.id.vs_visual_scrubber;
            VisualScrubberRecyclerView scrubber = rootView.findViewById(id);
            if (scrubber == null) {
                break missingId;
            }
            return new PlaybackControlsBinding(rootView, currentChannelInfo, nextChannelInfo, controlsLayout, scrubberLayout, guidelineOne, guidelineTwo, guidelineThree, guidelineFour, guidelineFive, guidelineSix, guidelineSeven, channelLogo, seekBar, bufferBar, volumeBar, rewindBar, playbackLabel, elapsedTime, remainingTime, programTitle, scrubber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
