/*
 * Hosts the top-level OnDemand rails screen: readIntentArguments reads the improved TLM flag,
 * onCreate creates the OnDemandViewModel, postpones the enter transition and routes load errors to
 * a RailsNavigationObserver, and createFragment chooses among three rail fragments from the
 * screen-based rails toggle and that flag.
 */
package com.calmetra.vodafonetv.view.ondemand;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calmetra.vodafonetv.view.general.RailBrowseActivity;
import com.calmetra.vodafonetv.viewmodel.ondemand.OnDemandViewModel;

import analytics.events.model.Screen;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.ondemand.base.FirstRailSkippingFragment;
import app.ondemand.base.OnDemandFragment;
import app.ondemand.base.OnDemandRailsFragment;
import app.ondemand.base.RailsNavigationObserver;
import app.browse.listeners.BaseRowFragment;

/**
 * OnDemand menu {@link RailBrowseActivity} subclass
 */
public class OnDemandActivity extends RailBrowseActivity {

    /* Instances */
    public OnDemandViewModel viewModel;

    /**
     * Overwritten in readIntentArguments, where a missing extra yields true.
     */
    public boolean improvedTlmEnabled = false;

    /* Integers */
    public static final int INITIAL_POSITION = 0;

    @Override
    public void readIntentArguments() {
        super.readIntentArguments();
        improvedTlmEnabled = AppUtils2.getBooleanExtra(getIntent(), "ARG_EXTRA_IS_IMPROVED_TLM_ENABLED", true);
    }

    @Override
    public Screen getPageConfig()
    {
        return Screen.ATV_ON_DEMAND;
    }

    @Override
    public Screen getCurrentConfig() { return Screen.ATV_ON_DEMAND; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OnDemandViewModel.class);
        // The activity's enter transition waits until startPostponedEnterTransition is called.
        postponeEnterTransition();
        // The observer is bound to this activity's lifecycle, so errors are delivered only while
        // it is active.
        viewModel.loadErrorEvent.observe(this, new RailsNavigationObserver(this));
    }

    @Override
    public BaseRowFragment createFragment() {
        BaseRowFragment fragment;
        // One Bundle is filled per branch and always attached, so every fragment gets at least the
        // transition flag.
        final Bundle args = new Bundle();

        if (FeatureToggles.isScreenBasedVodRails()) {
            // Create new instance of OnDemandFragment if RailsVOD FT activated.
            fragment = new OnDemandFragment();
            args.putBoolean("ARG_TRANSITION_ANIMATION_ENABLED", transitionAnimationEnabled);
            // Only the screen-based fragment receives the TLM flag; the other branch expresses it
            // through the fragment class instead.
            args.putBoolean("ARG_IS_IMPROVED_TLM_ENABLED", improvedTlmEnabled);
        } else {
            if (improvedTlmEnabled) {
                // Create new instance of FirstRailSkippingFragment if Improved TLM enabled.
                fragment = new FirstRailSkippingFragment();
            } else {
                // Create new instance of OnDemandRailsFragment if Improved TLM disabled.
                fragment = new OnDemandRailsFragment();
            }
            args.putBoolean("ARG_TRANSITION_ANIMATION_ENABLED", transitionAnimationEnabled);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRailPosition() {
        // Valid only after onCreate has created viewModel.
        return viewModel.stateStore.position;
    }
}
