/*
 * Shows an overlay that displays a serial number in one of four corners, picked at random, for a
 * number of seconds, and then hides itself and notifies the playback activity. The constructor
 * inflates the layout and binds two views, and it throws if either view is missing. show() stores
 * the fingerprint and the playback holder, fills the text and re-anchors the container through a
 * ConstraintSet. It then posts hideRunnable after the given duration. hide() clears the shown
 * content, cancels the pending timer and, only when both stored values are set, tells the activity
 * to schedule auto-play and that the fingerprint is gone. It then clears both values, so a second
 * hide() does not notify the activity again.
 */
package com.calmetra.vodafonetv.view.playback.fingerprinting;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import app.ui.binding.FingerprintBinding;
import app.catalog.list.Channel;
import app.catalog.list.FingerprintingInfo;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;
import app.playback.handlers.PlaybackActivityHolder;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class FingerPrintingView extends ConstraintLayout {

    /**
     * Resolution-dependent sizes, computed once here and passed to the channel view on every
     * show().
     */
    public final Point[] positions;
    /**
     * A single stored instance is needed because removeCallbacks matches the exact object given to
     * postDelayed; a new method reference each time would never be removed.
     */
    public final Runnable hideRunnable;
    /**
     * These strings must match the switch cases in show() exactly. A name with no matching case
     * would leave the container with all four anchors cleared.
     */
    public final List<String> positionNames;

    public FingerprintBinding binding;
    /**
     * Set by show() and cleared by hide(). hide() only notifies the activity when both this and
     * playbackContext are non-null.
     */
    public FingerprintingInfo fingerprint;
    public PlaybackActivityHolder playbackContext;

    public FingerPrintingView(Context context) {
        this(context, null);
    }

    public FingerPrintingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FingerPrintingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        positions = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionS);
        hideRunnable = this::hide;
        positionNames = Arrays.asList("TOP_LEFT", "TOP_RIGHT", "BOTTOM_LEFT", "BOTTOM_RIGHT");

        // The overlay fills its parent, so the corner anchors in show() refer to the whole
        // playback area.
        setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
        ));

        // Because attachToRoot is false, inflate returns the layout's own root rather than this
        // view. That root is added explicitly and later cast to ConstraintLayout.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_inner_fingerprint, this, false);
        addView(rootView);

        // Bind the inflated views, reporting the first one that is missing
        int missingId = R.id.civ_channel;
        ChannelImageView civChannel = (ChannelImageView) rootView.findViewById(R.id.civ_channel);
        if (civChannel != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            MutableTextView tvSerialNumber = (MutableTextView) rootView.findViewById(R.id.tv_serial_number);
            if (tvSerialNumber != null) {
                binding = new FingerprintBinding(root, civChannel, root, tvSerialNumber);
                return;
            }
            missingId = R.id.tv_serial_number;
        }
        // missingId starts at civ_channel and is switched to tv_serial_number only when the
        // channel view was found, so the message names the first lookup that failed.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private String getViewPosition() {

        // nextInt(4) yields an index from 0 to 3, so each of the four corners is equally likely;
        // for example, 3 selects BOTTOM_RIGHT.
        return positionNames.get(new Random().nextInt(positionNames.size()));
    }

    public void hide() {

        setVisibility(GONE);
        binding.tvSerialNumber.setText("");
        ChannelImageView channelView = binding.civChannel;
        ImageView channelLogo = channelView.binding.ivChannelLogo;
        ImageLoader.clear(channelLogo);
        channelView.binding.tvChannelName.setText("");

        // Stops a pending timed call from running later when hide() is called directly before the
        // duration has elapsed.
        removeCallbacks(hideRunnable);
        if (playbackContext != null) {
            PlaybackActivity activity = playbackContext.activity;
            if (fingerprint != null) {
                activity.scheduleAutoPlay(fingerprint, fingerprint.offset);
                activity.onFingerprintHidden();
            }
            // Cleared even when fingerprint is null, so a stale holder is never reused by a later
            // hide().
            playbackContext = null;
        }
        this.fingerprint = null;

    }

    /**
     * Stores the values that hide() uses, so hide() must not run between the two assignments and
     * the timer post if the activity is to be notified.
     */
    public void show(FingerprintingInfo fingerprint, String serialNumber, Channel channel, PlaybackActivityHolder playbackContext) {

        this.fingerprint = fingerprint;
        this.playbackContext = playbackContext;

        binding.tvSerialNumber.setText(serialNumber);

        binding.civChannel.setChannel(channel, positions, null);
        // The channel is bound to the image view but kept hidden, so only the serial number is
        // visible.
        binding.civChannel.setVisibility(GONE);

        ConstraintSet set = new ConstraintSet();
        // Cloning copies the root's current constraints, so only the container's anchors are
        // changed by this set.
        set.clone(binding.rootView);

        // All four sides are cleared first because anchors from an earlier show() would otherwise
        // stay. For example, TOP_LEFT followed by BOTTOM_RIGHT would leave both top and bottom
        // constraints on the container.
        set.clear(R.id.cl_fingerprint_container, ConstraintSet.TOP);
        set.clear(R.id.cl_fingerprint_container, ConstraintSet.BOTTOM);
        set.clear(R.id.cl_fingerprint_container, ConstraintSet.RIGHT);
        set.clear(R.id.cl_fingerprint_container, ConstraintSet.LEFT);
        switch (getViewPosition()) {
            case "TOP_LEFT":
                set.connect(R.id.cl_fingerprint_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                set.connect(R.id.cl_fingerprint_container, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                break;
            case "TOP_RIGHT":
                set.connect(R.id.cl_fingerprint_container, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                set.connect(R.id.cl_fingerprint_container, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                break;
            case "BOTTOM_LEFT":
                set.connect(R.id.cl_fingerprint_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                set.connect(R.id.cl_fingerprint_container, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                break;
            case "BOTTOM_RIGHT":
                set.connect(R.id.cl_fingerprint_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                set.connect(R.id.cl_fingerprint_container, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                break;
        }

        set.applyTo(binding.rootView);

        this.setVisibility(VISIBLE);

        // The duration is given in seconds, for example duration 5 becomes a 5000 ms delay
        // before hide().
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, TimeUnit.SECONDS.toMillis(fingerprint.duration));
    }

}
