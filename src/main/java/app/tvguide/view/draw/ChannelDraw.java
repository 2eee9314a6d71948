/*
 * Holds one channel's display data and measured geometry for drawing; the left edge is taken as
 * zero, as toString shows.
 */
package app.tvguide.view.draw;

import android.graphics.Rect;

/**
 * Measurements related to a particular channel
 */
public class ChannelDraw {
    public int id;
    public String name;
    public String number;
    public String logoUrl;
    public String coloredLogoUrl;
    public String focusedLogoUrl;
    public float width;
    public float height;
    public float top;
    public float right;
    public float bottom;
    /**
     * Starts as an empty rectangle rather than null.
     */
    public Rect logoBounds = new Rect();
    /**
     * Text position per draw state: index 0 unselected, 1 selected.
     */
    public float[] numberX;
    /**
     * Indexed like numberX: 0 unselected, 1 selected.
     */
    public float[] numberY;


    @Override
    public String toString() {
        return "ChannelDraw{" +
                "name='" + name + '\'' +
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
