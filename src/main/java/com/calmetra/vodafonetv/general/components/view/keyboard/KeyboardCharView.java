/*
 * Draws the text with a glow-like shadow whose colour follows the view's drawable state, read from
 * a colour state list. The list comes from the first attribute of the KeyboardCharView styleable
 * when attributes are given. updateShadow reapplies it on every drawable state change, so focus or
 * press changes recolour the shadow. Hyphenation is turned off in every constructor.
 */
package com.calmetra.vodafonetv.general.components.view.keyboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

import app.core.AppStyleables;
import app.ui.text.TextViewHyphenationKt;

/**
 * Text view that draws a shadow behind the text, coloured from a state list
 * according to the current drawable state.
 */
public class KeyboardCharView extends EnhancedTextView {

    /**
     * Stays null in the one-argument constructor or when the attribute is absent, and updateShadow
     * then does nothing.
     */
    public ColorStateList shadowColors = null;

    public KeyboardCharView(final Context context) {
        super(context);

        TextViewHyphenationKt.disableHyphenation(this);
        updateShadow();
    }

    public KeyboardCharView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Reads only from attrs and the theme; defStyle goes to the superclass but not to this
        // lookup.
        TypedArray themedAttributes = context.obtainStyledAttributes(
                attrs,
                AppStyleables.KeyboardCharView
        );

        // First attribute of the styleable: the shadow colour state list
        shadowColors = themedAttributes.getColorStateList(0);

        // The TypedArray is recycled right after the one read it is needed for.
        themedAttributes.recycle();

        TextViewHyphenationKt.disableHyphenation(this);
        updateShadow();
    }

    public KeyboardCharView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        TypedArray themedAttributes = context.obtainStyledAttributes(
                attrs,
                AppStyleables.KeyboardCharView
        );

        // First attribute of the styleable: the shadow colour state list
        shadowColors = themedAttributes.getColorStateList(0);

        themedAttributes.recycle();

        TextViewHyphenationKt.disableHyphenation(this);
        updateShadow();
    }

    /**
     * Uses a blur radius of 8 and no offset, so the shadow surrounds the glyphs evenly. A state
     * with no matching colour gets 0, which is fully transparent.
     */
    public final void updateShadow() {
        if (shadowColors != null) {
            setShadowLayer(
                    8f,
                    0f,
                    0f,
                    shadowColors.getColorForState(getDrawableState(), 0)
            );
            invalidate();
        }
    }

    /**
     * Calls the superclass first so getDrawableState already reflects the new state when the
     * colour is picked.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        updateShadow();
    }
}
