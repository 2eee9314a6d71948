/*
 * Adds a checked drawable state to a ConstraintLayout, so that state-list backgrounds and colors
 * on this view follow setChecked.
 */
package com.calmetra.vodafonetv.general.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;

/**
 * ConstraintLayout with state_checked
 */
public class CheckableConstraintLayout extends ConstraintLayout {

    public static final int[] CHECKED_STATE_SET = {R.attr.state_checked};
    public boolean checked = false;

    public CheckableConstraintLayout(Context context) {
        this(context, null);
    }

    public CheckableConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableConstraintLayout(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested from the superclass so the checked state can be merged into
        // the returned array without overflowing it.
        if (checked) {
            final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            return ViewGroup.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

    public void setChecked(boolean checked) {
        // The drawable state is rebuilt only when the value actually changes, which avoids
        // needless refreshes on repeated calls with the same value.
        final boolean isDiff = checked != this.checked;
        this.checked = checked;
        if (isDiff) {
            refreshDrawableState();
        }
    }
}
