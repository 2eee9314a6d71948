/*
 * Explanatory banner card with a decoration icon and one text view, built from its own layout into
 * a TitleCardBinding. It shows no artwork or progress, so the three view getters return null and
 * onViewReady() is empty. Its text is set through setText() after initViews() has created the
 * binding.
 */
package com.calmetra.vodafonetv.general.components.view.card.tlm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

import app.ui.binding.TitleCardBinding;

public class TopLevelExplanatoryBannerCardView extends TopLevelCardView{


    /**
     * Set by initViews(); setText() dereferences it directly.
     */
    public TitleCardBinding binding;

    @Override
    public void initViews() {
        super.initViews();

        View root = this.getRootView();
        // id is moved forward before each lookup so the exception names the first view that could
        // not be found.
        int id = R.id.cl_content;

        ConstraintLayout constraintLayout = root.findViewById(R.id.cl_content);
        if (constraintLayout != null) {
            id = R.id.gitv_decoration;
            GradientIconTextView iconText = root.findViewById(R.id.gitv_decoration);
            if (iconText != null) {
                id = R.id.tv_text;
                EnhancedTextView text = root.findViewById(R.id.tv_text);
                if (text != null) {
                    // Container, icon and text were all found, so the binding is built and the
                    // throw is skipped.
                    binding = new TitleCardBinding(root, constraintLayout, iconText, text);
                    return;
                }
            }
        }
        // Reached only on a failed lookup; the message gives the full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.view_content_tlm_explanatory_banner;
    }

    public void setText(String text) {
        // Skips the write when the binding has no title view.
        if (binding.titleText != null) {
            binding.titleText.setText(text);
        }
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


    public TopLevelExplanatoryBannerCardView(Context context) {
        super(context);
    }

    public TopLevelExplanatoryBannerCardView(Context context, AttributeSet attrs) {
        // Only delegates; the base constructor reads position and expandable.
        super(context, attrs);
    }

    public TopLevelExplanatoryBannerCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
