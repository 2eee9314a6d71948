/*
 * Base frame for rail cards. The constructor inflates the subclass layout into the frame, lets the
 * subclass bind its views, then keeps the child with id cl_content as contentView. Selection on
 * the card is mirrored onto contentView, while the card's own drawable state keeps only the
 * pressed and enabled flags.
 */
package com.calmetra.vodafonetv.general.components.view.card.rail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;

import app.scan.decode.ScanResultProvider;
import app.catalog.list.AssetUI;

public abstract class BaseCardView extends FrameLayout {
    public static final int[] PRESSED_STATE = new int[]{android.R.attr.state_pressed};

    public View contentView;

    public BaseCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), getLayoutResource(), this);

        setElevation(0f);

        // This runs before any subclass field initializer. The layout must contain cl_content even
        // for subclasses that bind nothing, or the call on contentView below throws
        // NullPointerException.
        bindViews();

        contentView = findViewById(R.id.cl_content);
        //noinspection ConstantConditions
        contentView.setSelected(false);
    }

    public void bindViews() {

    }

    public abstract int getLayoutResource();

    public abstract void bind2(@NonNull final AssetUI assetUI, @Nullable final ScanResultProvider scanResultProvider);

    public abstract void clearContent();

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FrameLayout.LayoutParams;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    /**
     * Overridden to disable overlapping rendering.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState = super.onCreateDrawableState(extraSpace);

        boolean isPressed = false, isEnabled = false;
        // For example, a parent state of focused, enabled and selected reduces to just enabled, so
        // focus and selection never style the card's own background.
        for (int state : drawableState) {
            isPressed |= state == android.R.attr.state_pressed;
            isEnabled |= state == android.R.attr.state_enabled;
        }

        final int[] mergedState;
        if (isPressed && isEnabled) {
            mergedState = View.PRESSED_ENABLED_STATE_SET;
        } else if (isPressed) {
            mergedState = PRESSED_STATE;
        } else if (isEnabled) {
            mergedState = View.ENABLED_STATE_SET;
        } else {
            mergedState = View.EMPTY_STATE_SET;
        }

        // In a fresh zero array, mergeDrawableStates copies the chosen set to the front and leaves
        // extraSpace zero slots for callers.
        return mergeDrawableStates(new int[mergedState.length + extraSpace], mergedState);
    }

    @Override
    public void setActivated(boolean activated) {
        // Returns without calling super when the state is unchanged.
        if (activated == isActivated()) return;
        super.setActivated(activated);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Depends on contentView, which the constructor sets last.
        contentView.setSelected(selected);
    }

    @Override
    public FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }
}
