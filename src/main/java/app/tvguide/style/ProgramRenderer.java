/*
 * Paints the programme grid of the TV guide: row backgrounds, programme cells with titles,
 * progress lines and status badges, and channel rows with a lock marker. Paints come in arrays of
 * three indexed by draw state, and the draw methods pick `selected ? state : 0`, so an unselected
 * cell always uses index 0. A selected cell in state 1 is drawn with a rounded border and can
 * widen with progress so a long title shows. Two serialized subjects feed main-thread consumers:
 * badgeSubject goes through CellLayoutMapper and CellUpdateConsumer, and queueSubject runs
 * RangeRefreshConsumer per item before ViewRefreshConsumer. assignBadges turns each programme's
 * badges into TextPair entries on the matching ProgramDraw.
 */
package app.tvguide.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;

import app.catalog.list.Badge;
import app.catalog.list.Channel;
import app.catalog.list.ProgramUI;
import app.image.loading.RailViewUtils;
import app.programme.seasons.RecordingStatusRules;
import app.settings.AppUtils2;
import app.tvguide.data.TvGuidePageCache;
import app.tvguide.view.draw.ProgramDraw;
import app.tvguide.view.draw.TextMeasure;
import app.tvguide.view.draw.TextPair;

import app.json.JsonFieldReader;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.view.tvguide.ui.ATVTVGuideView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Implementation of {@link app.tvguide.view.renderer.ProgramRenderer} for the TV guide.
 */
public final class ProgramRenderer extends app.tvguide.view.renderer.ProgramRenderer<Channel, ProgramUI, Badge> {

    /**
     * Clamped to 0..1 in drawProgram, where it scales how far a selected cell grows past its
     * content width.
     */
    public float progress = 0;
    public boolean highlighted = false;
    /**
     * Used by drawChannel to decide whether a channel row gets the lock icon and label.
     */
    public final TVGuideActivity activity;

    public final Subject<TaggedRange<Void>> badgeSubject;
    public final Subject<LayoutSpec> queueSubject;
    public final CompositeDisposable disposables;

    /**
     * Index 0 is the unselected look, and indexes 1 and 2 are used only when selected is true and
     * state is 1 or 2. fillPaints, strokePaints and connectorPaints use the same order.
     */
    public final TextPaint[] titlePaints = new TextPaint[3];
    public final Paint[] fillPaints = new Paint[3];
    public final Paint[] strokePaints = new Paint[3];
    public final Paint[] connectorPaints = new Paint[3];
    public ValueAnimator animator;
    public Paint linePaint;
    public Paint cellPaint;
    /**
     * Indexed by StatusBadge ordinal and sized to every value. Entries the constructor does not
     * assign stay null, and assignBadges skips them.
     */
    public final TextPair[] badges = new TextPair[RecordingStatusRules.StatusBadge.values().length];
    public TextPaint boldPaint;
    public TextPaint lightPaint;

    /** Creates the paints and badges from the guide layout parameters. */
    @SuppressWarnings("unchecked")
    public ProgramRenderer(@NonNull ATVTVGuideView view, TVGuideActivity activity) {
        // The grid bounds become the renderer bounds, and the base class exposes the layout
        // parameters as layoutParams.
        super(view, ((TvGuideLayoutParams)view.getTVGuideLayoutParams()).gridBounds);
        this.disposables = new CompositeDisposable();
        this.activity = activity;
        TvGuideLayoutParams params = (TvGuideLayoutParams) layoutParams;

        linePaint = JsonFieldReader.createStrokePaint(params.onNowLineWidth,
                params.nowLineColor);

        titlePaints[0] = JsonFieldReader.createTextPaint(params.regularFont,
                params.programTitleTextSize,
                params.programTitleTextColor);

        titlePaints[1] = JsonFieldReader.createTextPaint(params.boldFont,
                params.programTitleTextSizeSelected,
                params.programTitleTextColorSelected);

        titlePaints[2] = JsonFieldReader.createTextPaint(params.regularFont,
                params.programTitleTextSizeHighlighted,
                params.programTitleTextColorActive);

        // cellPaint draws the rounded border around a selected cell, and the matching fill paint
        // is then drawn inset inside it.
        fillPaints[0] = JsonFieldReader.createPaint(params.programBackgroundColor);
        fillPaints[1] = JsonFieldReader.createPaint(params.programBackgroundColorSelected);
        fillPaints[2] = JsonFieldReader.createPaint(params.programBackgroundColorActive);
        cellPaint = JsonFieldReader.createPaint(params.programBorderColor);

        // The selected stroke uses its own height, while the unselected and active strokes share
        // programProgressHeight. The connector paints follow the same pattern.
        strokePaints[0] = JsonFieldReader.createStrokePaint(params.programProgressHeight,
                params.programProgressBackgroundColor);
        strokePaints[1] = JsonFieldReader.createStrokePaint(params.programProgressHeightSelected,
                params.programProgressBackgroundColorSelected);
        strokePaints[2] = JsonFieldReader.createStrokePaint(params.programProgressHeight,
                params.programProgressBackgroundColorActive);

        connectorPaints[0] = JsonFieldReader.createStrokePaint(params.programProgressHeight,
                params.programProgressForegroundColor);
        connectorPaints[1] = JsonFieldReader.createStrokePaint(params.programProgressHeightSelected,
                params.programProgressForegroundColorSelected);
        connectorPaints[2] = JsonFieldReader.createStrokePaint(params.programProgressHeight,
                params.programProgressForegroundColorActive);

        // Both badge paints use the icon font. boldPaint takes the selected colour and lightPaint
        // the base colour.
        boldPaint = JsonFieldReader.createTextPaint(params.iconFont,
                params.programBadgesTextSize,
                params.programBadgesTextColorSelected);

        lightPaint = JsonFieldReader.createTextPaint(params.iconFont,
                params.programBadgesTextSize,
                params.programBadgesTextColor);

        badges[RecordingStatusRules.StatusBadge.RECORDABLE_SINGLE.ordinal()]
                = new TextPair(RailViewUtils.getString(R.string.icon_badge_single_recordable), boldPaint, lightPaint);
        badges[RecordingStatusRules.StatusBadge.RECORDABLE_SERIES.ordinal()]
                = new TextPair(RailViewUtils.getString(R.string.icon_badge_series_recordable), boldPaint, lightPaint);
        // The recording and scheduled statuses reuse the same icon strings, so a single or series
        // recording looks the same whether it is running or scheduled.
        badges[RecordingStatusRules.StatusBadge.RECORDING_SINGLE.ordinal()]
                = new TextPair(RailViewUtils.getString(R.string.icon_badge_single_record), boldPaint, lightPaint);
        badges[RecordingStatusRules.StatusBadge.RECORDING_SERIES.ordinal()]
                = new TextPair(RailViewUtils.getString(R.string.icon_badge_series_record), boldPaint, lightPaint);
        badges[RecordingStatusRules.StatusBadge.SCHEDULED_SINGLE.ordinal()]
                = new TextPair(RailViewUtils.getString(R.string.icon_badge_single_record), boldPaint, lightPaint);
        badges[RecordingStatusRules.StatusBadge.SCHEDULED_SERIES.ordinal()]
                = new TextPair(RailViewUtils.getString(R.string.icon_badge_series_record), boldPaint, lightPaint);
        badges[RecordingStatusRules.StatusBadge.CATCH_UP.ordinal()]
                = new TextPair(RailViewUtils.getString(R.string.icon_badge_catch_up), boldPaint, lightPaint);
        badges[RecordingStatusRules.StatusBadge.FUTURE_CATCH_UP.ordinal()]
                = new TextPair(RailViewUtils.getString(R.string.icon_badge_catch_up_future), boldPaint, lightPaint);
        badges[RecordingStatusRules.StatusBadge.RESTART.ordinal()]
                = new TextPair(RailViewUtils.getString(R.string.icon_badge_restart), boldPaint, lightPaint);
        badges[RecordingStatusRules.StatusBadge.RECORDING_SINGLE_PROTECTED.ordinal()]
                = new TextPair(RailViewUtils.getString(R.string.icon_badge_single_protected), boldPaint, lightPaint);

        this.badgeSubject = PublishSubject.<TaggedRange<Void>>create().toSerialized();

        // Badge range requests are mapped by CellLayoutMapper on the emitting thread and applied
        // by CellUpdateConsumer on the main thread.
        disposables.add(badgeSubject
                .map(new CellLayoutMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CellUpdateConsumer(this)));

        this.queueSubject = PublishSubject.<LayoutSpec>create().toSerialized();

        // Runs the refresh consumer on each item, with no error, complete or terminate handling
        RangeRefreshConsumer refreshConsumer = new RangeRefreshConsumer(this);
        Consumer emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // doOnEach runs RangeRefreshConsumer on the emitting thread before observeOn passes the
        // same item to ViewRefreshConsumer on the main thread.
        disposables.add(new ObservableDoOnEach<>(queueSubject, refreshConsumer, emptyConsumer, emptyAction, emptyAction)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewRefreshConsumer(this)));
    }

    /**
     * The row top is row times (lineHeight + lineSpacing). For example, lineHeight 60, lineSpacing
     * 4 and row 3 give top 192 and bottom 252. Only state 1 when selected gets the border and
     * inset fill, and every other case uses fillPaints[0].
     */
    @Override public void drawBackground(Canvas canvas, float x, float right, int row, int state, boolean selected) {
        TvGuideLayoutParams params = (TvGuideLayoutParams) layoutParams;
        RectF bounds = new RectF();
        bounds.left = x;
        bounds.top = row * (params.lineHeight + params.lineSpacing);
        bounds.right = right;
        bounds.bottom = bounds.top + params.lineHeight;

        if (state == 1 && selected) {
            canvas.drawRoundRect(bounds, 3, 3, cellPaint);
            bounds = new RectF(bounds);
            bounds.inset(params.programSelectedBorderWidth, params.programSelectedBorderWidth);
            canvas.drawRect(bounds, fillPaints[state]);
        } else {
            canvas.drawRect(bounds, fillPaints[0]);
        }
    }

    @Override
    public void drawProgram(Canvas canvas, float x, ProgramDraw p, int state, boolean selected) {
        TvGuideLayoutParams params = (TvGuideLayoutParams) layoutParams;
        String programTitle;
        // A highlighted cell builds its label from the data source through the page cache, while
        // other cells use the precomputed p.text.
        if (p.isHighlighted) {
            Channel c = programDataSource.getChannel(p.indexPath.channelIndex);
            ProgramUI prog = ((TvGuidePageCache) programDataSource).getProgram(p.indexPath);
            programTitle = programDataSource.getProgramLabel(c, prog);
        } else {
            programTitle = p.text;
        }

        int n = programTitle.length();

        // The title paint, fill, stroke and connector all use the same `selected ? state : 0`
        // index.
        TextPaint paint = titlePaints[selected ? state : 0];
        float left, right, maxWidth, offset;
        boolean showMinimumSpace;

        // When highlighted and selected, the cell grows with the animation progress so the title can be read
        if (state == 1 && selected) {
            Rect bounds = new Rect();
            paint.getTextBounds(programTitle, 0, n, bounds);

            // w is the title width plus both paddings. d is how far that exceeds p.contentWidth,
            // scaled by progress clamped to 0..1. For example, w 300, contentWidth 200 and progress
            // 0.5 give d 50.
            float w = bounds.left + bounds.width() + params.programPaddingLeft + params.programPaddingRight;
            float d = (w - p.contentWidth) * MathUtils.clamp(progress, 0, 1);
            left = p.left;
            // When the cell starts left of the visible area, pdl moves left to
            // programHorizontalSpacing and later adds the same amount to right. For example, left
            // -30 with spacing 8 gives pdl 38, and left becomes 8.
            float pdl = 0;
            if (left < 0) {
                pdl = -left + params.programHorizontalSpacing;
                left += pdl;
            }

            // The cell never ends before p.contentRight. If the title fits, d is negative and
            // right stays at p.contentRight (plus pdl).
            right = Math.max(p.contentRight, d + p.contentRight) + pdl;

            // Text may use the full expanded width minus both paddings, so a widened cell can show
            // more of the title before ellipsizing.
            maxWidth = right - left - params.programPaddingLeft - params.programPaddingRight;

            // The fill is inset by the border width so the rounded cellPaint edge stays visible
            // around it.
            offset = params.programSelectedBorderWidth;
            canvas.drawRoundRect(left , p.top, right, p.bottom, 3, 3, cellPaint);
            showMinimumSpace = false;
        } else {
            left = p.contentLeft;
            right = p.contentRight;
            maxWidth = p.contentWidth - params.programPaddingLeft - params.programPaddingRight;
            // A selected cell outside the expanded path shows the minimum-space label instead of
            // its title and badges.
            showMinimumSpace = p.isSelected;
            offset = 0;
        }

        canvas.drawRect(left + offset, p.top + offset, right - offset, p.bottom - offset, fillPaints[selected ? state : 0]);

        // Progress is drawn only while x lies in [p.left, p.right). The background stroke spans
        // the cell, and the connector runs from its left edge to x, clamped inside the cell.
        if (x >= p.left && x < p.right) {
            float sw = strokePaints[selected ? state : 0].getStrokeWidth();
            // The line sits half a stroke width above the inner bottom so the whole stroke stays
            // inside the cell. For example, bottom 100, offset 2 and stroke 4 give 96.
            float baseline = p.bottom - offset - sw / 2;

            canvas.drawLine(left + offset, baseline, right - offset, baseline, strokePaints[selected ? state : 0]);
            canvas.drawLine(left + offset, baseline, MathUtils.clamp(x, left, right - offset), baseline, connectorPaints[selected ? state : 0]);
        }

        if (showMinimumSpace) {
            canvas.drawText(TextUtils.ellipsize(RailViewUtils.getString(R.string.tvguide_label_minimum_space), paint, maxWidth, TextUtils.TruncateAt.END).toString(),
                    left + params.programPaddingLeft, p.top + params.programMarginTopSingleLine, paint);
        } else {
            // Badges and the two-line layout apply only to non-highlighted cells that have at
            // least one badge.
            boolean doubleLine = p.titles != null && !p.isHighlighted && p.titles.length > 0;

            if (doubleLine) {
                // Counts how many badges fit, each taking programBadgesSpacing. For example,
                // maxWidth 100 and spacing 30 leave 70, 40 and 10 for the first three badges, then
                // -20 stops the loop at rem 3.
                float currentSpace = 0;
                int rem = 0;
                for (int i = 0; i < p.titles.length; i++) {
                    if (maxWidth - currentSpace - params.programBadgesSpacing > 0) {
                        rem++;
                        currentSpace += params.programBadgesSpacing;
                    } else {
                        break;
                    }
                }

                if (rem > 0) {
                    TextPair[] visibleBadges = Arrays.copyOfRange(p.titles, 0, Math.min(p.titles.length, rem));

                    float fs = 0;
                    // Badges are drawn from last to first while fs grows, so the last visible
                    // badge lands at the left padding and earlier ones sit further right.
                    for (int bi = visibleBadges.length - 1; bi >= 0; bi--) {
                        // A selected cell in state 1 uses the normal measure of each pair, and
                        // every other cell uses the bold one.
                        TextMeasure text = (selected && state == 1) ? visibleBadges[bi].normal : visibleBadges[bi].bold;
                        canvas.drawText(text.text, left + params.programPaddingLeft + fs, p.bottom - params.programBadgesMarginBottom, text.paint);
                        fs += params.programBadgesSpacing;
                    }
                }
            }

            float baseline = p.top + (doubleLine ? params.programMarginTopDoubleLine : params.programMarginTopSingleLine);
            // The title is ellipsized to maxWidth and placed at the double-line margin when badges
            // sit beneath it, otherwise at the single-line margin.
            canvas.drawText(TextUtils.ellipsize(programTitle, paint, maxWidth, TextUtils.TruncateAt.END).toString(), left + params.programPaddingLeft, baseline, paint);
        }
    }

    @Override
    public void drawChannel(Canvas canvas, float x, int i, int state, boolean selected) {
        TvGuideLayoutParams params = (TvGuideLayoutParams) layoutParams;
        // The row's channel comes from the page cache list by index. Its width is the renderer
        // bounds width starting at x.
        Channel channel = AppUtils2.getItem(((TvGuidePageCache) programDataSource).programs, i);

        RectF bounds = new RectF();
        bounds.left = x;
        bounds.top = i * (params.lineHeight + params.lineSpacing);
        bounds.right = this.bounds.width() + x;
        bounds.bottom = bounds.top + params.lineHeight;

        if (state == 1 && selected) {
            canvas.drawRoundRect(bounds, 3, 3, cellPaint);
            RectF inner = new RectF(bounds);
            inner.inset(params.programSelectedBorderWidth, params.programSelectedBorderWidth);
            canvas.drawRect(inner, fillPaints[state]);
        } else {
            canvas.drawRect(bounds, fillPaints[0]);
        }

        // Locked channel: draw the lock icon and label
        if (activity.indexOf(channel) == 3) {
            // The icon paint depends only on state, while the label paint below also requires
            // selected, so the two can differ for an unselected row in state 1.
            TextPaint paint = state == 1 ? boldPaint : lightPaint;
            String text = RailViewUtils.getString(R.string.icon_locked);
            float offset = params.programPaddingLeft;

            // The lock icon sits near the row bottom and the label near the top at the double-line
            // margin, both at the left padding.
            canvas.drawText(text, bounds.left + offset, bounds.bottom - params.programLockedMarginBottom, paint);

            text = RailViewUtils.getString(R.string.tvguide_locked_channel);
            paint = titlePaints[selected ? state : 0];

            canvas.drawText(text, bounds.left + offset, bounds.top + params.programMarginTopDoubleLine, paint);
        }
    }

    /**
     * Pairs list and cache by index up to the shorter length, after AppUtils2.prepareList has run
     * on the list, even when the method then returns early. A cell whose badges map to no TextPair
     * keeps whatever titles it already had.
     */
    public final void assignBadges(List<ProgramUI> list, ProgramDraw[] cache) {
        AppUtils2.prepareList(list);

        if (AppUtils2.isArrayEmpty(cache) || AppUtils2.isListEmpty(list)) {
            return;
        }

        for (int i = 0; i < Math.min(cache.length, list.size()); i++) {
            ArrayList<TextPair> textPairs = new ArrayList<>(2);

            // Map each badge to its text pair
            for (Badge badge : list.get(i).getBadges()) {
                TextPair textPair = badges[badge.type.ordinal()];
                if (textPair != null)
                    textPairs.add(textPair);
            }

            if (!textPairs.isEmpty())
                cache[i].titles = textPairs.toArray(new TextPair[0]);
        }
    }

    /**
     * Carries a channel index, a tag and a block index through badgeSubject. The data field is
     * optional and stays null when the three-argument constructor is used.
     */
    public static class TaggedRange<T> {
        public final int channelIndex, tag;
        public final int blockIndex;
        public T data;

        public TaggedRange(int channelIndex, int tag, int blockIndex) {
            this.channelIndex = channelIndex;
            this.tag = tag;
            this.blockIndex = blockIndex;
        }

        public TaggedRange(int channelIndex, int tag, int blockIndex, T data) {
            this.channelIndex = channelIndex;
            this.tag = tag;
            this.blockIndex = blockIndex;
            this.data = data;
        }
    }

    /**
     * An item for queueSubject, naming a channel by index and id and an optional block.
     */
    public static class LayoutSpec {
        public final int channelIndex, channelId;
        /**
         * blockIndex may be null.
         */
        public final Integer blockIndex;

        public LayoutSpec(int channelIndex, int channelId, Integer blockIndex) {
            this.channelIndex = channelIndex;
            this.channelId = channelId;
            this.blockIndex = blockIndex;
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Clears both subscriptions created in the constructor.
        disposables.clear();
    }
}
