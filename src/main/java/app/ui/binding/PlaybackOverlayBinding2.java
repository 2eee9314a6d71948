package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.playback.ChannelInfoView;
import com.calmetra.vodafonetv.general.components.view.progress.SmoothSeekBar;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.PlaybackControlTextView;
import com.calmetra.vodafonetv.view.playback.controls.PlaybackControlsTimeView;
import com.calmetra.vodafonetv.view.playback.visualscrubber.VisualScrubberRecyclerView;

/**
 * Declares a view binding class for the layout.
 */
public final class PlaybackOverlayBinding2 implements ViewBinding {

    /**
     * Fields are final and fixed at construction. The binding exposes views only and holds no
     * playback state, so seek, buffer and volume positions live in the views themselves.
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
     * Several arguments share a type: four SmoothSeekBar (seekBar, bufferBar, volumeBar,
     * rewindBar), two ChannelInfoView, two PlaybackControlsTimeView and seven Guideline. A swap
     * within any group compiles and binds the wrong view. elapsedTime and remainingTime are an
     * easy pair to reverse.
     */
    public PlaybackOverlayBinding2(@NonNull final View container, @NonNull final ChannelInfoView currentChannelInfo,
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
        // Each field takes the argument of the same name. No view is checked here, so a null
        // slipping past the @NonNull lint contract stays null until first use.
        this.container = container;
        this.currentChannelInfo = currentChannelInfo;
        this.nextChannelInfo = nextChannelInfo;
        this.controlsLayout = controlsLayout;
        this.scrubberLayout = scrubberLayout;
        this.channelLogo = channelLogo;
        this.seekBar = seekBar;
        this.bufferBar = bufferBar;
        this.volumeBar = volumeBar;
        this.rewindBar = rewindBar;
        this.playbackLabel = playbackLabel;
        this.elapsedTime = elapsedTime;
        this.remainingTime = remainingTime;
        this.programTitle = programTitle;
        this.scrubber = scrubber;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is container, the first constructor argument, and not any of the layouts passed
        // later.
        return container;
    }

}
