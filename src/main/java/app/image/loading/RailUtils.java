/*
 * Static helpers for leanback rails: a DiffCallback for AssetUI cards, a factory for placeholder
 * cards chosen by rail name, accessibility and animator switches, title lookup for external menu
 * categories, and alignment setters. The alignment helpers write the same item-alignment and
 * window-alignment properties, so the last one applied to a grid wins. configureGrid sets them all
 * in pixels, while the separate setters use percentages for parts of them. Every grid helper
 * accepts a null grid and then does nothing.
 */
package app.image.loading;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.DiffCallback;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.AssetUI;
import app.catalog.list.EmptyAssetUI;
import app.catalog.list.LocalizedTitleUI;
import app.catalog.MenuCategory;
import app.core.StringResources;
import app.settings.ContentUtils;

public final class RailUtils {

    /**
     * Items count as the same when their classes share a simple name, ignoring case, so two
     * different assets of one card class are matched and then told apart only by equals in
     * areContentsTheSame.
     */
    public static final DiffCallback<AssetUI> CARD_DIFF_CALLBACK = new DiffCallback<AssetUI>() {
        @Override
        public boolean areItemsTheSame(@NonNull final AssetUI oldItem, @NonNull final AssetUI newItem) {
            return oldItem.getClass().getSimpleName().equalsIgnoreCase(newItem.getClass().getSimpleName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull final AssetUI oldItem, @NonNull final AssetUI newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public Object getChangePayload(@NonNull final AssetUI oldItem, @NonNull final AssetUI newItem) {
            // Only the new item is asked. When its badges differ it returns the BADGES payload so
            // a presenter can update just the badges; null leaves the adapter to rebind the whole
            // card.
            return !newItem.hasSameBadges() ? "BADGES" : null;
        }
    };

    /**
     * Builds the placeholder card for a rail name. Names not listed return null, so callers must
     * handle a missing card. A null name throws NullPointerException from the String switch.
     */
    public static AssetUI createCard(final String cardName) {
        switch (cardName) {
            case "ADULT_WISHLIST":
            case "ADULT_RECORDED":
            case "ADULT_RENTALS":
            case "ADULT_SCHEDULED": {
                // All four adult rails share the same kind of card, an EmptyAssetUI built with 0.
                return new EmptyAssetUI(0);
            }
            case "EXTERNAL": {
                // The card reads the opt-in state on each call. Opted-in users get the opt-in
                // description with -1 in the button slot; opted-out users get the opt-out
                // description and the switch-on button text.
                if (ContentUtils.isOptedIn()) {
                    return new LocalizedTitleUI("EXTERNAL", R.string.mytv_external_explanatory_card_title, R.string.mytv_external_optin_explanatory_card_description, -1, R.string.icon_play_with_circle);
                } else {
                    return new LocalizedTitleUI("EXTERNAL", R.string.mytv_external_explanatory_card_title, R.string.mytv_external_optout_explanatory_card_description, R.string.common_button_switch_on, R.string.icon_play_with_circle);
                }
            }
            case "PURCHASES_RENTALS": {
                return new LocalizedTitleUI("PURCHASES_RENTALS", R.string.mytv_purchases_and_rentals_explanatory_card_title, R.string.mytv_purchases_and_rentals_explanatory_card_description, -1, R.string.icon_bling_bling);
            }
            case "RECORDED": {
                return new LocalizedTitleUI("RECORDED", R.string.mytv_recordings_explanatory_card_title, R.string.mytv_recordings_explanatory_card_description, -1, R.string.icon_recording);
            }
            case "WATCH_NEXT": {
                // Unlike EXTERNAL, both branches keep the same description; only the button slot
                // changes, -1 when opted in and the switch-on text otherwise.
                if (ContentUtils.isOptedIn()) {
                    return new LocalizedTitleUI("WATCH_NEXT", R.string.mytv_watch_next_explanatory_card_title, R.string.mytv_watch_next_explanatory_card_description, -1, R.string.icon_play_with_circle);
                } else {
                    return new LocalizedTitleUI("WATCH_NEXT", R.string.mytv_watch_next_explanatory_card_title, R.string.mytv_watch_next_explanatory_card_description, R.string.common_button_switch_on, R.string.icon_play_with_circle);
                }
            }
            case "WISHLIST": {
                return new LocalizedTitleUI("WISHLIST", R.string.mytv_wishlist_explanatory_card_title, R.string.mytv_wishlist_explanatory_card_description, -1, R.string.icon_heart);
            }
            default:
                return null;
        }
    }

    /**
     * Hides the view and all its descendants from accessibility services and drops any delegate,
     * so neither the view nor its children are announced.
     */
    public static void disableAccessibility(View view) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        view.setAccessibilityDelegate(null);
    }

    /**
     * With no item animator, adapter changes show at once instead of animating.
     */
    public static void clearItemAnimator(BaseGridView gridView) {
        if (gridView != null) {
            gridView.setItemAnimator(null);
        }
    }

    /**
     * Returns a localized title only for an external menu item that has a config type; any other
     * category, or a null one, gets defaultValue.
     */
    public static String resolveTitle(MenuCategory menuCategory, String defaultValue) {
        if (menuCategory != null && menuCategory.configType != null && menuCategory.menuItem != null && menuCategory.menuItem.isExternal()) {
            // The resource prefix depends on the position of the config type
            String prefix = "";
            // The prefix is picked by the enum constant's ordinal, so reordering the config type
            // enum changes which prefix applies. Ordinals other than 2, 5, 7 and 8 add no prefix.
            switch (menuCategory.configType.ordinal()) {
                case 2:
                    prefix = "search_category_external_";
                    break;
                case 5:
                case 7:
                    prefix = "mytv_category_external_";
                    break;
                case 8:
                    prefix = "upnext_category_external_";
                    break;
            }
            // For example, ordinal 8 with the name movies looks up upnext_category_external_movies
            // in StringResources.
            int resourceId = ContentUtils.getResourceId(prefix + menuCategory.name, StringResources.class);
            // A resource that isn't found comes back as -1 and falls back to the raw category
            // name, not to defaultValue.
            return (resourceId != -1) ? RailViewUtils.getString(resourceId) : menuCategory.name;
        } else {
            return defaultValue;
        }
    }

    /**
     * Sets every alignment property in plain pixels. The focused item's start edge, padding
     * excluded, is held offset pixels from the grid's start edge, also at the first and last
     * items.
     */
    public static void configureGrid(HorizontalGridView horizontalGridView, int offset) {
        if (horizontalGridView != null) {
            // Set transparent background
            horizontalGridView.setBackground(new ColorDrawable(RailViewUtils.getColorSafe(horizontalGridView.getContext(), android.R.color.transparent)));

            // Set alignment options
            horizontalGridView.setItemAlignmentOffset(0);
            // -1 disables the percent part of each alignment, so only the pixel offsets count.
            horizontalGridView.setItemAlignmentOffsetPercent(-1);
            horizontalGridView.setItemAlignmentOffsetWithPadding(false);
            horizontalGridView.setWindowAlignmentOffset(offset);
            horizontalGridView.setWindowAlignmentOffsetPercent(-1);
            horizontalGridView.setWindowAlignment(BaseGridView.WINDOW_ALIGN_NO_EDGE);
        }
    }

    /**
     * Puts the focused item's centre on the alignment line. Does nothing for a null grid.
     */
    public static void configureAlignment(HorizontalGridView gridView) {
        if (gridView != null) {
            gridView.setItemAlignmentOffset(0);
            gridView.setItemAlignmentOffsetPercent(50f);
            gridView.setItemAlignmentOffsetWithPadding(false);
        }
    }

    /**
     * Places the alignment line offset pixels from the centre of the grid. Does nothing for a null
     * grid.
     */
    public static void setAlignmentOffset(HorizontalGridView gridView, int offset) {
        if (gridView != null) {
            gridView.setWindowAlignmentOffset(offset);
            gridView.setWindowAlignmentOffsetPercent(50f);
        }
    }

    /**
     * Keeps the focused item on the alignment line even at the first and last items. Does nothing
     * for a null grid.
     */
    public static void applyAlignment(HorizontalGridView gridView) {
        if (gridView != null) {
            gridView.setWindowAlignment(BaseGridView.WINDOW_ALIGN_NO_EDGE);
        }
    }

    /**
     * Rows keep the focused row at the top of the list, its padding included. Does nothing for a
     * null grid.
     */
    public static void configureVerticalGrid(VerticalGridView gridView) {
        if (gridView != null) {
            gridView.setItemAlignmentOffset(0);
            gridView.setItemAlignmentOffsetPercent(0f);
            gridView.setItemAlignmentOffsetWithPadding(true);
            gridView.setWindowAlignment(BaseGridView.WINDOW_ALIGN_NO_EDGE);
        }
    }

    /**
     * Moves the focused item of the grid to offset pixels from the start edge over 250 ms. Does
     * nothing for a null grid.
     */
    public static void animateOffset(HorizontalGridView gridView, int offset) {
        if (gridView == null) {
            return;
        }
        // Starts from the grid's current window offset, so a new call continues from wherever an
        // earlier animation or setter left it. The offset is measured against whatever window
        // percent the grid already has.
        ValueAnimator animator = ValueAnimator.ofInt(gridView.getWindowAlignmentOffset(), offset);
        animator.setDuration(250L);
        animator.addUpdateListener(animation -> {
            gridView.setWindowAlignmentOffset((Integer) animation.getAnimatedValue());
            // Each frame requests a layout so the grid re-places its focused item at the new
            // offset.
            gridView.requestLayout();
        });
        animator.start();
    }

}
