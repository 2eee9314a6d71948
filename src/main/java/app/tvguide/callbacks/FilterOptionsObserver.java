/*
 * Builds the TV guide's channel filter categories from a menu response and posts them, with the
 * category to select, as a Pair on channelGroupLiveData. Built-in categories come from
 * createCategory. Menu items become categories, with juststarted and hdchannels pulled ahead by
 * moveCategory and the rest sorted and de-duplicated. A DEFAULT menu entry is consumed to flag the
 * preselected category. Labels are then set, and the selection is resolved from the earlier
 * filter, the rail type or the default flag. A failed response posts null.
 */
package app.tvguide.callbacks;

import androidx.core.util.Pair;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.access.control.AccessControlManager;
import app.catalog.AudienceType;
import app.catalog.ChannelCategory;
import app.catalog.MenuCategory;
import app.image.loading.RailViewUtils;
import app.result.MenuResult;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.settings.PositionComparator;
import app.settings.SettingsUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FilterOptionsObserver implements Consumer {
    /**
     * Category that was selected before this load. When an equal one is in the new list, the new
     * instance becomes the selection.
     */
    public final ChannelCategory selectedChannel;
    /**
     * Rail name, consulted only when no earlier selection matches. Only CHANNEL_LINEUP changes the
     * outcome.
     */
    public final String railType;
    public final TVGuideViewModel viewModel;

    public FilterOptionsObserver(TVGuideViewModel tVGuideViewModel, ChannelCategory channelCategory, String str) {
        this.viewModel = tVGuideViewModel;
        this.selectedChannel = channelCategory;
        this.railType = str;
    }

    @Override
    public final void accept(Object obj) {
        TVGuideViewModel tVGuideViewModel = this.viewModel;
        ChannelCategory channelCategory = this.selectedChannel;
        String str = this.railType;
        MenuResult menuResult = (MenuResult) obj;
        Objects.requireNonNull(tVGuideViewModel);
        List<MenuCategory> arrayList = menuResult.items;
        AppUtils2.ensureNotNull(arrayList);
        if (menuResult.success) {
            ArrayList<ChannelCategory> channelCategories = new ArrayList<>();
            // Without the EPG_FILTERS feature the list holds only the ALL category, and the menu
            // items are ignored.
            if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.EPG_FILTERS)) {
                channelCategories.add(createCategory(ChannelCategory.CategoryType.ALL));
            } else {
                // Resulting order: MOST_WATCHED (when top channels are allowed), ALL, MOBILE (not
                // on TV devices), the menu categories, and SUBSCRIBED last.
                if (FeatureToggles.isTopChannelAllowed()) {
                    channelCategories.add(createCategory(ChannelCategory.CategoryType.MOST_WATCHED));
                }
                channelCategories.add(createCategory(ChannelCategory.CategoryType.ALL));
                if (!AudienceType.TV.equals(VodafoneTVLibApp.deviceType)) {
                    channelCategories.add(createCategory(ChannelCategory.CategoryType.MOBILE));
                }
                if (arrayList != null && !arrayList.isEmpty()) {
                    ArrayList<ChannelCategory> menuCategories = new ArrayList<>();
                    for (MenuCategory menuCategory : arrayList) {
                        // Each menu item becomes a category built from the item's name and its
                        // menu item's alias.
                        menuCategories.add(new ChannelCategory(menuCategory.name, menuCategory.menuItem.alias));
                    }
                    // Categories with these two ids are taken out of the menu list and appended
                    // right after the built-ins. This keeps them ahead of the sorted rest and out
                    // of the sort.
                    moveCategory(menuCategories, channelCategories, "juststarted");
                    moveCategory(menuCategories, channelCategories, "hdchannels");
                    // A single element is not sorted, since sorting would change nothing.
                    if (menuCategories.size() > 1) {
                        Collections.sort(menuCategories, PositionComparator.INSTANCE);
                    }
                    // Skip a category whose numeric alias repeats the previous one
                    int previousAlias = -1;
                    for (ChannelCategory menuCategory : menuCategories) {
                        // The order tag is parsed as a number, with -1 for non-numeric text, and
                        // -1 is never treated as a repeat. Example: tags 3, 3, 5 keep the first 3
                        // and the 5. Tags a, b both give -1, and both are kept.
                        int alias = SettingsUtils.parseInt(menuCategory.getOrderTag(), -1);
                        if (alias != -1 && alias == previousAlias) {
                            continue;
                        }
                        channelCategories.add(menuCategory);
                        previousAlias = alias;
                    }
                }
                channelCategories.add(createCategory(ChannelCategory.CategoryType.SUBSCRIBED));
                // The "DEFAULT" entry only points at the category to preselect
                HashMap<String, ChannelCategory> categoriesById = new HashMap<>();
                ChannelCategory defaultEntry = null;
                // The id map lets the DEFAULT entry's order tag be looked up as the id of the
                // category to flag. If several DEFAULT entries exist, the last one wins, and only
                // that one is removed from the list.
                for (ChannelCategory category : channelCategories) {
                    if (category.getSafeId().equals("DEFAULT")) {
                        defaultEntry = category;
                        continue;
                    }
                    categoriesById.put(category.getSafeId(), category);
                }
                if (defaultEntry != null) {
                    channelCategories.remove(defaultEntry);
                    // Example: a DEFAULT entry with order tag hdchannels flags the hdchannels
                    // category. A tag that matches no id flags nothing.
                    if (categoriesById.get(defaultEntry.getOrderTag()) != null) {
                        categoriesById.get(defaultEntry.getOrderTag()).setDefaultFilter(true);
                    }
                }
            }
            // The copy is what gets posted. The loop walks the original, so MOST_WATCHED can be
            // removed from the copy without disturbing the iterator. Labels set on the shared
            // objects show up in both lists.
            ArrayList<ChannelCategory> arrayList2 = new ArrayList<>(channelCategories);
            boolean isRecommendationsEnabled = FeatureToggles.isRecommendationsEnabled();
            Iterator<ChannelCategory> iterator = channelCategories.iterator();
            while (iterator.hasNext()) {
                ChannelCategory next = iterator.next();
                // MOST_WATCHED is dropped when recommendations are disabled, even if the
                // top-channel toggle added it above.
                if (isRecommendationsEnabled || next.getType() != ChannelCategory.CategoryType.MOST_WATCHED) {
                    if (next != null) {
                        // The label is chosen by the type's ordinal: 0 all, 1 HD, 2 just started,
                        // 3 subscribed, 4 most watched, and 6 the category's own id. Any other
                        // ordinal keeps its current name.
                        int ordinal = next.getType().ordinal();
                        if (ordinal == 0) {
                            next.setUiName(RailViewUtils.getString(R.string.tvguide_channels_filter_all));
                        } else if (ordinal == 1) {
                            next.setUiName(RailViewUtils.getString(R.string.tvguide_channels_filter_hd_channels));
                        } else if (ordinal == 2) {
                            next.setUiName(RailViewUtils.getString(R.string.tvguide_channels_filter_just_started));
                        } else if (ordinal == 3) {
                            next.setUiName(RailViewUtils.getString(R.string.tvguide_channels_filter_subscribed));
                        } else if (ordinal != 4) {
                            if (ordinal == 6) {
                                next.setUiName(next.getSafeId());
                            }
                        } else {
                            next.setUiName(RailViewUtils.getString(R.string.tvguide_channels_filter_most_watched));
                        }
                    }
                } else {
                    arrayList2.remove(next);
                }
            }
            ChannelCategory channelCategory2 = null;
            // The earlier selection is matched with equals against the posted list. The selection
            // posted is therefore the new instance, carrying the labels and default flag just set.
            if (channelCategory != null) {
                Iterator<ChannelCategory> selectedIterator = arrayList2.iterator();
                while (true) {
                    if (!selectedIterator.hasNext()) {
                        break;
                    }
                    ChannelCategory channelCategory3 = selectedIterator.next();
                    if (channelCategory.equals(channelCategory3)) {
                        channelCategory2 = channelCategory3;
                        break;
                    }
                }
            }
            if (channelCategory2 == null) {
                int railIndex;
                // The rail name is mapped to a position, and unknown names give -1. Only position
                // 10, CHANNEL_LINEUP, is used below.
                switch (str) {
                    case "TV_GUIDE":
                        railIndex = 0;
                        break;
                    case "SEARCH":
                        railIndex = 1;
                        break;
                    case "RELATED_RAIL":
                        railIndex = 2;
                        break;
                    case "UPNEXT":
                        railIndex = 3;
                        break;
                    case "WISHLIST_RAIL":
                        railIndex = 4;
                        break;
                    case "WATCH_NEXT_RAIL":
                        railIndex = 5;
                        break;
                    case "SCHEDULED_RAIL":
                        railIndex = 6;
                        break;
                    case "RECORDED_RAIL":
                        railIndex = 7;
                        break;
                    case "EXTERNAL_RAIL":
                        railIndex = 8;
                        break;
                    case "MEDIA_LIBRARY_RAILS":
                        railIndex = 9;
                        break;
                    case "CHANNEL_LINEUP":
                        railIndex = 10;
                        break;
                    case "ONDEMAND_RAIL":
                        railIndex = 11;
                        break;
                    case "DEEP_LINK_IN":
                        railIndex = 12;
                        break;
                    case "ADULT_RAIL":
                        railIndex = 13;
                        break;
                    case "RECORDED_CATEGORY_RAIL":
                        railIndex = 14;
                        break;
                    case "SUBSCRIPTION_RAIL":
                        railIndex = 15;
                        break;
                    case "WATCH_TV":
                        railIndex = 16;
                        break;
                    case "UNDEFINED":
                        railIndex = 17;
                        break;
                    case "MINI_PI":
                        railIndex = 18;
                        break;
                    case "PURCHASES_RENTALS_RAIL":
                        railIndex = 19;
                        break;
                    default:
                        railIndex = -1;
                        break;
                }
                ChannelCategory.CategoryType categoryType = null;
                // Only the channel lineup rail asks for the ALL category. For any other rail
                // categoryType stays null, and a candidate then matches on the default flag (or a
                // null type).
                if (railIndex == 10) {
                    categoryType = ChannelCategory.CategoryType.ALL;
                }
                // Prefer the category matching the rail, otherwise the one flagged as default
                if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.EPG_FILTERS)) {
                    // The first candidate in list order that passes either test is taken. So when
                    // ALL is wanted, a default-flagged category earlier in the list wins over ALL.
                    for (ChannelCategory candidate : arrayList2) {
                        if (candidate.getType() == categoryType || candidate.isDefaultFilter()) {
                            channelCategory2 = candidate;
                            break;
                        }
                    }
                }
                if (channelCategory2 == null) {
                    // The last resort is the first posted category, which is ALL when EPG_FILTERS
                    // is off.
                    channelCategory2 = AppUtils2.getItemAt(arrayList2, 0);
                }
            }
            tVGuideViewModel.channelGroupLiveData.postValue(Pair.create(channelCategory2, arrayList2));
        } else {
            // A failed menu call posts null rather than an empty pair. Only this path in the
            // method posts badges.
            tVGuideViewModel.channelGroupLiveData.postValue(null);
            tVGuideViewModel.postBadges(menuResult);
        }
    }

    /**
     * A built-in filter of the given type, under the reserved id that maps back to that type.
     */
    private static ChannelCategory createCategory(ChannelCategory.CategoryType type) {
        // The six listed types get fixed string ids. Any other type falls back to its enum name.
        String id;
        switch (type) {
            case ALL:
                id = "allchannels";
                break;
            case HD_CHANNELS:
                id = "hdchannels";
                break;
            case JUST_STARTED:
                id = "juststarted";
                break;
            case MOBILE:
                id = "CATEGORY_FILTER_MOBILE_ID";
                break;
            case MOST_WATCHED:
                id = "CATEGORY_FILTER_MOST_WATCHED_ID";
                break;
            case SUBSCRIBED:
                id = "CATEGORY_FILTER_SUBSCRIBED_ID";
                break;
            default:
                id = type.name();
                break;
        }
        return new ChannelCategory(id, type);
    }

    /**
     * Moves every category with the given id from one list to the end of the other, in order.
     */
    private static void moveCategory(List<ChannelCategory> from, List<ChannelCategory> to, String id) {
        // Removal goes through the iterator, so the source list can shrink while it is walked.
        // When nothing matches, both lists stay unchanged.
        Iterator<ChannelCategory> iterator = from.iterator();
        while (iterator.hasNext()) {
            ChannelCategory category = iterator.next();
            if (id.equals(category.getSafeId())) {
                iterator.remove();
                to.add(category);
            }
        }
    }
}
