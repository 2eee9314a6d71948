/*
 * ImageView whose alpha tracks its state: disabledAlpha while disabled, full opacity when focused,
 * and unfocusedAlpha otherwise, with both values read from XML attributes in init. Every override
 * of a state or image setter calls super first and then updateAlpha, so the alpha is recomputed
 * from the state the superclass has just stored.
 */
package com.calmetra.vodafonetv.general.components.view.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import com.vodafone.vtv.atv.es.R.styleable as Styleable

/**
 * AlphaImageView allowing to configure a different alpha value when unfocused
 */
@SuppressLint("AppCompatCustomView")
class AlphaImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    // region variables
    private var unfocusedAlpha = 1f
    /**
     * Both alphas default to 1f, so a view without these attributes stays opaque in every state.
     */
    private var disabledAlpha = 1f
    // endregion

    // region initialization
    init {
        with(context.obtainStyledAttributes(attrs, Styleable.AlphaImageView)) {
            unfocusedAlpha = getFloat(Styleable.AlphaImageView_unfocusAlpha, 1f)
            disabledAlpha = getFloat(Styleable.AlphaImageView_disabledAlpha, 1f)
            // The typed array is recycled only after both values are read, and it must not be used
            // afterwards.
            recycle()
        }

        // Any updateAlpha call made while ImageView's constructor runs sees these fields before
        // their initializers. This call applies the alpha for the current state afterwards.
        updateAlpha()
    }
    // endregion

    // region helper methods
    private fun updateAlpha() {
        if (!isEnabled) {
            alpha = disabledAlpha
            return
        }

        // Hover and selection count as focus only for non-focusable views; with unfocusedAlpha
        // 0.4, a selected focusable view without focus stays at 0.4, while a selected
        // non-focusable view goes to 1.
        val focused = isFocused || (!isFocusable && (isHovered || isSelected))
        alpha = if (focused) 1f else unfocusedAlpha
    }
    // endregion

    // region overrides
    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        updateAlpha()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateAlpha()
    }

    override fun setHovered(hovered: Boolean) {
        super.setHovered(hovered)
        updateAlpha()
    }

    override fun setImageResource(resId: Int){
        super.setImageResource(resId)
        updateAlpha()
    }

    override fun setImageURI(uri: Uri?){
        super.setImageURI(uri)
        updateAlpha()
    }

    override fun setImageDrawable(drawable: Drawable?){
        super.setImageDrawable(drawable)
        updateAlpha()
    }

    override fun setImageBitmap(bm: Bitmap){
        super.setImageBitmap(bm)
        updateAlpha()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateAlpha()
    }
    // endregion
}
