/*
 * Shows a single category passed in the launch intent as a rail screen, choosing the rail fragment
 * from the RAIL_GROUP_TYPE extra. onCreate reads the CATEGORY extra and tracks a page view with
 * action OK, and onBackgroundChanged tracks another page view with the position type.
 * createFragment returns null when the extra is missing or holds an unlisted value.
 */
package com.calmetra.vodafonetv.view.mytv;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calmetra.vodafonetv.view.general.RailBrowseActivity;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvViewModel;

import analytics.events.AnalyticsP2PPData;
import app.analytics.actions.TrackingHelper;
import analytics.events.model.Screen;
import app.settings.AppUtils2;
import app.catalog.list.item.TvCategory;
import app.browse.listeners.BaseRowFragment;
import app.mytv.recordings.category.ExternalCategoryFragment;
import app.mytv.recordings.category.RecordingsCategoryFragment;
import app.mytv.recordings.category.WishlistCategoryFragment;

import java.util.Objects;

public class MyTvSubCategoryActivity extends RailBrowseActivity {

    public static final int DEFAULT_FLAG = 0;

    public TvCategory category;

    public MyTvViewModel viewModel;

    /**
     * Builds tracking data for ATV_SEE_MORE with the given action as the launch button and the
     * category name as the rail name, using an empty string when the category is null.
     */
    public void trackCategoryAction(final TvCategory category, final String action) {
        final AnalyticsP2PPData.AnalyticsP2PPDataBuilder builder = new AnalyticsP2PPData.AnalyticsP2PPDataBuilder(getCurrentConfig());
        builder.launchButton = action;
        builder.railName = category != null ? category.getName() : "";

        TrackingHelper.trackPageView(builder.build(), true);
    }

    @Override
    public Screen getPageConfig() {
        return Screen.ATV_MY_TV;
    }

    @Override
    public Screen getCurrentConfig() {
        return Screen.ATV_SEE_MORE;
    }

    @Override
    public void onBackgroundChanged(String positionType) {
        trackCategoryAction(category, positionType);
    }

    @Override
    public void handleLaunchIntent(Intent intent) {
        // NOOP
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is needed by getRailPosition, which reads its state store.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MyTvViewModel.class);

        // Category passed by the caller
        category = AppUtils2.getSerializableArg(getIntent(), "CATEGORY", null);

        // Track action
        trackCategoryAction(category, "OK");
    }

    @Nullable
    @Override
    public BaseRowFragment createFragment() {
        Intent intent = getIntent();
        BaseRowFragment fragment = null;

        // Load correct fragment
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey("RAIL_GROUP_TYPE")) {
                // requireNonNull throws if the key is present but its value is not a non-null
                // String, for example a stored null.
                switch (Objects.requireNonNull(bundle.getString("RAIL_GROUP_TYPE"))) {
                    case "ALPHABETICALLY":
                        // Alphabetic categories (rows built with their assets).
                        fragment = new ExternalCategoryFragment();
                        break;
                    case "DATE":
                        // Date categories (recordings by day).
                        fragment = new RecordingsCategoryFragment();
                        break;
                    case "GENRE":
                        // Genre categories (wishlist and purchases).
                        fragment = new WishlistCategoryFragment();
                        break;
                    default:
                        break;
                }
            }
        }
        return fragment;
    }

    @Override
    public int getRailPosition() {
        // The rail position comes from the view model's state store rather than from the intent.
        return viewModel.stateStore.position;
    }
}
