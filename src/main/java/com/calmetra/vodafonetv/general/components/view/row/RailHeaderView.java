/*
 * Answers the CardViews lookups from a BadgesBinding held in a public field. Nothing here inflates
 * or assigns that binding, so it must be set before any getter runs, or the getter throws a
 * NullPointerException.
 */
package com.calmetra.vodafonetv.general.components.view.row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmetra.vodafonetv.general.components.view.BadgesView;

import app.ui.binding.BadgesBinding;
import app.rail.row.CardViews;

/**
 * Base view for rail headers, backed by a view binding.
 */
public class RailHeaderView extends RelativeLayout implements CardViews {
    public BadgesBinding binding;

    public RailHeaderView(Context context) {
        super(context);
    }

    public RailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getRootView() {
        // Overrides View.getRootView and returns the binding's root instead of the top of the view
        // hierarchy.
        return binding.rootView;
    }

    @Override
    public TextView getTitleView() {
        // The title slot is served by the binding's subtitleText view, and the description slot
        // below by titleText.
        return binding.subtitleText;
    }

    @Override
    public TextView getDescriptionView() {
        return binding.titleText;
    }

    @Override
    public BadgesView getBadgesView() {
        return binding.badgesView;
    }
}
