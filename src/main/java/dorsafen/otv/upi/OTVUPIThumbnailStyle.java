/*
 * Immutable description of a thumbnail's rectangle (left, top, width, height) and its border width
 * and colour, built with the nested Builder. buildUpon loads a new Builder with an existing
 * style's six values, so a changed copy can be made while the original stays as it is. equals and
 * hashCode use the same six fields, so two styles with equal values can stand in for each other in
 * comparisons and hashed collections.
 */
package dorsafen.otv.upi;

public class OTVUPIThumbnailStyle {

    /**
     * The fields are public and final and are read directly; the class has no getters.
     */
    public final int borderColor;
    public final int borderWidth;
    public final int height;
    public final int left;
    public final int top;
    public final int width;

    /**
     * Example: style.buildUpon().setWidth(200).build() gives a new style with width 200 and the
     * other five values copied from style.
     */
    public Builder buildUpon() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object obj) {
        boolean finalOperation = true;
        boolean init = obj == this;
        if (init) return true;

        finalOperation = false;
        // instanceof is false for null, so null needs no separate check.
        if (!(obj instanceof OTVUPIThumbnailStyle)) return finalOperation;

        OTVUPIThumbnailStyle other = (OTVUPIThumbnailStyle) obj;

        finalOperation =
                this.left == other.left &&
                        this.top == other.top &&
                        this.width == other.width &&
                        this.height == other.height &&
                        this.borderWidth == other.borderWidth &&
                        this.borderColor == other.borderColor;

        return finalOperation;
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals() so equal styles hash alike.
        int result = 17;
        result = result * 31 + left;
        result = result * 31 + top;
        result = result * 31 + width;
        result = result * 31 + height;
        result = result * 31 + borderWidth;
        result = result * 31 + borderColor;
        return result;
    }

    /**
     * The constructor is private, so Builder.build is the only way to get an instance.
     */
    private OTVUPIThumbnailStyle(int left, int top, int width, int height, int borderWidth, int borderColor) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }


    public static class Builder {
        /**
         * Every default is 0, so build() with no setters gives a zero-size rectangle at the origin
         * with a zero border and colour value 0.
         */
        private int mBorderColor = 0;
        private int mBorderWidth = 0;
        private int mHeight = 0;
        private int mLeft = 0;
        private int mTop = 0;
        private int mWidth = 0;

        public Builder() {
            // used to get the default values.
        }

        /**
         * Copy constructor used only by buildUpon; it reads the public fields of the given style.
         */
        private Builder(OTVUPIThumbnailStyle obj) {
            mLeft = obj.left;
            mTop = obj.top;
            mWidth = obj.width;
            mHeight = obj.height;
            mBorderWidth = obj.borderWidth;
            mBorderColor = obj.borderColor;
        }

        public OTVUPIThumbnailStyle build() {
            // The arguments must follow the constructor's order of left, top, width, height,
            // borderWidth, borderColor; all six are ints, so swapping two of them would still
            // compile.
            return new OTVUPIThumbnailStyle(mLeft, mTop, mWidth, mHeight, mBorderWidth, mBorderColor);
        }

        /**
         * None of the setters checks its range, so negative or zero values are stored as given.
         */
        public Builder setBorderColor(int borderColor) {
            mBorderColor = borderColor;
            return this;
        }

        public Builder setBorderWidth(int borderWidth) {
            mBorderWidth = borderWidth;
            return this;
        }

        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        public Builder setLeft(int left) {
            mLeft = left;
            return this;
        }

        public Builder setTop(int top) {
            mTop = top;
            return this;
        }

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }
    }
}
