/*
 * Pairs a string with its paint and the pixel width of its measured text bounds.
 */
package app.tvguide.view.draw;

import android.graphics.Rect;
import android.text.TextPaint;

public class TextMeasure {
    public String text;
    public float width;
    public TextPaint paint;

    public TextMeasure() {
    }

    public TextMeasure(String text, TextPaint paint) {
        Rect bounds = new Rect();
        // Width comes from the tight glyph bounds, not the advance width; a null text throws here.
        paint.getTextBounds(text, 0, text.length(), bounds);
        this.text = text;
        this.width = bounds.width();
        this.paint = paint;
    }
}
