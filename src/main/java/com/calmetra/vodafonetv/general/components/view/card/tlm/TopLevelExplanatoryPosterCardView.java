/*
 * Explanatory poster card with a decoration icon, a button label and a body text, filled through
 * bindContent() rather than the inherited bind(). bindContent() writes the body text, then the
 * button label, then attaches the listener and makes the card visible. Unlike bind(), it neither
 * stores a category nor calls onViewReady(). The binding comes from initViews() and must exist
 * before bindContent() runs, since both setters read it.
 */
package com.calmetra.vodafonetv.general.components.view.card.tlm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.util.LifecycleAware;

import app.ui.binding.ExplanatoryPosterCardBinding;
import app.image.loading.RailViewUtils;

public class TopLevelExplanatoryPosterCardView extends TopLevelCardView {

    /**
     * Built by initViews(); both private setters read it without a null check.
     */
    public ExplanatoryPosterCardBinding binding;

    @Override
    public void initViews() {
        super.initViews();

        View root = this.getRootView();
        // Before each of the four lookups id is set to that view's id, so the exception names the
        // first missing one.
        int id = R.id.cl_content;

        ConstraintLayout constraintLayout = root.findViewById(R.id.cl_content);
        if (constraintLayout != null) {
            id = R.id.gitv_decoration;
            GradientIconTextView iconText = root.findViewById(R.id.gitv_decoration);
            if (iconText != null) {
                id = R.id.tv_button;
                EnhancedTextView button = root.findViewById(R.id.tv_button);
                if (button != null) {
                    id = R.id.tv_text;
                    EnhancedTextView text = root.findViewById(R.id.tv_text);
                    if (text != null) {
                        // The container, decoration, button and text views plus the root make up
                        // the binding.
                        binding = new ExplanatoryPosterCardBinding(root, constraintLayout, iconText, button, text);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName gives the full name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.view_content_tlm_explanatory_poster;
    }

    /**
     * The body text goes to the binding's subtitleText and is skipped when that view is null.
     */
    private void setText(String text) {
        if (binding.subtitleText != null) {
            binding.subtitleText.setText(text);
        }
    }

    /**
     * The button label goes to titleText through setTextOrHide, with GONE as the hiding
     * visibility.
     */
    private void setButton(String text) {
        if (binding.titleText != null) {
            RailViewUtils.setTextOrHide(binding.titleText, text, View.GONE);
        }
    }

    /**
     * No category is set here, so getCategory() returns whatever an earlier bind() stored, or
     * null.
     */
    public void bindContent(String contentText, String buttonText, @NonNull LifecycleAware<ExpandableCardView.CardListener> listener) {
        setText(contentText);
        setButton(buttonText);
        setViewListener(listener);
        setVisibility(VISIBLE);
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public @Nullable
    IconTextView getBackgroundImagePlaceholderFallbackView() {
        return null;
    }

    @Override
    public @Nullable
    ImageView getBackgroundView() {
        return null;
    }

    @Override
    public @Nullable
    ProgressBar getProgressBarView() {
        return null;
    }

    public TopLevelExplanatoryPosterCardView(Context context) {
        // Only delegates; position and expandable come from the base constructor.
        super(context);
    }

    public TopLevelExplanatoryPosterCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopLevelExplanatoryPosterCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
