/*
 * Models a catalog row identified by a type string, optionally backed by a menu category and a
 * subscription, and derives the row's title, display name, bucket and adult flag from them. The
 * constructor works out the subscription channel and an alias from the menu category's position,
 * alias and param just once. getTitle joins type, alias and channel, and equals and hashCode
 * depend only on that title. fromCategories maps menu categories to type strings, while subclasses
 * pass their own type and override naming and bucketing.
 */
package app.catalog.list.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.MenuCategory;
import app.catalog.QueryBuilder;
import app.catalog.Subscription;
import app.catalog.Folder.SubscriptionType;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.image.loading.RailUtils;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;
import list.slots.EndOnlySlots;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;
import list.slots.StartOnlySlots;
import app.init.RealmHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class TvCategory extends Category {

    /**
     * Set by fromCategories or by a subclass. It selects the behaviour of createBucket, getName,
     * getBucketTitle, getTitle and isAdult.
     */
    private final String mCategoryType;
    private final Subscription mSubscription;
    /**
     * Picked in the constructor. It stays null when there is no subscription or no usable channel.
     */
    private String mSubscriptionChannel;
    private String mAlias;
    /**
     * Public and mutable. GenreCategory and TitledDateCategory constructors set it directly, and
     * the copy constructor carries it over.
     */
    public QueryBuilder mQuery;

    public TvCategory(final MenuCategory category, final String categoryType, final Subscription subscription) {
        super(category);
        mCategoryType = categoryType;
        mSubscription = subscription;
        // A MIXED subscription takes the second channel and gets none if it has only one; any
        // other type takes the first. For example, MIXED with channels a and b gives b, and a
        // one-channel MIXED list leaves the channel null.
        if (subscription != null) {
            String channelId = null;
            final List<String> channels = subscription.channels;
            if (channels != null && !channels.isEmpty()) {
                if (subscription.subscriptionType == SubscriptionType.MIXED) {
                    if (subscription.channels.size() > 1) {
                        channelId = subscription.channels.get(1);
                    }
                } else {
                    channelId = subscription.channels.get(0);
                }
            }
            mSubscriptionChannel = channelId;
        }

        // The alias starts as the position text. When a menu item exists it gains the alias and
        // param, with empty ones written as nothing, so position 3, alias films and an empty param
        // give 3-films-.
        if (category != null) {
            mAlias = RealmHelpers.createBuilder("").append(category.position).toString();
            if (category.menuItem != null) {
                mAlias = new StringBuilder().append(mAlias).append("-")
                        .append(TextUtils.isEmpty(category.menuItem.alias) ? "" : category.menuItem.alias)
                        .append("-")
                        .append(TextUtils.isEmpty(category.menuItem.param) ? "" : category.menuItem.param)
                        .toString();
            }
        }
    }

    /**
     * Each non-null category is matched on the ordinal of its menu type. An ordinal with no case
     * leaves the id null, and that category is dropped, as are null elements. Input that
     * isEmptyList rejects yields an empty list, and no row built here has a subscription.
     */
    public static List<TvCategory> fromCategories(final List<MenuCategory> categories) {
        final List<TvCategory> categoryList = new ArrayList<>();
        if (!AppUtils2.isEmptyList(categories)) {
            for (final MenuCategory category : categories) {

                String id = null;
                if (category != null) {
                    // keyed by the ordinal of the category's menu type
                    switch (category.getMenuType().ordinal()) {
                        case 0:
                            id = "KALTURA";
                            break;
                        case 1:
                        case 22:
                            id = "EXTERNAL";
                            break;
                        case 4:
                            id = "RECORDED";
                            break;
                        case 6:
                        case 21:
                            id = "WATCH_NEXT";
                            break;
                        case 7:
                            id = "PURCHASES_RENTALS";
                            break;
                        case 8:
                            id = "WISHLIST";
                            break;
                        case 9:
                            id = "SUBSCRIPTIONS";
                            break;
                        case 16:
                            id = "RECORDING_ALPHABETIC";
                            break;
                        case 17:
                            id = "RECORDING_GENRE";
                            break;
                        case 18:
                            id = "RECORDING_RECORDING";
                            break;
                        case 19:
                            id = "RECORDING_UNWATCHED";
                            break;
                        case 20:
                            id = "RECORDING_SCHEDULED";
                            break;
                        case 23:
                            id = "ADULT";
                            break;
                        case 24:
                            id = "ADULT_RECORDED";
                            break;
                        case 25:
                            id = "ADULT_SCHEDULED";
                            break;
                        case 26:
                            id = "ADULT_WISHLIST";
                            break;
                        case 27:
                            id = "ADULT_RENTALS";
                            break;
                    }
                }
                if (!TextUtils.isEmpty(id)) {
                    categoryList.add(new TvCategory(category, id, null));
                }
            }
        }
        return categoryList;
    }

    public Subscription getSubscription() {
        return mSubscription;
    }

    public String getSubscriptionChannel() {
        return mSubscriptionChannel;
    }

    /**
     * Needs both the SUBSCRIPTIONS type, matched ignoring case, and a subscription. Rows from
     * fromCategories have no subscription, so they report false.
     */
    public boolean isSubscriptionCategory() {
        return "SUBSCRIPTIONS".equalsIgnoreCase(mCategoryType) && mSubscription != null;
    }

    public boolean isRecorded() {
        return "RECORDED".equals(mCategoryType);
    }

    @Override
    public Category copy() {
        return new TvCategory(this);
    }

    /**
     * RECORDED rows get start-only slots with the recording icon. The wishlist, rental and
     * remaining adult types listed get end-only slots, and every other type passes items through.
     */
    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        switch (mCategoryType) {
            case "RECORDED":
                return new StartOnlySlots(this, R.string.icon_recording);

            case "WISHLIST":
            case "ADULT_WISHLIST":
            case "PURCHASES_RENTALS":
            case "ADULT_RECORDED":
            case "ADULT_RENTALS":
            case "ADULT_SCHEDULED":
                return new EndOnlySlots(this);
            default:
                return PassthroughItems.INSTANCE;
        }
    }

    /**
     * Only getTitle is compared, so any two TvCategory rows, subclasses included, are equal when
     * their titles match, even if their subscriptions or names differ. hashCode uses the same
     * title, which keeps it consistent with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TvCategory)) return false;
        return Objects.equals(getTitle(), ((TvCategory)o).getTitle());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getTitle());
    }

    /**
     * Only RECORDED rows get the recordings bucket title; every other type, ADULT_RECORDED
     * included, gets the general one.
     */
    @Override
    public String getBucketTitle() {
        if ("RECORDED".equals(mCategoryType))
            return RailViewUtils.getString(R.string.recordings_rail_bucket_title);
        return RailViewUtils.getString(R.string.rails_general_bucket_title);
    }

    /**
     * Type and alias are joined with a dash when an alias exists, so type KALTURA with alias
     * 3-films- gives KALTURA-3-films-. EXTERNAL rows stop there. Other types pass a dash and the
     * subscription channel to appendBuilder when a channel is set.
     */
    @Override
    public String getTitle() {
        String title = TextUtils.isEmpty(mAlias) ? mCategoryType : mCategoryType + "-" + mAlias;
        if ("EXTERNAL".equals(mCategoryType))
            return title;

        return TextUtils.isEmpty(mSubscriptionChannel) ? title : RealmHelpers.appendBuilder(title, "-").append(mSubscriptionChannel).toString();
    }

    /**
     * Most types pass the menu category and a localized default to RailUtils.resolveTitle. The
     * RECORDING_ types return their fixed strings directly, and a type with no case returns null,
     * so subclasses using other types override this.
     */
    @Override
    public String getName() {
        MenuCategory category = this.category;
        switch (mCategoryType) {
            case "ADULT_RECORDED":
            case "RECORDED":
                return RailUtils.resolveTitle(category, RailViewUtils.getString(R.string.mytv_category_recordings));
            case "WISHLIST":
            case "ADULT_WISHLIST":
                return RailUtils.resolveTitle(category, RailViewUtils.getString(R.string.mytv_category_wishlist));
            case "PURCHASES_RENTALS":
            case "ADULT_RENTALS":
                return RailUtils.resolveTitle(category, RailViewUtils.getString(R.string.mytv_category_purchases_and_rentals));
            case "KALTURA":
            case "EXTERNAL":
                return RailUtils.resolveTitle(category, category != null ? category.name : "");
            // The subscription title is used only when isSubscriptionCategory holds. Otherwise the
            // menu category name fills the formatted text, or an empty string when there is no
            // menu category.
            case "SUBSCRIPTIONS":
                return RailUtils.resolveTitle(category,
                        RailViewUtils.getFormattedString(R.string.mytv_category_subscription, isSubscriptionCategory() ? mSubscription.title : category != null ? category.name : ""));
            case "RECORDING_ALPHABETIC":
                return RailViewUtils.getString(R.string.recording_alphabetic_category_title);
            case "RECORDING_GENRE":
                return RailViewUtils.getString(R.string.recording_genre_category_title);
            case "RECORDING_RECORDING":
                return RailViewUtils.getString(R.string.recording_all_category_title);
            case "RECORDING_UNWATCHED":
                return RailViewUtils.getString(R.string.recording_unwatched_category_title);
            case "RECORDING_SCHEDULED":
                return RailViewUtils.getString(R.string.recording_scheduled_category_title);
            // An external menu item replaces the watch-next default with the menu category's own
            // name. The category is non-null on that path because the first check returns early
            // when it is null.
            case "WATCH_NEXT":
                if (category == null || category.menuItem == null || !category.menuItem.isExternal())
                    return RailUtils.resolveTitle(category, RailViewUtils.getString(R.string.mytv_category_watch_next));
                return RailUtils.resolveTitle(category, category.name);
            case "ADULT_SCHEDULED":
                return RailUtils.resolveTitle(category, RailViewUtils.getString(R.string.mytv_category_scheduled_recordings));
            case "ADULT":
                return RailUtils.resolveTitle(category, RailViewUtils.getString(R.string.mytv_category_adult));
            default:
                return null;
        }
    }

    /**
     * A type in the fixed adult list is enough; otherwise the base class decides.
     */
    @Override
    public boolean isAdult() {
        return Arrays.asList("ADULT", "ADULT_RECORDED", "ADULT_SCHEDULED", "ADULT_WISHLIST", "ADULT_RENTALS", "ADULT_SUBSCRIPTIONS").contains(mCategoryType)
                || super.isAdult();
    }

    @NonNull
    @Override
    public String toString() {
        return RealmHelpers.buildString(RealmHelpers.createBuilder("MyTvCategoryUI{mCategoryID=").append(getTitle())
                .append(", mCategoryType=").append(mCategoryType)
                .append(", mSubscription=").append(mSubscription)
                .append(", mSubscriptionChannel=").append(mSubscriptionChannel)
                .append(", category="), super.toString(), '}');
    }

    public String getCategoryType() {
        return mCategoryType;
    }

    /**
     * Copies field by field. The subscription and query are shared references, so a change to the
     * query object through one copy is seen by the other.
     */
    public TvCategory(@NonNull final TvCategory other) {
        super(other);
        mCategoryType = other.mCategoryType;
        mSubscription = other.mSubscription;
        mSubscriptionChannel = other.mSubscriptionChannel;
        mAlias = other.mAlias;
        mQuery = other.mQuery;
    }
}
