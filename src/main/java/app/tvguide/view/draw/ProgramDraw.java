package app.tvguide.view.draw;

import androidx.annotation.NonNull;

import app.tvguide.indexpath.IndexPath;

/**
 * Class which represents a width and height at which the program should be drawn
 * along with the text contained in it
 */
public class ProgramDraw {
    public final IndexPath indexPath;
    public String text;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float width;
    public float height;
    public boolean isSelected;
    public float contentHeight;
    public float contentWidth;
    public float contentTop;
    public boolean isHighlighted;

    public TextPair[] titles;
    /**
     * True when the data source shows another label than the program's own title.
     */
    public boolean masked;
    /**
     * True for programs shorter than 15 minutes.
     */
    public boolean isShort;
    public float contentLeft;
    public float contentRight;

    public ProgramDraw(int channelIndex, int blockIndex, int programIndex) {
        // The arguments are reordered because IndexPath takes the block first, while this
        // constructor takes the channel first.
        indexPath = new IndexPath(blockIndex, channelIndex, programIndex);
    }

    /**
     * @param x x coordinate
     * @return Whether the specified x coordinate is contained within this program draw
     */
    public boolean containsX(float x) {
        // The range is open on the left: x equal to left is outside and x equal to right is
        // inside. Adjacent programs that share an edge never both match.
        return (x > left && x <= right);
    }

    @NonNull
    @Override
    public String toString() {
        return "ProgramDraw{" +
                "indexPath=" + indexPath +
                ", text='" + text + '\'' +
                ", left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }
}
