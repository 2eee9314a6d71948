/*
 * Builds a top-level menu option card from an inflated layout, holding a content container, an
 * icon text and a label text, and fades the label in or out on request. Each constructor reads a
 * boolean top flag from the card's styled attributes. initViews finds the three views and stores
 * them in binding, or throws naming the first one missing. setTitles and createToggleAnimator both
 * dereference binding, so they work only after initViews has succeeded.
 */
package com.calmetra.vodafonetv.general.components.view.card.tlm;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.core.AppStyleables;
import app.settings.AppUtils2;
import app.image.loading.RailViewUtils;
import app.ui.binding.IconLabelBinding;
import e.h.d.q.animation.NoOpAnimatorListener;

public class TopLevelOptionCardView extends ExpandableCardView {

    // section UI Bindings

    public IconLabelBinding binding;

    // section Members

    public boolean top;

    public TopLevelOptionCardView(@NonNull Context context) {
        super(context);

        // top is assigned only after the superclass constructor returns, so code run from inside
        // super(context) still sees its default false.
        readAttributes2(context, null);
    }

    public TopLevelOptionCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        readAttributes2(context, attrs);
    }

    public TopLevelOptionCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes2(context, attrs);
    }

    // section General methods

    private void readAttributes2(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, AppStyleables.TopLevelOptionCardView);

        // Index 0 is the first attribute of the styleable array; an unset attribute gives false.
        top = styledAttributes.getBoolean(0, false);

        styledAttributes.recycle();
    }

    @Override
    public void initViews() {
        super.initViews();

        View rootView = getRootView();
        // id always holds the view about to be looked up, so a failed lookup leaves the exception
        // naming that view; for example, if cl_content is found but tv_icon is not, the message
        // names tv_icon.
        int id = R.id.cl_content;
        ConstraintLayout content = (ConstraintLayout) rootView.findViewById(R.id.cl_content);
        if (content != null) {
            id = R.id.tv_icon;
            IconTextView iconText = (IconTextView) rootView.findViewById(R.id.tv_icon);
            if (iconText != null) {
                id = R.id.tv_title;
                MutableTextView labelText = (MutableTextView) rootView.findViewById(R.id.tv_title);
                if (labelText != null) {
                    // binding is set only here, once all three views exist; on any failure the
                    // method throws instead.
                    binding = new IconLabelBinding(rootView, content, iconText, labelText);
                    return;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Nothing to bind: the icon and label are set by the option bar.
     */
    @Override
    public void onViewReady() {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.view_content_tlm_option;
    }

    public Animator createToggleAnimator(boolean show) {
        return AppUtils2.animateVisibility(binding.labelText, show, 100L, new NoOpAnimatorListener() {
            // Set by onAnimationCancel so that the onAnimationEnd call Android makes right after a
            // cancel does not hide the label over the rolled-back state.
            private boolean cancelled;

            @Override
            public void onAnimationStart(@Nullable Animator animation) {
                cancelled = false;
                // A fade-in first makes the label visible at alpha 0, so it rises from transparent
                // instead of flashing fully visible.
                if (show) {
                    RailViewUtils.setAlphaAll(0.0F, binding.labelText);
                    RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.labelText);
                }
            }

            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                if (!show && !cancelled) {
                    RailViewUtils.setVisibilityOnUi(View.GONE, binding.labelText);
                    RailViewUtils.setAlphaAll(0.0F, binding.labelText);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                cancelled = true;
                // A cancelled fade-in returns the label to gone and transparent, and a cancelled
                // fade-out restores it visible at full alpha, so a cancel undoes the requested
                // change.
                if (show) {
                    RailViewUtils.setVisibilityOnUi(View.GONE, binding.labelText);
                    RailViewUtils.setAlphaAll(0.0F, binding.labelText);
                } else {
                    RailViewUtils.setAlphaAll(1.0F, binding.labelText);
                    RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.labelText);
                }
            }
        }, false);
    }

    // section UI refresh methods

    /**
     * Set the content's titles.
     *
     * @param iconTitle  title dedicated for the icon.
     * @param labelTitle title dedicated for the label.
     */
    public void setTitles(@Nullable String iconTitle, @Nullable String labelTitle) {
        binding.iconText.setText(iconTitle);
        binding.labelText.setText(labelTitle);
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
