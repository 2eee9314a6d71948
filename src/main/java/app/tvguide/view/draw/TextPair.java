/*
 * Measures one text with both a regular and a bold paint, keeping both results.
 */
package app.tvguide.view.draw;

import android.text.TextPaint;

public class TextPair {
    public TextMeasure normal;
    public TextMeasure bold;

    public TextPair(String text, TextPaint paint, TextPaint boldPaint) {
        normal = new TextMeasure(text, paint);
        bold = new TextMeasure(text, boldPaint);
    }
}
