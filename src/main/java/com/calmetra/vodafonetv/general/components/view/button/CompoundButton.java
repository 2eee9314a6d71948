/*
 * A focusable button built from an inflated layout that holds an icon text view and a label. It
 * has an optional zero-offset text shadow whose color follows the button's drawable state. The
 * attribute-based constructors read the shadow color first, then inflate and bind the children.
 * drawableStateChanged reapplies the shadow each time the state changes, such as on focus.
 */
package com.calmetra.vodafonetv.general.components.view.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

import app.core.AppStyleables;
import app.ui.binding.CompoundButtonBinding;
import app.ui.focus.keys.CompoundButtonKeyListener;

public class CompoundButton extends ConstraintLayout {

    public static final int DEFAULT_STYLE = 0;
    public ColorStateList shadowColor;
    public CompoundButtonBinding binding;

    public CompoundButton(Context context) {
        super(context);
        initView();
    }

    public CompoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initView();
    }

    public CompoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView();
    }

    public void initView() {
        // Inflates into this view itself, so the icon and label become its children before they
        // are looked up.
        LayoutInflater.from(getContext()).inflate(R.layout.view_compound_button, this);
        IconTextView iconView = findViewById(R.id.tv_icon);
        // If either required child is missing, construction fails with that child's resource name
        // in the message.
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.tv_icon)));
        }
        EnhancedTextView labelView = findViewById(R.id.tv_label);
        if (labelView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.tv_label)));
        }
        binding = new CompoundButtonBinding(this, iconView, labelView);

        this.setFocusable(true);
        this.setFocusableInTouchMode(true);

        // addOnUnhandledKeyEventListener exists only from API 28, so older devices get no
        // unhandled-key listener here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            addOnUnhandledKeyEventListener(CompoundButtonKeyListener.INSTANCE);
        }

        if (isInEditMode()) {
            return;
        }

        applyShadow();
    }

    public void readAttributes(@NonNull Context context, @NonNull AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.CompoundButton);
        // Index 4 of the styleable. It is null when absent, which turns the shadow off.
        shadowColor = a.getColorStateList(4);
        a.recycle();
    }

    public void applyShadow() {
        // shadowColor is still null while the superclass constructor runs, so state changes raised
        // from there return here before binding exists.
        if (shadowColor != null) {
            // A radius of 8 with zero offset spreads the shadow evenly around the glyphs. The
            // color is picked for the current drawable state, or 0 if the list has no match.
            getIcon().setShadowLayer(8, 0, 0, shadowColor.getColorForState(getDrawableState(), 0));
            getLabel().setShadowLayer(8, 0, 0, shadowColor.getColorForState(getDrawableState(), 0));
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        applyShadow();
    }

    public TextView getIcon() {
        return binding.iconText;
    }

    public TextView getLabel() {
        return binding.titleText;
    }
}
