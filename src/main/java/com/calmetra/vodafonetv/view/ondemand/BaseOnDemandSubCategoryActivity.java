/*
 * Opens an OnDemand sub-category screen: the category and selected position come from the
 * launching Intent, a see-more page view is tracked, and createFragment picks one of four rail
 * fragments from the category's shape and the screen-based rails feature toggle. The
 * OnDemandViewModel is created after the superclass setup, and its state store supplies the rail
 * position.
 */
package com.calmetra.vodafonetv.view.ondemand;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calmetra.vodafonetv.view.general.RailBrowseActivity;
import com.calmetra.vodafonetv.viewmodel.ondemand.OnDemandViewModel;

import app.analytics.actions.TrackingHelper;
import app.catalog.list.item.PaginatedCategory;
import app.catalog.MenuItem;
import analytics.events.AnalyticsP2PPData;
import analytics.events.model.Screen;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;

import e.h.d.s.ondemand.HeaderRailFragment;
import e.h.d.s.ondemand.RailFragment;
import e.h.d.s.ondemand.ScreenBasedChildrenSubCategoryFragment;
import app.browse.listeners.BaseRowFragment;

/**
 * {@link RailBrowseActivity} subclass responsible to load OnDemand menu fragment and also see more rail fragment
 */
public class BaseOnDemandSubCategoryActivity extends RailBrowseActivity {

    /* Integers */
    public static final int INITIAL_POSITION = 0;

    /* Instances */
    public PaginatedCategory category;
    /**
     * Created in onCreate after super.onCreate, so getRailPosition only works once onCreate has
     * finished.
     */
    public OnDemandViewModel viewModel;

    /**
     * Row index from the POSITION_SELECTED extra, 0 when absent; handed to the chosen fragment
     * either as a Bundle argument or through its constructor.
     */
    public int positionSelected;

    /**
     * A null category is tracked with an empty rail name rather than failing; the launch button
     * value is passed through unchanged.
     */
    public void sendSeeMoreEvent(@Nullable PaginatedCategory category, @NonNull String launchButton) {
        AnalyticsP2PPData.AnalyticsP2PPDataBuilder builder = new AnalyticsP2PPData.AnalyticsP2PPDataBuilder(Screen.ATV_SEE_MORE);
        builder.launchButton = launchButton;
        builder.railName = category != null ? category.getName() : "";
        TrackingHelper.trackPageView(builder.build(), true);
    }

    @Override
    public Screen getPageConfig() {
        return Screen.ATV_ON_DEMAND;
    }

    @Override
    public Screen getCurrentConfig() { return Screen.ATV_SEE_MORE; }

    @Override
    public void onBackgroundChanged(String cachedUrl) {
        // Re-tracks the see-more page view for the current category, with the given URL as the
        // launch button value.
        sendSeeMoreEvent(category, cachedUrl);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both extras are read first because createFragment depends on them; a missing CATEGORY
        // leaves category null.
        category = AppUtils2.getExtra(getIntent(), "CATEGORY", null);
        positionSelected = AppUtils2.getExtra(getIntent(), "POSITION_SELECTED", 0);
        sendSeeMoreEvent(category, "OK");
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OnDemandViewModel.class);
    }

    @Override
    public void handleLaunchIntent(Intent launchIntent) {
        // No processing needed
    }

    @Override
    public BaseRowFragment createFragment() {
        // Returned as null when no category was passed in.
        BaseRowFragment fragment = null;

        if (category != null) {
            // Example: with the toggle on, a category with children and no KSQL item type gets the
            // screen-based fragment; a KSQL category with children falls to the else branch, where
            // hasChildren is tested first and wins.
            if (FeatureToggles.isScreenBasedVodRails() && (category.hasChildren() && !category.hasMenuItemType(MenuItem.MenuItemType.KSQL))) {
                // Create ScreenBaseChildrenSubCategoryFragment when RailsVOD FT is activated
                fragment = new ScreenBasedChildrenSubCategoryFragment();
                Bundle args = new Bundle();
                args.putSerializable("ARG_CATEGORY", category);
                // Stored as a boxed Integer, so it must be read back as a Serializable under this
                // key.
                args.putSerializable("ARG_POSITION_SELECTED", positionSelected);
                fragment.setArguments(args);
            } else {
                // Categories with children, KSQL categories and plain categories each get their own fragment
                if (category.hasChildren()) {
                    // Only the screen-based fragment gets an arguments Bundle.
                    // The children fragment gets no position, while the two below take it
                    // through their constructors.
                    fragment = new e.h.d.s.ondemand.OnDemandFragment();
                } else if (category.hasMenuItemType(MenuItem.MenuItemType.KSQL)) {
                    fragment = new HeaderRailFragment(positionSelected);
                } else {
                    fragment = new RailFragment(positionSelected);
                }
            }
        }

        return fragment;
    }

    @Override
    public int getRailPosition() {
        // The position comes from the view model's state store, not from positionSelected.
        return viewModel.stateStore.position;
    }
}
