package app.tvguide.view.draw;

import android.graphics.Rect;

/**
 * Measurements related to a particular channel
 */
public class ChannelDraw {
    public String text;
    public String number;
    public float width;
    public float height;
    public float top;
    public float right;
    public float bottom;
    /**
     * Each instance owns its own Rect, so bounds written for one channel never affect another.
     */
    public Rect bounds = new Rect();
    public float[] glyphPositions;
    public float[] glyphWidths;

    public String title;
    public String subtitle;


    @Override
    public String toString() {
        // There is no left field, so toString always reports left as 0.
        return "ChannelDraw{" +
                "text='" + text + '\'' +
                ", number='" + number + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", left=" + 0f +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }
}
