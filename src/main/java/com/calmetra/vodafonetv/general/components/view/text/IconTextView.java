package com.calmetra.vodafonetv.general.components.view.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.vodafone.vtv.atv.es.R;

import app.core.AppStyleables;
import app.ui.text.TextViewHyphenationKt;

/**
 * Custom component to handle icon font glyphs with shadow.
 */
@SuppressLint("AppCompatCustomView")
public class IconTextView
        extends AppCompatTextView {

    // shadow color
    public ColorStateList shadowColors;

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public IconTextView(Context context) {
        super(context);
        initialize();
    }

    /**
     * Initialize the object handling stuff related to styled text
     */
    public final void initialize() {
        /**
         * Avoid some irrelevant tasks performed in the editor
         */
        if (isInEditMode()) {
            // In edit mode neither the icon font nor the shadow is applied.
            return;
        }

        // disable the hyphenation feature on the text
        TextViewHyphenationKt.disableHyphenation(this);
        // apply the font family
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.vodacons));

        // In the attribute constructors shadowColors is read before this runs; in the
        // single-argument one it is null and no shadow is set.
        applyShadow();
    }

    /**
     * Apply the correct shadow based on the drawable state of the component.
     */
    public final void applyShadow() {
        // No colours means no shadow. The shadow has radius 8 with no offset, and its colour
        // follows the current drawable state, falling back to 0 when no state matches.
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
        // Refreshes the shadow colour on state changes such as focus or press. If this is called
        // before shadowColors is read, applyShadow does nothing.
        applyShadow();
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
    public IconTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        /**
         * Read all attributes
         */
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.IconTextView);
        // Index 0 of AppStyleables.IconTextView; null when the attribute is absent.
        shadowColors = a.getColorStateList(0);
        a.recycle();

        // Runs after the attribute is read so the shadow applies immediately.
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
    public IconTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        /**
         * Read all attributes
         */
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.IconTextView);
        shadowColors = a.getColorStateList(0);
        a.recycle();

        initialize();
    }
}
