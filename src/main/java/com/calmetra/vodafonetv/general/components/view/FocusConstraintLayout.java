/*
 * A ConstraintLayout whose focus search can be overridden by an optional FocusNavigator. The
 * platform picks a candidate first, and then the navigator decides the final target. The navigator
 * is dropped on detach, so it has to be set again after the view is reattached.
 */
package com.calmetra.vodafonetv.general.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.loading.RailViewUtils;
import app.ui.focus.FocusChangeForwarder;
import app.ui.focus.FocusNavigator;

public class FocusConstraintLayout extends ConstraintLayout {

    public FocusNavigator focusListener = null;

    public FocusConstraintLayout(Context context) {
        this(context, null);
    }

    public FocusConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusConstraintLayout(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        setOnFocusChangeListener(new FocusChangeForwarder(this));
    }

    public void setFocusListener(FocusNavigator listener) {
        focusListener = listener;
    }

    @Nullable
    @Override
    public View focusSearch(View focused, int direction) {
        // Captured before the platform search, so the navigator receives the view that was focused
        // when the request was made, along with the default candidate and the direction.
        final View currentFocus = findFocus();
        final View ret = super.focusSearch(focused, direction);
        RailViewUtils.getDirectionName(direction);
        final FocusNavigator listener = focusListener;
        // Without a navigator, the platform's candidate is returned unchanged.
        if (listener != null) {
            return listener.findNextFocus(currentFocus, ret, direction);
        }
        return ret;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the reference keeps a detached view from holding on to the navigator.
        focusListener = null;
    }
}
