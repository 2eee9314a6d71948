/*
 * Builds the paints and geometry for drawing the guide's top bar, all in the constructor, from
 * colours, fonts and sizes in the view's TvGuideLayoutParams. The top bar rectangle becomes the
 * base renderer's bounds, and two values are derived from it and the layout: a padded content area
 * and a text offset.
 */
package app.tvguide.style;

import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import app.tvguide.view.draw.TextMeasure;
import app.tvguide.view.renderer.BaseRenderer;
import app.json.JsonFieldReader;
import com.calmetra.vodafonetv.view.tvguide.ui.ATVTVGuideView;

public final class TvGuideGridPainter extends BaseRenderer {
    public TextMeasure[] sectionItems;
    public Paint nowDotPaint;
    public RectF contentBounds;
    public float topBarTextOffset;
    public TextPaint nowLabelTextPaint;
    public Paint nowLabelBorderPaint;
    public Paint nowLabelBackgroundPaint;
    public TextPaint hourLabelPaint;
    public Paint separatorPaint;

    public TvGuideGridPainter(ATVTVGuideView view) {
        // The view's layout params must be a TvGuideLayoutParams, or this cast throws
        // ClassCastException. The top bar rectangle set by the view becomes the base renderer's
        // bounds.
        super(view, ((TvGuideLayoutParams) view.getTVGuideLayoutParams()).topBarRect);
        TvGuideLayoutParams params = (TvGuideLayoutParams) layoutParams;
        separatorPaint = JsonFieldReader.createPaint(params.topBarSeparatorColor);
        nowDotPaint = JsonFieldReader.createPaint(params.nowDotColor);
        this.nowLabelTextPaint = JsonFieldReader.createTextPaint(
               params.boldFont,
                params.nowLabelTextSize,
                params.nowLabelTextColor);
        this.nowLabelBorderPaint = JsonFieldReader.createPaint(params.nowLabelBorderColor);
        this.nowLabelBackgroundPaint = JsonFieldReader.createPaint(params.nowLabelBackgroundColor);
        this.hourLabelPaint = JsonFieldReader.createTextPaint(
                params.regularFont,
                params.hourLabelTextSize,
                params.hourLabelTextColor);


        // Starts from the inherited bounds and moves only the left edge in by the horizontal
        // padding. For example, bounds left 0 and padding 24 give a content left of 24, while top,
        // right and bottom stay unchanged.
        this.contentBounds = new RectF(
                bounds.left + params.topBarPaddingHorizontal,
                bounds.top,
                bounds.right,
                bounds.bottom);
        // This is the now label's bottom edge (top plus height) minus the text baseline. For
        // example, top 8 plus height 32 minus baseline 28 gives 12; a baseline below the label's
        // bottom makes it negative.
        this.topBarTextOffset = params.nowLabelTop + params.nowLabelHeight - params.topBarTextBaseline;

     
    }
}
