package app.tlm.menu;

import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import app.catalog.list.Category;
import app.image.loading.RailViewUtils;

import java.util.List;

/**
 * Listener to navigate to My TV
 */
public final class MyTvNavigation implements OptionBarFragment.OptionBarListener {
    public final TopLevelMenuActivity activity;
    public final Category assetSet;
    public final List assets;
    public final boolean flag;

    /**
     * Constructor
     *
     * @param activity - Activity
     * @param assetSet - Category
     * @param assets - Assets
     * @param flag - Flag
     */
    public MyTvNavigation(final TopLevelMenuActivity activity, final Category assetSet, final List assets, final boolean flag) {
        this.activity = activity;
        this.assetSet = assetSet;
        this.assets = assets;
        this.flag = flag;
    }

    /**
     * Opens the My TV menu only while the My TV container (layout.firstFragment) still holds focus, so navigation firing after
     * focus moved elsewhere is dropped.
     */
    @Override
    public void navigateToMyTv() {
        if (RailViewUtils.hasFocusedChild(activity.layout.firstFragment)) {
            // Passes the category, assets and flag captured at construction, not values read now.
            activity.showMenuFragment("my_tv", assetSet, assets, flag);
        }
    }
}
