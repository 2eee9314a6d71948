package com.calmetra.vodafonetv.general.components.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.AppStyleables;
import app.ui.text.TextViewHyphenationKt;

/**
 * TextView improving code maintainability and adding some helpful features.
 */
public class EnhancedTextView
        extends AppCompatTextView {

    /**
     * Determines if breaking words are disabled to help disability users.
     */
    public boolean accessibleMode = false;

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public EnhancedTextView(Context context) {
        super(context);
        initialize();
    }

    /**
     * Initialize the object handling stuff related to styled text.
     */
    public final void initialize() {
        /**
         * Avoid some irrelevant tasks performed in the editor
         */
        if (isInEditMode()) {
            return;
        }

        // accessibleMode must be assigned before this runs; the single-argument constructor leaves
        // it false, so hyphenation stays as the platform sets it.
        if (accessibleMode) {
            TextViewHyphenationKt.disableHyphenation(this);
        }

        // Applies to every instance and subclass, but is skipped in edit mode by the early return
        // above.
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Skipping the super call when visibility is unchanged avoids a redundant visibility update.
     */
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
    public EnhancedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        /**
         * Read accessibleMode in which it is enabled/disabled the using of breaking-words on
         * text.
         */
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.EnhancedTextView);
        // Index 0 of AppStyleables.EnhancedTextView; absent means false.
        accessibleMode = a.getBoolean(0, false);
        a.recycle();
        // Runs after the attribute is read so accessibleMode takes effect; the superclass
        // constructor has already finished.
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
    public EnhancedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        /**
         * Read accessibleMode in which it is enabled/disabled the using of breaking-words on
         * text.
         */
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.EnhancedTextView);
        accessibleMode = a.getBoolean(0, false);
        a.recycle();
        initialize();
    }
}
