package com.calmetra.vodafonetv.general.components.view.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.core.AppStyleables;

@SuppressLint("AppCompatCustomView")
public class GradientIconTextView
        extends IconTextView {
    // Gradient
    public int startColor;
    public int endColor;
    public LinearGradient gradient;

    public GradientIconTextView(Context context) {
        super(context);
        initLayer();
    }

    private void initLayer() {
        // Every constructor calls this after super, so the whole view, gradient text included, is
        // drawn on a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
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
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.GradientIconTextView);
        // Index 1 is the top colour and index 0 the bottom colour of the vertical gradient.
        startColor =
            a.getColor(1, Color.TRANSPARENT);
        endColor =
            a.getColor(0, Color.TRANSPARENT);

        /**
         * Make sure the array is recycled
         */
        a.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            // Rebuilt on every changed layout, from the current height.
            gradient =
                new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
            // The shader is set again on every changed layout, spanning top to bottom of the text.
            getPaint().setShader(gradient);
        }
    }

    public GradientIconTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Colours are read before the first layout, so the gradient built in onLayout uses them.
        // IconTextView's initialize has already run inside super.
        readAttributes(context, attrs);
        initLayer();
    }

    public GradientIconTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initLayer();
    }
}
