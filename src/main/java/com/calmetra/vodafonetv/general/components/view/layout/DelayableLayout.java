/*
 * A ConstraintLayout that is created hidden (GONE) at 0.2 alpha, with a start delay and an end
 * delay read from XML attributes and an atomic delayed flag that starts false.
 */
package com.calmetra.vodafonetv.general.components.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppStyleables;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Layout whose appearance can be delayed. It starts hidden and translucent.
 */
public class DelayableLayout extends ConstraintLayout {

    public int startDelay;
    public int endDelay;

    /**
     * Whether the layout is currently delayed.
     */
    public final AtomicBoolean delayed;

    public DelayableLayout(Context context) {
        this(context, null);
    }

    public DelayableLayout(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public DelayableLayout(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);

        delayed = new AtomicBoolean(false);

        setAlpha(0.2f);
        setVisibility(GONE);

        // Built in code without attributes, both delays keep their default of 0.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, AppStyleables.DelayableLayout);

            // Attributes are read by position in the styleable array: index 1 fills startDelay and
            // index 0 fills endDelay.
            startDelay = ta.getInt(1, 0);
            endDelay = ta.getInt(0, 0);

            ta.recycle();
        }
    }
}
