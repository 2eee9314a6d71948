package app.core;

import com.vodafone.vtv.atv.es.R;

/**
 * The attribute arrays that the custom views pass to obtainStyledAttributes. Each array lists the
 * attributes of one view in the order of its indices, as declared in res/values/attrs.xml.
 */
public final class AppStyleables {

    /** Attributes of {@code AutoMeasurableTextView}: 0 shadowColors, 1 regularFont, 2 selectedFont. */
    public static final int[] AutoMeasurableTextView = R.styleable.AutoMeasurableTextView;

    /** Attributes of {@code AutoSizeEditText}: 0 autoSizeBoldFont, 1 autoSizeEnabled, 2 autoSizeRegularFont. */
    public static final int[] AutoSizeEditText = R.styleable.AutoSizeEditText;

    /** Attributes of {@code BadgesView}: 0 badgeTextColor, 1 badgeSpacing, 2 badgeStyle, 3 badgeCount, 4 badgeTextSize. */
    public static final int[] BadgesView = R.styleable.BadgesView;

    /** Attributes of {@code ChannelImageView}: 0 highlighted, 1 fallbackTextSize. */
    public static final int[] ChannelImageView = R.styleable.ChannelImageView;

    /** Attributes of {@code CompoundButton}: 0-3 the button attributes it shares with appcompat, 4 shadowColors. */
    public static final int[] CompoundButton = R.styleable.CompoundButton;

    /** Attributes of {@code DelayableLayout}: 0 endDelay, 1 startDelay. */
    public static final int[] DelayableLayout = R.styleable.DelayableLayout;

    /** Attributes of {@code EnhancedTextView}: 0 accessibleMode. */
    public static final int[] EnhancedTextView = R.styleable.EnhancedTextView;

    /** Attributes of {@code ExpandableCardView}: 0 focusedScaleX, 1 focusedScaleY, 2 restScaleX, 3 restScaleY, 4 restAlpha. */
    public static final int[] ExpandableCardView = R.styleable.ExpandableCardView;

    /** Attributes of {@code GradientIconTextView}: 0 gradientEndColor, 1 gradientStartColor. */
    public static final int[] GradientIconTextView = R.styleable.GradientIconTextView;

    /** Attributes of {@code IconTextView}: 0 shadowColors. */
    public static final int[] IconTextView = R.styleable.IconTextView;

    /** Attributes of {@code KeyboardCharView}: 0 shadowColors. */
    public static final int[] KeyboardCharView = R.styleable.KeyboardCharView;

    /** Attributes of {@code MutableTextView}: 0 updateOnActivated, 1 updateOnSelected, 2 shadowColors, 3 regularFont, 4 boldFont. */
    public static final int[] MutableTextView = R.styleable.MutableTextView;

    /** Attributes of {@code ParentalRatingsView}: 0 textColors. */
    public static final int[] ParentalRatingsView = R.styleable.ParentalRatingsView;

    /** Attributes of {@code PlaybackControlTextView}: 0 secondaryTextColors, 1 primaryTextColors, 2 iconTextSize, 3 shadowColors. */
    public static final int[] PlaybackControlTextView = R.styleable.PlaybackControlTextView;

    /** Attributes of {@code PlaybackControlsTimeView}: 0 minusFont, 1 minusColor, 2 minusTextSize, 3 unitMargin, 4 unitFont, 5 unitHeight, 6 unitColor, 7 unitTextSize, 8 unitWidth, 9 valueFont, 10 valueHeight, 11 valueColor, 12 valueTextSize, 13 valueWidth. */
    public static final int[] PlaybackControlsTimeView = R.styleable.PlaybackControlsTimeView;

    /** Attributes of {@code SelectorView}: 0 centered, 1 animated, 2 showBackground, 3 selectorFocusable, 4 startOffset, 5 alignment. */
    public static final int[] SelectorView = R.styleable.SelectorView;

    /** Attributes of {@code SmoothSeekBar}: 0 startProgress. */
    public static final int[] SmoothSeekBar = R.styleable.SmoothSeekBar;

    /** Attributes of {@code TextBlockRecyclerView}: 0 firstLineLayout. */
    public static final int[] TextBlockRecyclerView = R.styleable.TextBlockRecyclerView;

    /** Attributes of {@code TopLevelBannerCardView}: 0 overlayEnabled. */
    public static final int[] TopLevelBannerCardView = R.styleable.TopLevelBannerCardView;

    /** Attributes of {@code TopLevelCardView}: 0 expandable, 1 cardPosition. */
    public static final int[] TopLevelCardView = R.styleable.TopLevelCardView;

    /** Attributes of {@code TopLevelOptionCardView}: 0 topOption. */
    public static final int[] TopLevelOptionCardView = R.styleable.TopLevelOptionCardView;

    private AppStyleables() {
    }
}
