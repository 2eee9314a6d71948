package com.calmetra.vodafonetv.general.components.view.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import app.core.AppStyleables;

/**
 * MutableTextView extends {@link EnhancedTextView} and it contains some helpful methods to handle
 * some layout changes automatically
 */
public class MutableTextView
        extends EnhancedTextView {

    /**
     * Font to use in the default state.
     */
    public int regularFontId = -1;
    /**
     * Font to use when focused, activated or selected.
     */
    public int boldFontId;
    // shadow color
    public ColorStateList shadowColors;
    /**
     * Set if we should update full text on activation changed.
     */
    public boolean updateOnActivated;
    /**
     * Set if we should update full text on selection changed.
     */
    public boolean updateOnSelected;

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public MutableTextView(Context context) {
        super(context);
        initializeStyle();
    }

    /**
     * Initialize the object handling stuff related to styled text.
     */
    private void initializeStyle() {
        /**
         * Avoid some irrelevant tasks performed in the editor
         */
        if (isInEditMode()) {
            return;
        }

        // Starts in the regular, unhighlighted font.
        setFont(false);

        applyShadow();
    }

    /**
     * Read the defined attributes of the object.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        /**
         * Read all attributes
         */
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.MutableTextView);

        // Without a regular font, setFont falls back to the system default and default-bold
        // typefaces. The bold font defaults to the regular one, so omitting it keeps one font in
        // every state.
        regularFontId = a.getResourceId(3, -1);
        boldFontId = a.getResourceId(4, regularFontId);
        shadowColors = a.getColorStateList(2);
        // Both flags default to true when absent; in the single-argument constructor they stay
        // false, so activation and selection leave the font alone.
        updateOnActivated = a.getBoolean(0, true);
        updateOnSelected = a.getBoolean(1, true);

        /**
         * Make sure the array is recycled
         */
        a.recycle();
    }

    /**
     * Apply the typeface based on the id.
     *
     * @param bold Determines if the bold font is used instead of the regular one.
     */
    private void setFont(boolean bold) {
        // In the single-argument constructor regularFontId stays -1, so boldFontId, still 0 there,
        // is never used.
        if (regularFontId != -1) {
            setTypeface(ResourcesCompat.getFont(getContext(),
                                                bold ? boldFontId : regularFontId));
        } else {
            setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    /**
     * Apply the correct shadow based on the drawable state of the component.
     */
    public final void applyShadow() {
        // No colours means no shadow. The shadow has radius 8 with no offset, and its colour
        // follows the drawable state, falling back to 0.
        if (shadowColors != null) {
            // apply it
            setShadowLayer(8, 0, 0, shadowColors.getColorForState(getDrawableState(), 0));
            // invalidate component
            invalidate();
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Keeps the shadow colour in step with state changes.
        applyShadow();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus changes always switch the font, whatever the flags. The last of focus, activation
        // or selection wins: losing focus restores the regular font even while still selected.
        setFont(focused);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        if (updateOnActivated) {
            setFont(activated);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (updateOnSelected) {
            setFont(selected);
        }
    }

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public MutableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before initializeStyle so the fonts and shadow are known.
        // EnhancedTextView's initialize has already run inside super.
        readAttributes(context, attrs);
        initializeStyle();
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
    public MutableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initializeStyle();
    }
}
