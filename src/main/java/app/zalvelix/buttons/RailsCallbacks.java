/*
 * Callbacks a rails fragment makes to its host: asset selection, empty content, focus search,
 * button focus and selection, navigation and rail changes.
 */
package app.zalvelix.buttons;

import android.view.View;

import androidx.annotation.Nullable;

import app.catalog.list.ContentAssetUI;
import app.programme.button.ZalveLixButton;

import java.util.List;

public interface RailsCallbacks {
    void onAssetSelected(ContentAssetUI contentAssetUI);

    void onContentEmpty();

    View onFocusSearch(String str, View focused, View next, int direction);

    void onItemFocused(ZalveLixButton zalveLixButton);

    void onItemSelected(@Nullable ZalveLixButton zalveLixButton);

    /**
     * RelatedRailsFragment passes BACK, UP or null here.
     */
    void onNavigate(String str);

    void onRailAdded(ZalveLixButton zalveLixButton);

    void onRailsCleared();

    void onRailsUpdated(List<ZalveLixButton> list, boolean focusable);
}
