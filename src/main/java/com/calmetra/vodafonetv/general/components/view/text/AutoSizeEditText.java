package com.calmetra.vodafonetv.general.components.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import app.core.AppStyleables;

/**
 * AutoSizeEditText tries to resize dynamically the text size
 * so it can fully fit on the available space.
 */
public class AutoSizeEditText
        extends AppCompatEditText {

    /**
     * Font to use when the text is not empty.
     */
    public int regularFontId = -1;
    /**
     * Font to use when the text is empty (used on hints).
     */
    public int boldFontId = -1;

    /**
     * Calculated at runtime with the default text size.
     */
    public float originalTextSize;

    /**
     * Enable/Disable the auto-size.
     */
    public boolean autoSizeEnabled = true;

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public AutoSizeEditText(Context context) {
        // Without attributes both font ids stay -1, so setFont never changes the typeface for
        // views built this way.
        super(context);
        initialize();
    }

    /**
     * Change font
     *
     * @param empty Decides which font weight to use.
     */
    private void setFont(boolean empty) {
        // Only acts when both fonts are positive resource ids; the -1 default from readAttributes
        // leaves the current typeface in place.
        if (regularFontId > 0 && boldFontId > 0) {
            setTypeface(ResourcesCompat.getFont(getContext(), empty ? boldFontId : regularFontId));
        }
    }

    /**
     * Initialize the object handling stuff related to styled text.
     */
    public final void initialize() {
        // Captured before any shrinking so setText can return to this size when the text gets
        // shorter.
        originalTextSize = getTextSize();

        if (isInEditMode()) {
            return;
        }
        setFont(getText() == null || getText().length() == 0);
    }

    /**
     * Read the defined attributes of the object.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        /**
         * Read all attributes
         */
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.AutoSizeEditText);

        // Indices follow the AppStyleables.AutoSizeEditText order; absent fonts give -1 and
        // auto-size defaults to on.
        regularFontId = a.getResourceId(2, -1);
        boldFontId = a.getResourceId(0, -1);
        autoSizeEnabled = a.getBoolean(1, true);

        /**
         * Make sure the array is recycled
         */
        a.recycle();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Read before super.setText replaces the content, so old and new lengths can be compared.
        int oldTextSize = getText() != null ? getText().length() : 0;
        int newTextSize = text == null ? 0 : text.length();
        // The font is set before measuring so the loop below measures with the typeface the new
        // text will use; empty text gets the bold (hint) font.
        setFont(newTextSize == 0);
        super.setText(text, type);
        if (autoSizeEnabled) {
            String contentText = text == null ? "" : text.toString();
            final boolean textGrowing = oldTextSize < newTextSize;

            // Compound padding includes any compound drawables as well as the plain padding.
            int availableWidth = getMeasuredWidth() - getCompoundPaddingLeft() -
                    getCompoundPaddingRight();
            // Before the first measure this is 0 or less, and the text keeps its current size.
            if (availableWidth > 0) {
                // Growing text keeps shrinking from the current size; equal or shorter text
                // restarts from originalTextSize so it can grow back.
                if (!textGrowing) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
                }
                // Shrinks 1px per pass until the bounds fit, e.g. width 300, text 320px wide at
                // 40px goes to 39, 38 and so on. Empty text measures 0 wide and exits at once.
                while (true) {
                    Rect r = new Rect();
                    getPaint().getTextBounds(contentText, 0, contentText.length(), r);
                    if (r.width() > availableWidth) {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize() - 1);
                    } else {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        /**
         * Do nothing if the visibility status is the same
         */
        if (visibility == this.getVisibility()) {
            return;
        }
        super.setVisibility(visibility);
    }

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public AutoSizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initialize();
    }

    /**
     * Constructor.
     *
     * @param context      The Context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    public AutoSizeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initialize();
    }
}
