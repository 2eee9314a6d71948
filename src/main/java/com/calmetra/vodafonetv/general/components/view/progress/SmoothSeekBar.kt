/*
 * Draws a seek bar with an extra dark band over the track, from its left edge up to a position set
 * by start. It can also draw a gradient shadow across the full width. Setting start or drawShadow
 * invalidates the view so that onDraw redraws with the new value. The two-argument and
 * three-argument constructors read start from styled attributes.
 */
package com.calmetra.vodafonetv.general.components.view.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import app.core.AppStyleables
import kotlin.math.max

class SmoothSeekBar : AppCompatSeekBar {

    /**
     * Redraws only when the value changes, so setting the same start again costs nothing.
     */
    var start = 0
        set(value) {
            if(field != value) {
                field = value
                invalidate()
            }
        }

    var drawShadow = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The drawing objects are created lazily and reused on every onDraw call, so no objects are
     * allocated per frame.
     */
    private val rect: Rect by lazy { Rect() }
    private val paint: Paint by lazy { Paint() }
    private val shadowPaint: Paint by lazy { Paint() }
    /**
     * The gradient uses the view's width at its first access in onDraw. It fades from transparent
     * at both ends to black in the middle.
     */
    private val shader by lazy { LinearGradient(0f, 0f, width.toFloat(), 0f, intArrayOf(Color.TRANSPARENT, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.TRANSPARENT), null, Shader.TileMode.CLAMP) }

    /**
     * This constructor skips readAttributes, so start stays at 0.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context, attrs)
    }

    /**
     * Read the layout info from attributes set
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, AppStyleables.SmoothSeekBar)
        // Index 0 of the SmoothSeekBar styleable sets start, and this goes through the setter,
        // which calls invalidate.
        start = a.getInt(0, 0)
        a.recycle()
    }
    public override fun onDraw(c: Canvas) {
        super.onDraw(c)
        if(c != null) {
            val l = paddingStart
            // The band is 6px tall and centred vertically.
            val top = height / 2 - 3
            val bottom = height / 2 + 3
            val thumb = thumb
            val width2 = thumb?.intrinsicWidth ?: 0
            var startX = 0
            if(start > 0) {
                // max here is the seek bar's max property, not kotlin.math.max. Example: width
                // 500, padding 20 and 20, start 25, max 100 gives d = 460 × 25 = 11500, which
                // divided by 100 is 115. A 30px thumb then moves it back 15, to 100.
                val d = (width - (paddingStart + paddingEnd)) * start
                // When max is 0, the division is skipped and d is used directly.
                startX = if (max == 0) {
                    d
                } else {
                    d / max
                }
                startX -= width2 / 2
            }
            // Continuing the example, 100 plus the 20px start padding gives 120. A start of 0 or
            // less leaves the band with zero width.
            startX = max(0, startX) + paddingStart
            rect.set(l, top, startX, bottom)
            paint.color = Color.DKGRAY
            // The alpha of 175 out of 255 makes the dark gray band partly see-through.
            paint.alpha = 175
            c.drawRect(rect, paint)
            if(drawShadow) {
                // The shadow covers the same band from the start padding to the full view width,
                // and it is drawn over the gray part.
                rect.set(l, top, width, bottom)
                shadowPaint.shader = shader
                c.drawRect(rect, shadowPaint)
            }
        }
    }
}
