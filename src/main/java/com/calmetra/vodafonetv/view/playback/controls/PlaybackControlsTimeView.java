/*
 * Shows a signed time span as separate day, hour, minute and second value and unit labels, with a
 * minus label for negative values. initViews inflates the layout, binds every child or throws,
 * reads optional styling attributes and applies them, then hides all labels. setDisplayedSeconds
 * then splits the span into units and shows only the units that are needed. The -1 value in the
 * style fields means "keep the layout's own value".
 */
package com.calmetra.vodafonetv.view.playback.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

import app.core.AppStyleables;
import app.ui.binding.EnhancedTextGridBinding;
import app.launch.DateUtils;
import app.image.loading.RailViewUtils;

import java.util.concurrent.TimeUnit;

/**
 * View that shows the current progress time label areas (day, hour, minute and seconds).
 */
public class PlaybackControlsTimeView extends ConstraintLayout {

    /**
     * Holds the bound labels. Going by the label texts set in initViews, footerText and
     * tertiaryText are seconds, secondaryText and detailText minutes, labelText and captionText
     * hours, subtitleText and titleText days, and valueText is the minus sign.
     */
    public EnhancedTextGridBinding viewHolder;

    public int valueWidth = -1;
    public int valueHeight = -1;
    public int valueTextSize = -1;
    public int valueFont = -1;
    public int valueColor = -1;

    public int unitWidth = -1;
    public int unitHeight = -1;
    public int unitTextSize = -1;
    public int unitFont = -1;
    public int unitColor = -1;

    public int minusTextSize = -1;
    public int minusFont = -1;
    public int minusColor = -1;
    public int unitMargin = -1;

    /**
     * Starts at 0, so a first call with 0 is ignored and every label stays hidden.
     */
    public long displayedSeconds = 0L;

    /**
     * Constructor.
     *
     * @param context Context
     */
    public PlaybackControlsTimeView(Context context) {
        super(context);
        this.initViews(context, null);
    }

    public PlaybackControlsTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context, attrs);
    }

    public PlaybackControlsTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initViews(context, attrs);
    }

    /**
     * Each style argument equal to -1 is skipped, leaving the layout value. Because -1 is the
     * sentinel, a color whose int value is -1 (opaque white) is also left unapplied. Width and
     * height change the existing layout params in place.
     */
    public final void styleTextView(final Context ctx, final EnhancedTextView targetView,
                               final int targetWidth, final int targetHeight, final int targetTextSize,
                               final int targetTextFont, final int targetTextColor) {
        if (targetView != null) {
            if (targetWidth != -1) {
                targetView.getLayoutParams().width = targetWidth;
            }
            if (targetHeight != -1) {
                targetView.getLayoutParams().height = targetHeight;
            }
            if (targetTextSize != -1) {
                targetView.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);
            }
            if (targetTextFont != -1) {
                final Typeface assetFont = ResourcesCompat.getFont(ctx, targetTextFont);
                targetView.setTypeface(assetFont);
            }
            if (targetTextColor != -1) {
                targetView.setTextColor(targetTextColor);
            }
        }
    }

    /**
     * A margin of -1 means none was configured, and the view keeps its layout margin.
     */
    public final void applyRightMargin(final TextView targetView, final int targetMargin) {
        if (targetView != null && targetMargin != -1) {
            RailViewUtils.setMarginByEdge(targetView, "RIGHT", targetMargin);
        }
    }

    public void initViews(final Context context, final AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_playback_controls_time, this);

        // Bind the child views, failing on the first one that is missing
        EnhancedTextGridBinding binding = null;
        // missingId always holds the ID being looked up, so if any lookup returns null, the
        // exception names the first missing view.
        int missingId = R.id.cl_time_container;
        ConstraintLayout timeContainer = findViewById(R.id.cl_time_container);
        if (timeContainer != null) {
            missingId = R.id.tv_day_unit;
            EnhancedTextView dayUnit = findViewById(R.id.tv_day_unit);
            if (dayUnit != null) {
                missingId = R.id.tv_day_value;
                EnhancedTextView dayValue = findViewById(R.id.tv_day_value);
                if (dayValue != null) {
                    missingId = R.id.tv_hour_unit;
                    EnhancedTextView hourUnit = findViewById(R.id.tv_hour_unit);
                    if (hourUnit != null) {
                        missingId = R.id.tv_hour_value;
                        EnhancedTextView hourValue = findViewById(R.id.tv_hour_value);
                        if (hourValue != null) {
                            missingId = R.id.tv_minus_label;
                            EnhancedTextView minusLabel = findViewById(R.id.tv_minus_label);
                            if (minusLabel != null) {
                                missingId = R.id.tv_minute_unit;
                                EnhancedTextView minuteUnit = findViewById(R.id.tv_minute_unit);
                                if (minuteUnit != null) {
                                    missingId = R.id.tv_minute_value;
                                    EnhancedTextView minuteValue = findViewById(R.id.tv_minute_value);
                                    if (minuteValue != null) {
                                        missingId = R.id.tv_second_unit;
                                        EnhancedTextView secondUnit = findViewById(R.id.tv_second_unit);
                                        if (secondUnit != null) {
                                            missingId = R.id.tv_second_value;
                                            EnhancedTextView secondValue = findViewById(R.id.tv_second_value);
                                            if (secondValue != null) {
                                                binding = new EnhancedTextGridBinding(this, timeContainer,
                                                    dayUnit, dayValue, hourUnit, hourValue, minusLabel,
                                                    minuteUnit, minuteValue, secondUnit, secondValue);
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
        if (binding == null) {
            String resourceName = getResources().getResourceName(missingId);
            // Thrown when the inflated layout lacks any of the ten required children.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewHolder = binding;

        // Skip styling in the layout editor
        if (isInEditMode()) {
            return;
        }

        // Retrieve the styled attributes
        if (attrs != null) {
            // The numeric indices point into the AppStyleables.PlaybackControlsTimeView array.
            // Sizes, fonts and the unit margin default to -1, but text sizes and colors fall back
            // to the text_m dimension and text_color color.
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, AppStyleables.PlaybackControlsTimeView);

            valueWidth = styledAttributes.getDimensionPixelSize(13, -1);
            valueHeight = styledAttributes.getDimensionPixelSize(10, -1);
            valueTextSize = styledAttributes.getDimensionPixelSize(12, RailViewUtils.getDimenSafe(context, R.dimen.text_m));
            valueFont = styledAttributes.getResourceId(9, -1);
            valueColor = styledAttributes.getColor(11, RailViewUtils.getColorSafe(context, R.color.text_color));

            unitWidth = styledAttributes.getDimensionPixelSize(8, -1);
            unitHeight = styledAttributes.getDimensionPixelSize(5, -1);
            unitTextSize = styledAttributes.getDimensionPixelSize(7, RailViewUtils.getDimenSafe(context, R.dimen.text_m));
            unitFont = styledAttributes.getResourceId(4, -1);
            unitColor = styledAttributes.getColor(6, RailViewUtils.getColorSafe(context, R.color.text_color));

            minusTextSize = styledAttributes.getDimensionPixelSize(2, RailViewUtils.getDimenSafe(context, R.dimen.text_m));
            minusFont = styledAttributes.getResourceId(0, -1);
            minusColor = styledAttributes.getColor(1, RailViewUtils.getColorSafe(context, R.color.text_color));

            unitMargin = styledAttributes.getDimensionPixelSize(3, -1);
            styledAttributes.recycle();
        }

        // Apply the styled attributes to the views
        styleTextView(context, viewHolder.footerText, valueWidth, valueHeight, valueTextSize, valueFont, valueColor);
        viewHolder.tertiaryText.setText(RailViewUtils.getString(R.string.playback_control_seconds_label));
        styleTextView(context, viewHolder.tertiaryText, unitWidth, unitHeight, unitTextSize, unitFont, unitColor);

        styleTextView(context, viewHolder.secondaryText, valueWidth, valueHeight, valueTextSize, valueFont, valueColor);
        viewHolder.detailText.setText(RailViewUtils.getString(R.string.playback_control_minutes_label));
        applyRightMargin(viewHolder.detailText, unitMargin);
        styleTextView(context, viewHolder.detailText, unitWidth, unitHeight, unitTextSize, unitFont, unitColor);

        styleTextView(context, viewHolder.labelText, valueWidth, valueHeight, valueTextSize, valueFont, valueColor);
        viewHolder.captionText.setText(RailViewUtils.getString(R.string.playback_control_hours_label));
        applyRightMargin(viewHolder.captionText, unitMargin);
        styleTextView(context, viewHolder.captionText, unitWidth, unitHeight, unitTextSize, unitFont, unitColor);

        styleTextView(context, viewHolder.subtitleText, valueWidth, valueHeight, valueTextSize, valueFont, valueColor);
        viewHolder.titleText.setText(RailViewUtils.getString(R.string.playback_controls_day_label));
        applyRightMargin(viewHolder.titleText, unitMargin);
        styleTextView(context, viewHolder.titleText, unitWidth, unitHeight, unitTextSize, unitFont, unitColor);

        viewHolder.valueText.setText(RailViewUtils.getString(R.string.playback_controls_minus_label));
        // The minus label keeps the layout's width and height, and only its size, font and color
        // are styled.
        styleTextView(context, viewHolder.valueText, -1, -1, minusTextSize, minusFont, minusColor);

        // All labels start hidden; setDisplayedSeconds decides which ones are shown.
        RailViewUtils.setVisibilityOnUi(View.GONE,
            viewHolder.valueText,
            viewHolder.footerText,
            viewHolder.tertiaryText,
            viewHolder.secondaryText,
            viewHolder.detailText,
            viewHolder.labelText,
            viewHolder.captionText,
            viewHolder.subtitleText,
            viewHolder.titleText);
    }

    /**
     * Sets the elapsed seconds
     *
     * @param seconds elapsed seconds
     */
    public void setDisplayedSeconds(final long seconds) {
        // A repeated value is ignored, which skips rebuilding the labels on unchanged ticks.
        if (seconds != displayedSeconds) {
            displayedSeconds = seconds;

            // The sign only drives the minus label, and the units are computed from the absolute
            // value.
            if (seconds < 0L) {
                viewHolder.valueText.setVisibility(VISIBLE);
            } else {
                viewHolder.valueText.setVisibility(GONE);
            }

            final long absSeconds = Math.abs(seconds);
            final long days = TimeUnit.SECONDS.toDays(absSeconds);
            long remainingTime = absSeconds;
            // Each larger unit is removed before the next is computed. For example, 90061 seconds
            // give 1 day, 1 hour, 1 minute and 1 second. The day value is passed to the formatter
            // as days minus one.
            if (days > 0) {
                remainingTime -= TimeUnit.DAYS.toSeconds(days);
                viewHolder.subtitleText.setText(DateUtils.formatElapsedUtc(days - 1, "dd", TimeUnit.DAYS));
                RailViewUtils.setVisibilityOnUi(View.VISIBLE, viewHolder.subtitleText, viewHolder.titleText);
            } else {
                RailViewUtils.setVisibilityOnUi(View.GONE, viewHolder.subtitleText, viewHolder.titleText);
            }

            final long hours = TimeUnit.SECONDS.toHours(remainingTime);
            // A unit is shown whenever any larger unit is shown, even at zero. For example, 3605
            // seconds show 1 hour, 0 minutes and 5 seconds, while 125 seconds show only 2 minutes
            // and 5 seconds.
            if (days > 0 || hours > 0) {
                remainingTime -= TimeUnit.HOURS.toSeconds(hours);
                viewHolder.labelText.setText(DateUtils.formatElapsedUtc(hours, "HH", TimeUnit.HOURS));
                RailViewUtils.setVisibilityOnUi(View.VISIBLE, viewHolder.labelText, viewHolder.captionText);
            } else {
                RailViewUtils.setVisibilityOnUi(View.GONE, viewHolder.labelText, viewHolder.captionText);
            }

            final long minutes = TimeUnit.SECONDS.toMinutes(remainingTime);
            if (days > 0 || hours> 0 || minutes > 0) {
                remainingTime -= TimeUnit.MINUTES.toSeconds(minutes);
                viewHolder.secondaryText.setText(DateUtils.formatElapsedUtc(minutes, "mm", TimeUnit.MINUTES));
                RailViewUtils.setVisibilityOnUi(View.VISIBLE, viewHolder.secondaryText, viewHolder.detailText);
            } else {
                RailViewUtils.setVisibilityOnUi(View.GONE, viewHolder.secondaryText, viewHolder.detailText);
            }
            // Seconds are always shown once any value has been set.
            viewHolder.footerText.setText(DateUtils.formatElapsedUtc(remainingTime, "ss", TimeUnit.SECONDS));
            RailViewUtils.setVisibilityOnUi(View.VISIBLE, viewHolder.footerText, viewHolder.tertiaryText);
        }
    }
}
