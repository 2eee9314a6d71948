package com.calmetra.vodafonetv.general.components.view.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import com.vodafone.vtv.atv.es.R.styleable as Styleable

/**
 * GradientImageView extending the ImageView to Draw the ImageView applying an overlay with a gradient mask to the drawable
 */
@SuppressLint("AppCompatCustomView")
class GradientImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    // region gradient variables
    private lateinit var mStops: FloatArray
    /**
     * Opaque white, opaque white, then transparent, paired with the three stops. The default stops
     * are 0, 0.5 and 1, and the stop count must match the colour count.
     */
    private val gradientColors = intArrayOf(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt(), 0)
    private val gradientPaint = Paint()
    private var gradientWidth = 0
    private var gradientHeight = 0
    private var gradientReady = false
    // endregion

    // region initialization
    init {
        // Obtain custom attributes
        with(context.obtainStyledAttributes(attrs, Styleable.GradientImageView)) {
            // Obtain gradients positions
            mStops = floatArrayOf(
                    getFloat(Styleable.GradientImageView_startPosition, 0f),
                    getFloat(Styleable.GradientImageView_centerPosition, 0.5f),
                    getFloat(Styleable.GradientImageView_endPosition, 1f))

            // Recycle obtained attributes
            recycle()
        }

        // Build the gradient for a drawable set while the super constructor ran
        drawable?.let { setImageDrawable(it) }
    }
    // endregion

    // region overrides
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)

        // Other drawable types build no gradient.
        gradientReady = false
        if (drawable is BitmapDrawable && ::mStops.isInitialized) {
            // Save bitmap's width and height
            val bitmap = (drawable as? BitmapDrawable)?.bitmap
            bitmap?.let {
                gradientWidth = it.width
                gradientHeight = it.height

                // Set the gradient to be applied
                val gradient = RadialGradient(it.width.toFloat(), 0F, it.width.toFloat(), gradientColors, mStops, Shader.TileMode.CLAMP)
                val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                // The gradient is centred on the bitmap's top-right corner, and its radius is the
                // bitmap width. SRC_IN keeps bitmap pixels with the gradient's alpha. For example,
                // with a 400px wide bitmap and the default stops, pixels within 200px of that
                // corner are opaque and fade to transparent at 400px.
                gradientPaint.shader = ComposeShader(gradient, bitmapShader, PorterDuff.Mode.SRC_IN)
                gradientReady = true
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Once a gradient exists, the rect is drawn at the bitmap's own size from the origin,
        // without ImageView's usual drawing.
        if (!gradientReady) {
            super.onDraw(canvas)
            return
        }

        // Apply the gradient paint to the drawable
        canvas.drawRect(0f, 0f, gradientWidth.toFloat(), gradientHeight.toFloat(), gradientPaint)
    }
    // endregion
}
