/*
 * Single-line rail header that inflates its own layout into itself and keeps its views in a
 * DividerTextBinding held in binding4. It overrides every CardViews getter, so the inherited
 * binding is never read. No constructor calls initViews, so it must run before the getters or
 * setSelected, all of which dereference binding4.
 */
package com.calmetra.vodafonetv.general.components.view.row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.ui.binding.DividerTextBinding;
import app.image.loading.RailViewUtils;

public class SimpleRailHeaderView extends RailHeaderView {
    public DividerTextBinding binding4;

    public SimpleRailHeaderView(Context context) {
        super(context);
    }

    public SimpleRailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleRailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initViews(@DimenRes int paddingResId) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_rail_header_simple, this);
        // missingId is advanced before each lookup, so on failure the exception below names the
        // first view the layout lacks.
        int missingId = R.id.tv_title;
        MutableTextView titleView = (MutableTextView) findViewById(R.id.tv_title);
        if (titleView != null) {
            missingId = R.id.v_bottom_spacing;
            View bottomSpacing = findViewById(R.id.v_bottom_spacing);
            if (bottomSpacing != null) {
                binding4 = new DividerTextBinding(this, titleView, bottomSpacing);
                // Only the start edge is padded, using a pixel offset read from the given
                // dimension resource.
                setPadding(getResources().getDimensionPixelOffset(paddingResId), 0, 0, 0);
                // Lets the header take its pressed or focused look from its parent row.
                setDuplicateParentStateEnabled(true);
                setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return;
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRootView() {
        return binding4.rootView;
    }

    @Override
    public TextView getTitleView() {
        return binding4.messageText;
    }

    @Override
    public TextView getDescriptionView() {
        // This layout has no description or badges view, so callers of these two getters get null.
        return null;
    }

    @Override
    public BadgesView getBadgesView() {
        return null;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The divider shows only while the header is selected and is removed from layout
        // otherwise.
        RailViewUtils.setVisibilityOnUi(selected ? VISIBLE : GONE, binding4.dividerView);
    }
}
