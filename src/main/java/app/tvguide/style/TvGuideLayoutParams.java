/*
 * Holds the TV guide's layout metrics, colours and typefaces in public mutable fields. Most of
 * them are filled once by the constructor from app resources through RailViewUtils helpers, with
 * dimensions as floats and colours as ints. The constructor reads them in groups: first the guide
 * origin, line sizes, fonts and safe margins, then the top bar, programme cells and channel
 * column. Size-dependent geometry is not assigned here: the view size, the grid, channel and
 * programme rectangles, hour width and cell size all hold null or 0 until other code sets them.
 * TvGuideGridPainter reads its top bar values from an instance of this class.
 */
package app.tvguide.style;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.vodafone.vtv.atv.es.R;

import app.image.loading.RailViewUtils;
import app.tvguide.view.LayoutParams;

/**
 * The view exposes this through getTVGuideLayoutParams, and TvGuideGridPainter casts that result
 * back to this class. If the view holds any other LayoutParams implementation, the painter's
 * constructor throws.
 */
public final class TvGuideLayoutParams implements LayoutParams {
    /**
     * channelBounds, programBounds and gridBounds are declared but never assigned in this class,
     * so each stays null until it is set from outside. Read them only after that has happened.
     */
    public RectF channelBounds;
    public Typeface regularFont;
    public Typeface boldFont;
    public Typeface iconFont;
    public float originVerticalOffset;
    public float originHorizontalOffset;
    public float lineHeight;
    public float lineSpacing;
    public RectF programBounds;
    public RectF safeMarginBounds;
    /**
     * TvGuideGridPainter subtracts this from nowLabelTop plus nowLabelHeight to get its
     * topBarTextOffset, so raising this value lowers that offset by the same amount.
     */
    public float topBarTextBaseline;
    public float topBarMarginRight;
    public float topBarSeparatorHeight;
    public int topBarSeparatorColor;
    public float nowDotRadius;
    public int nowDotColor;
    public float nowLabelTop;
    public float nowLabelWidth;
    public float nowLabelHeight;
    public float nowLabelTextSize;
    public int nowLabelTextColor;
    public int nowLabelBackgroundColor;
    public float nowLabelBorderWidth;
    public int nowLabelBorderColor;
    public float onNowLineWidth;
    public int nowLineColor;
    /**
     * TvGuideGridPainter moves only the left edge of its content area in by this padding; top,
     * right and bottom keep the top bar rectangle's values.
     */
    public float topBarPaddingHorizontal;
    public float hourLabelTextSize;
    public int hourLabelTextColor;
    public float programPaddingLeft;
    public float programPaddingRight;
    public float programHorizontalSpacing;
    public float programMarginTopSingleLine;
    public float programMarginTopDoubleLine;
    public int programBorderColor;
    public float programSelectedBorderWidth;
    public float programTitleTextSize;
    public float programTitleTextSizeSelected;
    public float programTitleTextSizeHighlighted;
    public int programTitleTextColor;
    public int programTitleTextColorSelected;
    public int programTitleTextColorActive;
    public float programLockedMarginBottom;
    public int programBackgroundColor;
    public int programBackgroundColorSelected;
    public int programBackgroundColorActive;
    public int programProgressBackgroundColor;
    public int programProgressBackgroundColorSelected;
    public int programProgressBackgroundColorActive;
    public int programProgressForegroundColor;
    public int programProgressForegroundColorSelected;
    public int programProgressForegroundColorActive;
    public float programProgressHeight;
    public float programProgressHeightSelected;
    public float programBadgesTextSize;
    public int programBadgesTextColor;
    public int programBadgesTextColorSelected;
    public float programBadgesSpacing;
    public float programBadgesMarginBottom;
    public RectF gridBounds;
    /**
     * Set by the view once its size is known: its size, the top bar and channel column areas, the
     * width of one hour of programmes and the resulting pixels per second of programme time.
     */
    public float width;
    public float height;
    /**
     * TvGuideGridPainter reads this rectangle in its constructor and passes it to BaseRenderer. It
     * must therefore be assigned before a painter is constructed, or the painter gets null.
     */
    public RectF topBarRect;
    public RectF channelColumnRect;
    public float hourWidth;
    public float pixelsPerSecond;
    /**
     * Like the size fields above, cell size and the row and column gaps are not assigned by the
     * constructor and start at 0.
     */
    public float cellWidth;
    public float cellHeight;
    public float rowGap;
    public float columnGap;
    public float channelNameTextSize;
    public int channelNameTextColor;
    public int channelNameTextColorSelected;
    public float channelNumberTextSize;
    public int channelNumberTextColor;
    public int channelNumberTextColorSelected;
    public float channelNumberMarginTop;
    public float channelNumberMarginLeft;
    public float channelNumberMarginRight;
    public float channelLogoWidth;
    public float channelLogoHeight;
    public float channelLogoMarginTop;
    public float channelLogoMarginBottom;
    public float channelLogoMarginRight;
    public float channelLogoMarginLeft;
    public int channelBackgroundColor;
    public int channelBackgroundColorSelected;

    /**
     * Needs a Context whose resources hold every referenced dimension, colour and font id. Each
     * assignment reads a single resource and depends on no other field, except safeMarginBounds,
     * which is built from two locals read just before it. The groups can therefore be reordered
     * without changing the results.
     */
    public TvGuideLayoutParams(Context context) {
        originVerticalOffset = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_origin_vertical);
        originHorizontalOffset = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_origin_horizontal);

        lineHeight = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_line_height);
        lineSpacing = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_line_spacing);

        // Three typefaces are loaded per instance. TvGuideGridPainter pairs boldFont with the now
        // label size and colour, and regularFont with the hour label size and colour, to build its
        // two text paints.
        regularFont = RailViewUtils.loadFont(context, R.font.vodafone_rg);
        boldFont = RailViewUtils.loadFont(context, R.font.vodafone_rg_bd);
        iconFont = RailViewUtils.loadFont(context, R.font.vodacons);

        float hSafeMargin = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_horizontal_safe_margin);
        float programInfoHeight = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_programme_info_height);
        // The two locals are stored only in this rectangle: left and right both get the horizontal
        // safe margin, top gets 0 and bottom gets the programme info height. With a margin of 48
        // and an info height of 300 it holds (48, 0, 48, 300).
        safeMarginBounds = new RectF(hSafeMargin, 0, hSafeMargin, programInfoHeight);


        //top bar
        topBarTextBaseline = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_top_bar_text_baseline);
        topBarMarginRight = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_top_bar_margin_right);
        topBarSeparatorHeight = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_top_bar_separator_height);
        topBarSeparatorColor = RailViewUtils.getColorSafe(context, R.color.tvguide_topbar_separator_color);
        nowDotRadius = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_top_bar_now_dot_radius);
        nowDotColor = RailViewUtils.getColorSafe(context, R.color.tvguide_topbar_now_dot_color);

        // Now label box: its top and height feed the painter's text offset together with
        // topBarTextBaseline. Its text, background and border colours become three separate paints
        // there.
        nowLabelTop = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_top_bar_now_label_top);
        nowLabelWidth = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_top_bar_now_label_width);
        nowLabelHeight = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_top_bar_now_label_height);
        nowLabelTextSize = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_top_bar_now_label_text_size);
        nowLabelTextColor = RailViewUtils.getColorSafe(context, R.color.tvguide_topbar_now_label_text_color);
        nowLabelBackgroundColor = RailViewUtils.getColorSafe(context, R.color.tvguide_topbar_now_label_background_color);
        nowLabelBorderWidth = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_top_bar_now_label_border);
        nowLabelBorderColor = RailViewUtils.getColorSafe(context, R.color.tvguide_topbar_now_label_border_color);
        onNowLineWidth = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_on_now_line_width);
        nowLineColor = RailViewUtils.getColorSafe(context, R.color.tvguide_topbar_now_line_color);

        topBarPaddingHorizontal = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_top_bar_padding_horizontal);
        // The hour label size and colour here become the painter's hourLabelPaint, drawn with
        // regularFont.
        hourLabelTextSize = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_top_bar_hour_label_text_size);
        hourLabelTextColor = RailViewUtils.getColorSafe(context, R.color.tvguide_topbar_hour_label_text_color);

        //per-programme items
        programPaddingLeft = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_padding_left);
        programPaddingRight = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_padding_right);
        programHorizontalSpacing = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_horizontal_spacing);
        programMarginTopSingleLine = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_margin_top_single_line);
        programMarginTopDoubleLine = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_margin_top_double_line);
        programBorderColor = RailViewUtils.getColorSafe(context, R.color.tvguide_program_border_color);
        programSelectedBorderWidth = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_selected_border_width);
        programTitleTextSize = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_title_text_size);
        programTitleTextSizeSelected = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_title_text_size_selected);
        programTitleTextSizeHighlighted = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_title_text_size_selected);
        programTitleTextColor = RailViewUtils.getColorSafe(context, R.color.tvguide_program_title_text_color);
        programTitleTextColorSelected = RailViewUtils.getColorSafe(context, R.color.tvguide_program_title_text_color_selected);
        programTitleTextColorActive = RailViewUtils.getColorSafe(context, R.color.tvguide_program_title_text_color_active);
        programLockedMarginBottom = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_locked_margin_bottom);
        programBackgroundColor = RailViewUtils.getColorSafe(context, R.color.tvguide_program_background_color);
        programBackgroundColorSelected = RailViewUtils.getColorSafe(context, R.color.tvguide_program_background_color_selected);
        programBackgroundColorActive = RailViewUtils.getColorSafe(context, R.color.tvguide_program_background_color_active);
        programProgressBackgroundColor = RailViewUtils.getColorSafe(context, R.color.tvguide_program_progress_background_color);
        programProgressBackgroundColorSelected = RailViewUtils.getColorSafe(context, R.color.tvguide_program_progress_background_color_selected);
        programProgressBackgroundColorActive = RailViewUtils.getColorSafe(context, R.color.tvguide_program_progress_background_color_active);
        programProgressForegroundColor = RailViewUtils.getColorSafe(context, R.color.tvguide_program_progress_foreground_color);
        programProgressForegroundColorSelected = RailViewUtils.getColorSafe(context, R.color.tvguide_program_progress_foreground_color_selected);
        programProgressForegroundColorActive = RailViewUtils.getColorSafe(context, R.color.tvguide_program_progress_foreground_color_active);
        programProgressHeight = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_progress_height);
        programProgressHeightSelected = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_progress_height_selected);
        programBadgesTextSize = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_badges_text_size);
        programBadgesTextColor = RailViewUtils.getColorSafe(context, R.color.tvguide_program_badges_text_color);
        programBadgesTextColorSelected = RailViewUtils.getColorSafe(context, R.color.tvguide_program_badges_text_color_selected);
        programBadgesSpacing = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_badges_spacing);
        programBadgesMarginBottom = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_program_badges_margin_bottom);

        //channels
        channelNameTextSize = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_channel_name_text_size);
        channelNameTextColor = RailViewUtils.getColorSafe(context, R.color.tvguide_channel_name_text_color);
        channelNameTextColorSelected = RailViewUtils.getColorSafe(context, R.color.tvguide_channel_name_text_color_selected);
        channelNumberTextSize = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_channel_number_text_size);
        channelNumberTextColor = RailViewUtils.getColorSafe(context, R.color.tvguide_channel_number_text_color);
        channelNumberTextColorSelected = RailViewUtils.getColorSafe(context, R.color.tvguide_channel_number_text_color_selected);
        channelNumberMarginTop = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_channel_number_margin_top);
        channelNumberMarginLeft = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_channel_number_margin_left);
        channelNumberMarginRight = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_channel_number_margin_right);
        channelLogoWidth = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_channel_logo_width);
        channelLogoHeight = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_channel_logo_height);
        channelLogoMarginTop = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_channel_logo_margin_top);
        channelLogoMarginBottom = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_channel_logo_margin_bottom);
        channelLogoMarginRight = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_channel_logo_margin_right);
        channelLogoMarginLeft = RailViewUtils.getDimenSafe(context, R.dimen.tvguide_channel_logo_margin_left);
        channelBackgroundColor = RailViewUtils.getColorSafe(context, R.color.tvguide_channel_background_color);
        channelBackgroundColorSelected = RailViewUtils.getColorSafe(context, R.color.tvguide_channel_background_color_selected);


    }
}
