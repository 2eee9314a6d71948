package com.calmetra.vodafonetv.general.components.view.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import app.core.AppStyleables

/**
 * A text view that switches between a regular and a selected [Typeface] depending on its selection state,
 * and draws a shadow whose color follows the view's drawable state.
 */
class AutoMeasurableTextView : EnhancedTextView {

    private var regularTypeface: Typeface? = null

    private var selectedTypeface: Typeface? = null

    private var shadowColors: ColorStateList? = null

    /* === CONSTRUCTORS === */

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        /* Configure attributes */
        if (!isInEditMode && attrs != null) {
            // The typed array must be recycled in the finally block, even if loading a font
            // throws.
            val ta = context.theme.obtainStyledAttributes(attrs, AppStyleables.AutoMeasurableTextView, 0, 0)
            try {
                /* Regular typeface */
                var defaultTypeface: Typeface? = null
                // Index 1 holds the regular font. -1 means the attribute is not set.
                val normalResId = ta.getResourceId(1, -1)
                if (normalResId != -1) {
                    defaultTypeface = ResourcesCompat.getFont(context, normalResId)
                }

                /* Selected typeface, falls back to the regular one */
                val selectedResId = ta.getResourceId(2, normalResId)
                // The selected font falls back to normalResId. When only the regular font is set,
                // the same Typeface is reused without a second load. When neither is set, both
                // stay null.
                selectedTypeface = if (selectedResId != -1) {
                    if (selectedResId == normalResId) {
                        defaultTypeface
                    } else {
                        ResourcesCompat.getFont(context, selectedResId)
                    }
                } else
                    null
                regularTypeface = defaultTypeface

                /* Shadow colors */
                shadowColors = if (ta.hasValue(0)) {
                    // Index 0 holds the shadow colors. Without it, updateShadow draws no shadow.
                    ta.getColorStateList(0)
                } else
                    null
            } finally {
                ta.recycle()
            }
        }

        /* Start disabled with the regular font */
        isEnabled = false
        // This reads the typeface fields filled above, so it must stay after the attribute block.
        setFont(false)
        updateShadow()
    }

    /**
     * Updates the shadow layer drawn on the text so it matches the expected color.
     */
    private fun updateShadow() {
        // Does nothing when no shadow colors are configured. Otherwise it uses radius 8 with zero
        // offset, in the color for the current drawable state (0 when no state matches).
        shadowColors?.run {
            /* Define shadow color and radius (This value gives the shadow desired look) */
            setShadowLayer(8.0f, 0.0f, 0.0f, getColorForState(drawableState, 0))

            /* Invalidate View */
            invalidate()
        }
    }

    /**
     * Listen to drawable state changes so we can update accordingly an eventually defined shadow color.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Runs on every drawable state change, such as focus, press or selection, so the shadow
        // color follows the state.
        updateShadow()
    }

    /**
     * Sets the font of this text view to the selected one if [isSelected] is true,
     * or the regular one if not. Falls back to the default typefaces when none were configured.
     */
    private fun setFont(isSelected: Boolean) {
        val normal = regularTypeface
        val selected = selectedTypeface

        // Configured fonts apply only when both are present. Otherwise the platform default is
        // used, bold when selected.
        val newTypeface: Typeface = if (normal != null && selected != null) {
            if (isSelected) selected else normal
        } else if (isSelected)
            Typeface.DEFAULT_BOLD
        else
            Typeface.DEFAULT
        setTypeface(newTypeface)
    }

    /**
     * Listen to when the selected state changes to update our current [Typeface] if necessary.
     */
    override fun setSelected(selected: Boolean) {
        // The font is swapped on every selection change, so selected text uses selectedTypeface
        // and unselected text uses regularTypeface.
        super.setSelected(selected)
        setFont(selected)
    }
}
