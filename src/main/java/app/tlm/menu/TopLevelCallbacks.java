package app.tlm.menu;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;

/**
 * This interface maintains callbacks that need to be achieved from the business logics which are
 * implemented on the top level fragments.
 */
public interface TopLevelCallbacks {
    /**
     * Handle tabs selection.
     *
     * @param position Tab position
     */
    void onTabSelected(int position);

    /**
     * Method used to track component selection.
     *
     * @param componentType component type associated with the blade
     * @param isSinglePage  flag to indicate if it's one page component.
     * @param contentSource where the event was triggered.
     * @param extra         optional data
     */
    void trackSelection(final String componentType,
                        boolean isSinglePage,
                        Object contentSource,
                        final String extra);

    /**
     * Track focus over the main menu items.
     *
     * @param item        view item
     * @param isSinglePage flag to indicate if it's one page component.
     */
    void onItemFocus(View item,
                     boolean isSinglePage,
                     final String componentType,
                     Object contentSource);

    /**
     * Track focus over the main menu items to reset the pin card.
     *
     * @param view the card view
     * @param hasFocus card view hasFocus
     */
    void onCardFocus(@Nullable View view,
                     boolean hasFocus,
                     @Nullable Category category,
                     @Nullable List<AssetUI> assets,
                     boolean refresh);

    /**
     * Returns the next view that will receive focus based on the direction.
     *
     * @param railName The name of the rail.
     * @param focused The actual focused view.
     * @param direction The direction of the focus.
     * @return the next view to receive focus.
     */
    View findNextView(final String railName,
                      View focused,
                      View view,
                      int direction);

    /**
     * Apply focus to the expandable card view.
     *
     * @param view the view to focus.
     * @param hasFocus true if the view is focused.
     */
    void showFocus(View view, boolean hasFocus);

    /**
     * Load card content.
     *
     * @param view the card to bind.
     * @param hasFocus true if the view is focused.
     * @param category the category to wrap.
     * @param assets the assets to set.
     * @param gdprBinding gdpr binding flag.
     */
    void showCards(View view,
                   boolean hasFocus,
                   Category category,
                   List<AssetUI> assets,
                   boolean gdprBinding);

    /**
     * Update card content.
     *
     * @param view the card to bind.
     * @param hasFocus true if the view is focused.
     * @param category the category to wrap.
     * @param assets the assets to set.
     * @param gdprBinding gdpr binding flag.
     */
    void updateCards(View view,
                     boolean hasFocus,
                     Category category,
                     List<AssetUI> assets,
                     boolean gdprBinding);
}
