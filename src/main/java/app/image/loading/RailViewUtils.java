/*
 * Static helpers for content rails. They choose image size candidates for the device's video
 * resolution, hold card layouts and recording-badge styles, localize and format text, and resize,
 * focus and animate views. Size strings from ConfigProperties go through loadResolutions and
 * parseSizes into per-resolution maps. pickResolution then picks one set by App.videoResolution,
 * and findPictureUrl matches that set against an item's pictures. The static fields
 * localizedTitles with currentLocale, cachedDefaultSizes and heroUrl are shared state that these
 * methods fill lazily or overwrite. Text helpers fall back instead of throwing: getString returns
 * the id's digits, and safeFormat logs to Firebase Crashlytics and returns the raw pattern.
 */
package app.image.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.App;
import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.core.Drawables;
import app.core.StringResources;
import app.config.ConfigProperties;
import app.catalog.list.AssetUI;
import app.catalog.list.Badge;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.OnDemandItem;
import app.catalog.list.ProgramUI;
import app.catalog.ContentItemType;
import app.catalog.ErrorHolder;
import app.catalog.ImageType;
import app.catalog.Item;
import app.catalog.Picture;
import app.catalog.Program;
import app.access.control.ApiConstants;
import app.access.control.AppStrings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.scan.decode.ScanResultProvider;
import app.programme.seasons.RecordingStatusRules;
import app.util.text.CollectionJoiner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RailViewUtils {

  /**
   * Filled on the first getDefaultSizes call that yields a non-null array, and kept after that
   * even if the maps or App.videoResolution change.
   */
  public static Point[] cachedDefaultSizes;
  public static Point[] cachedSizesTierTwo;
  public static Point[] cachedSizesTierThree;
  public static Point[] cachedSizesTierFour;
  public static Point[] cachedSizesTierFive;
  /**
   * The order is significant: loadResolutions pairs index i of its keys list with index i here,
   * and the last entry, 720p, is the default slot.
   */
  public static final List<String> resolutionKeys = Arrays.asList("4K", "1080p", "720p");
  /**
   * Each of these maps is keyed by a name from resolutionKeys and holds size candidates;
   * getDefaultSizes reads map M through pickResolution.
   */
  public static final Map<String, Point[]> posterSizesByResolutionB = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionC = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionD = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionE = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionF = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionG = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionH = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionI = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionJ = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionK = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionL = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionM = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionN = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionO = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionP = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionQ = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionR = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionS = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionT = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionU = new HashMap<>();
  public static final Map<String, Point[]> posterSizesByResolutionV = new HashMap<>();
  /**
   * Filled lazily by translateTitle and rebuilt whenever the app locale differs from
   * currentLocale.
   */
  public static final Map<String, String> localizedTitles = new HashMap<>();
  /**
   * Declared before the static block, so it is already set when the layout tables are built.
   */
  public static final LayoutSpec EMPTY_LAYOUT = new LayoutSpec("v0", new ImageType[0]);
  /**
   * A LinkedHashMap, so iteration follows insertion order: v4, v2, v3, v5, v1.
   */
  public static final Map<String, LayoutSpec> defaultLayouts;
  public static final Map<String, LayoutSpec> layoutRegistry;
  /**
   * The locale localizedTitles was built for; null forces translateTitle to rebuild the map.
   */
  public static Locale currentLocale;
  @Nullable
  public static String heroUrl;
  /**
   * One row of styles, indexed by StatusBadge ordinal. Any StatusBadge used here must have an
   * ordinal below 25, or class loading fails with ArrayIndexOutOfBoundsException. Statuses without
   * an entry read as null.
   */
  public static final BadgeStyle[][] badgeStyles;
  /**
   * Pixel sizes read once at class load; each is 0 when the app context is unavailable at that
   * moment.
   */
  public static final int railCardHeight;
  public static final int railBannerWidth;
  public static final int railPosterWidth;
  public static final int railFolderWidth;
  public static final int railFillerWidth;
  public static final int railCardFallbackWidth;
  public static final int railCardFallbackHeight;

  /**
   * Placeholder request drawn at the fallback card size and scaled CENTER_INSIDE, so the whole
   * drawable fits inside the card.
   */
  public static final ImageLoader.DrawableResourceRequest fallbackImageOptions;

  static {
    // Static initialization runs in textual order, so fallbackImageOptions must stay after the
    // fallback width and height it reads.
    final Map<String, LayoutSpec> layouts = new LinkedHashMap<>();
    final ImageType poster = ImageType.POSTER;
    final ImageType banner = ImageType.BANNER;
    layouts.put("v4", new LayoutSpec("v4", new ImageType[]{poster, poster, poster, poster}));
    layouts.put("v2", new LayoutSpec("v2", new ImageType[]{banner, poster, poster}));
    layouts.put("v3", new LayoutSpec("v3", new ImageType[]{poster, poster, banner}));
    layouts.put("v5", new LayoutSpec("v5", new ImageType[]{banner, banner}));
    layouts.put("v1", new LayoutSpec("v1", new ImageType[]{poster}));
    defaultLayouts = layouts;
    layoutRegistry = new app.image.loading.LayoutRegistry();
    currentLocale = null;

    // Every entry below shares the same normal and focus colours; only the text resource differs.
    badgeStyles = new BadgeStyle[1][25];
    badgeStyles[0][RecordingStatusRules.StatusBadge.RECORDABLE_SINGLE.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_single_recordable,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.RECORDABLE_SERIES.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_series_recordable,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.RECORDING_SINGLE.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_single_record,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.RECORDING_SERIES.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_series_record,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.RECORDING_SINGLE_PROTECTED.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_single_protected,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.RECORDING_SERIES_PROTECTED.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_series_protected,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.SCHEDULED_SINGLE.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_single_scheduled,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.SCHEDULED_SERIES.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_series_scheduled,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.PARENTAL_LOCKED.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_parental_lock_on,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.EXPIRING.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_expiring,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.WISHLIST_REMOVE.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_wishlist,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.AIRS_ON.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_airs_on,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.CATCH_UP.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_catch_up,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.FUTURE_CATCH_UP.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_catch_up_future,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.RESTART.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_restart,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.PURCHASE.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_purchase,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.RENTAL.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_purchase,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.WISHLIST_ADD.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_airs_on,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);
    badgeStyles[0][RecordingStatusRules.StatusBadge.PART_OF_BUNDLE.ordinal()] =
        new BadgeStyle(
            R.string.icon_badge_part_of_bundle,
            R.color.icon_badge_color_normal,
            R.color.icon_badge_color_focus);

    // getDimenSafe returns 0 if the context is null, so a missing context yields zero-size rails
    // instead of an exception.
    railCardHeight = getDimenSafe(VodafoneTVLibApp.getContext(), R.dimen.rail_card_height);
    railBannerWidth = getDimenSafe(VodafoneTVLibApp.getContext(), R.dimen.rail_banner_width);
    railPosterWidth = getDimenSafe(VodafoneTVLibApp.getContext(), R.dimen.rail_poster_width);
    railFolderWidth = getDimenSafe(VodafoneTVLibApp.getContext(), R.dimen.rail_folder_width);
    railFillerWidth = getDimenSafe(VodafoneTVLibApp.getContext(), R.dimen.rail_filler_width);
    railCardFallbackWidth =
        getDimenSafe(
            VodafoneTVLibApp.getContext(), R.dimen.rail_card_content_fallback_width);
    railCardFallbackHeight =
        getDimenSafe(
            VodafoneTVLibApp.getContext(), R.dimen.rail_card_content_fallback_height);
    fallbackImageOptions =
        new ImageLoader.DrawableResourceRequest(
            R.drawable.img_card_placeholder_fallback,
            railCardFallbackWidth,
            railCardFallbackHeight,
            ImageLoader.ScaleMode.CENTER_INSIDE);
  }


  public static boolean matchesType(final AssetUI asset, final ImageType imageType) {
      // imageType must be non-null because equals is called on it; a null asset gives false.
      return asset != null && imageType.equals(asset.getContentType());
  }

  public static boolean isMainThread() {
      return Looper.myLooper() == Looper.getMainLooper();
  }


  /**
   * Checks the view itself first, then walks up through View parents. It stops with false at the
   * first parent that is not a View, which is the root of the hierarchy.
   */
  public static boolean hasAncestorWithId(final @IdRes int id, final View view) {
      if(view != null) {
          if(view.getId() == id) return true;
          if(view.getParent() != null && view.getParent() instanceof View) {
              return hasAncestorWithId(id, (View)view.getParent());
          }
      }

      return false;
  }



  public static String translateTitle(final String title) {
      Map<String, String> map = localizedTitles;
      // Rebuilds on an empty map, on a first call, or after a locale change. The three entries are
      // re-read from string resources in the new locale and overwrite the old values.
      if (AppUtils2.isMapEmpty(map) || currentLocale == null || !currentLocale.equals(AppStrings.getInstance().getLocale())) {
          currentLocale = AppStrings.getInstance().getLocale();
          map.put("common_no_info_available_title", getString(R.string.programme_title_override_no_info_available));
          map.put("common_hidden_content_title", getString(R.string.adult_hidden_title));
          map.put("common_adult_content_title", getString(R.string.adult_content_title));
      }
      // An empty or null title becomes the localized no-info text, not the empty string.
      if(TextUtils.isEmpty(title)) return getString(R.string.programme_title_override_no_info_available);
      String t = map.get(title);

      // A key mapped to null still counts as a hit and returns null. For example,
      // "common_hidden_content_title" returns the localized hidden-content title, while "Movie"
      // has no key and comes back unchanged.
      if(t != null || map.containsKey(title)) {
          return t;
      }
      return title;
  }

  /**
   * Checks only each view's own visibility flag, not its ancestors'. Zero views give true, and a
   * null element throws NullPointerException.
   */
  public static boolean allVisible(View... views) {
      for (View v : views) {
          if(v.getVisibility() != View.VISIBLE) {
              return false;
          }
      }
      return true;
  }



  /**
   * Off the main thread the change is posted through the view's Activity. If the view's context is
   * not an Activity itself, the change is silently dropped.
   */
  public static void setVisibilityOnUi(final int visibility, final View... views) {
      if(views == null) return;
        final boolean isMainThread = isMainThread();
        for (final View view : views) {
            if(view != null) {
                if(isMainThread) {
                    view.setVisibility(visibility);
                } else {
                    Activity activity = findActivity(view);
                    if(activity != null) {
                        activity.runOnUiThread(() -> view.setVisibility(visibility));
                    }
                }
            }
        }
    }

  public static String getString(@StringRes final int resId) {
    try {
      return AppStrings.getString(resId);
    } catch (Exception e) {
      // On any lookup failure the id's decimal digits are returned, so a missing string shows a
      // number instead of crashing.
      return "" + resId;
    }
  }

  public static String joinWithSeparator(final String part1, final String part2, final String separator) {
      // If one part is empty the other is returned without the separator. For example, ("A", "", "
      // - ") gives "A", and ("A", "B", " - ") gives "A - B".
      if(TextUtils.isEmpty(part1) && TextUtils.isEmpty(part2)) {
          return "";
      } else if(TextUtils.isEmpty(part1)) {
          return part2;
      } else if(TextUtils.isEmpty(part2)) {
          return part1;
      }
      // The separator becomes part of the format pattern, so a '%' in it is parsed as a format
      // specifier.
      return safeFormat("%s" + separator + "%s", part1, part2);
  }

  public static String getFormattedString(@StringRes final int resId, Object... args) {
    return safeFormat(getString(resId), args);
  }


  /**
   * String.format uses the default locale, so digits and decimal marks follow the device settings.
   */
  public static String safeFormat(final String formatString, final Object... args) {
    try {
      return String.format(formatString, args);
    } catch(NullPointerException | IllegalFormatException exc) {
      // Logs the pattern and each argument to Crashlytics before retrying, so the report shows the
      // values that failed.
      FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
      crashlytics.log("Could not format this string! " + formatString);
      try {
        if(args != null) {
          if(args.length == 0) {
            crashlytics.log("Values: empty");
          } else {
            List<Object> objects = new ArrayList<>();
            int index = 0;
            for(Object obj : args) {
              crashlytics.log("[" + index++ + "] " + obj);
              // Null arguments are replaced with "?" for the retry. If the retry succeeds, its
              // result is returned; if it fails again, control drops to the outer return of the
              // raw pattern.
              objects.add(obj == null ? "?" : obj);
            }
            crashlytics.recordException(exc);
            return String.format(formatString, objects.toArray());
          }
        } else {
          crashlytics.log("Values: null");
        }
      } catch(NullPointerException | IllegalFormatException unused) {
        // ignore
      }
      // Reached for null or empty args and for a failed retry; the caller then gets the
      // unformatted pattern.
      crashlytics.recordException(exc);
      return formatString;
    }
  }

  public static Point[] pickResolution(final Map<String, Point[]> resolution) {
    // A switch on a String throws NullPointerException if App.videoResolution is null.
    switch (App.videoResolution) {
      // The missing breaks are deliberate fall-through. "4K" tries 4K, then 1080p, then 720p;
      // "1080p" tries 1080p, then 720p. Any other value reads 720p only, which may itself be null.
      case "4K":
        final Point[] point = resolution.get("4K");
        if(point != null && !AppUtils2.isArrayEmpty(point)) {
          return point;
        }
      case "1080p":
        final Point[] point1 = resolution.get("1080p");
        if(point1 != null && !AppUtils2.isArrayEmpty(point1)) {
          return point1;
        }
      case "720p":
      default:
        return resolution.get("720p");
    }
  }

  @NonNull
  @SuppressWarnings("SameParameterValue")
  public static Map<String, Point[]> loadResolutions(
      @NonNull final ConfigProperties properties,
      @NonNull final List<String> keys,
      @NonNull final String defaultKey) {
    boolean isDefaultResolutionSet = false;
    Map<String, Point[]> sizes = new HashMap<>();

    // keys must hold exactly one property name per resolutionKeys entry, in the same order;
    // otherwise an empty map is returned.
    if(keys.size() != resolutionKeys.size()) return sizes;

    for(int i = 0; i < resolutionKeys.size(); i++) {
      final String valueStr = properties.getProperty(keys.get(i));
      if(!TextUtils.isEmpty(valueStr)) {
        // A value such as "1920X1080;;1280X720" yields two Points, (1920,1080) then (1280,720),
        // kept in that order as a preference list.
        String[] moreThanOne = valueStr.split(";;");
        sizes.put(resolutionKeys.get(i), RailViewUtils.parseSizes(Arrays.asList(moreThanOne)));
        // the last key (720p) is the default resolution
        isDefaultResolutionSet = i == resolutionKeys.size() - 1;
      }
    }
    // load the default sizes as 720p if the 720p sizes were not set
    if(!isDefaultResolutionSet) {
      final String defaultValueStr = properties.getProperty(defaultKey);
      if(!TextUtils.isEmpty(defaultValueStr)) {
        final String[] defaultValues = defaultValueStr.split(";;");
        sizes.put("720p", RailViewUtils.parseSizes(Arrays.asList(defaultValues)));
      }
    }

    return sizes;
  }

  /**
   * Each entry must contain an uppercase 'X'. Without one, xy has a single element and xy[1]
   * throws ArrayIndexOutOfBoundsException. A lowercase 'x' is not split on.
   */
  @NonNull
  public static Point[] parseSizes(@NonNull final List<String> values) {
    List<Point> tempResult = new ArrayList<>();
    for(final String size : values) {
      final String[] xy = size.split("X");
      // Passes 0 as the fallback for each number, so "abcX720" becomes the Point (0,720).
      final int x = ContentUtils.parseInt(xy[0], 0);
      final int y = ContentUtils.parseInt(xy[1], 0);
      tempResult.add(new Point(x, y));
    }
    return tempResult.toArray(new Point[tempResult.size()]);
  }

  public static int getDimenSafe(final Context ctx, @DimenRes final int id) {
    // An id of -1 is treated as no resource and yields 0, the same as a null context.
    return ctx != null && id != -1 ? ctx.getResources().getDimensionPixelSize(id) : 0;
  }

  public static int getDimenFromView(View view, @DimenRes final int id) {
    return view != null ? getDimenSafe(view.getContext(), id) : 0;
  }

  /**
   * Despite the annotation, a null view throws NullPointerException here. A context that only
   * wraps an Activity is not unwrapped, so it returns null.
   */
  public static Activity findActivity(@Nullable final View view) {
    final Context context = view.getContext();
    if(context instanceof Activity) {
      return (Activity) context;
    }
    return null;
  }

  public static String getViewClassName(@Nullable final View view) {
    return view == null ? "-" : view.getClass().getSimpleName();
  }

  public static String getViewResourceName(@Nullable final View view) {
    String resourceName = "-";
    if(view != null) {
      try {
        // A view without a resource id makes the lookup throw, which leaves the "-" placeholder.
        resourceName = view.getResources().getResourceEntryName(view.getId());
      } catch(Exception e) {
        // ignore
      }
    }
    return resourceName;
  }

  // Sums the widths of the item views currently bound in the list, or -1 if there are none
  public static int getItemsWidth(final RecyclerView recyclerView) {
    if(recyclerView != null) {
      final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
      if(adapter != null) {
        final int itemCount = adapter.getItemCount();
        int width = 0;
        for(int pos = 0; pos < itemCount; pos++) {
          // Positions that are off screen or not yet laid out have no holder and add nothing, so
          // the sum covers only bound items.
          final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(pos);
          if(holder != null) {
            width += holder.itemView.getWidth();
          }
        }
        if(width > 0) {
          return width;
        }
      }
    }
    return -1;
  }

  @NonNull
  public static ItemsLayout createItemsLayout(@NonNull final LayoutSpec layout, @NonNull final LinkedList<OnDemandItem> assets, @NonNull final LinkedList<OnDemandItem> validAssets) {
      // Mutates assets in place: the valid items are removed and re-appended, so they end up at
      // the tail in validAssets' order. The same list object is then stored in the returned
      // ItemsLayout.
      CollectionJoiner.join(assets, TimelineFormatter.INSTANCE);
      assets.removeAll(validAssets);
      assets.addAll(validAssets);
      CollectionJoiner.join(assets, EventFormatter.INSTANCE);
      return new ItemsLayout(layout, assets, validAssets);
  }



  public static boolean hasFocusView(final View view) {
    return view != null && view.hasFocus();
  }

  public static boolean hasFocusedChild(final ViewGroup parent) {
    return parent != null && parent.getFocusedChild() != null;
  }



  /**
   * The match is by id, so any view under parent with the same id counts. parent must be non-null.
   */
  public static boolean containsView(final ViewGroup parent, final View child) {
      if(child == null) return false;
      int id = child.getId();
      final View childParent = (View) child.getParent();
      // A child inside an ExpandableCardView is looked up by the card's id, since the card is the
      // view placed in the parent.
      if(childParent instanceof ExpandableCardView) {
          id = childParent.getId();
      }
      return parent.findViewById(id) != null;
  }

  public static boolean requestFocusSafely(final View view) {
    return view != null && view.requestFocus();
  }

  /**
   * Ends any scroll still running, so the grid rests on the position it settled on; a null grid is
   * ignored.
   */
  public static void resetScroll(@Nullable final HorizontalGridView gridView) {
    if(gridView != null) {
      gridView.stopScroll();
    }
  }

  /**
   * Lets the layout's children take focus, or blocks them all.
   */
  public static void setFocusable(@NonNull final ViewGroup layout, final boolean focusable) {
    layout.setDescendantFocusability(focusable ? ViewGroup.FOCUS_AFTER_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
  }

  /**
   * Stores the url of the image shown behind the programme info, null when there is none.
   */
  public static void setHeroUrl(@Nullable final String url) {
    heroUrl = url;
  }

  public static void setAlphaAll(final float alpha, final View... views) {
      if (views == null) {
          return;
      }
      for (final View view : views) {
          if (view != null){
              view.setAlpha(alpha);
          }
      }
  }

  /**
   * asset must be non-null. For ContentAssetUI the item type decides: VodMovie gives 'p' and every
   * other type gives 'b'. Other assets use their own content type.
   */
  public static char getPlaceholderType(final AssetUI asset) {
      final ImageType contentType = asset instanceof ContentAssetUI
          ? ((ContentAssetUI) asset).mAsset.type == ContentItemType.VodMovie ? ImageType.POSTER : ImageType.BANNER
          : asset.getContentType();
      return contentType == ImageType.POSTER ? 'p' : 'b';
  }

  public static ImageLoader.ImageRequest createImageOptions(final AssetUI contentAsset,
                                                     @Nullable final ScanResultProvider scanResultProvider,
                                                     final Point[] pointSizes,
                                                     final int width,
                                                     final int height) {
      // Both branches scale CENTER_CROP with the asset's own content type; a provider, when given,
      // takes over building the request.
      return scanResultProvider == null ? contentAsset.resolveImage(pointSizes, contentAsset.getContentType(), width, height, ImageLoader.ScaleMode.CENTER_CROP) : scanResultProvider.createResult(contentAsset, pointSizes, contentAsset.getContentType(), width, height, ImageLoader.ScaleMode.CENTER_CROP);
  }

  public static String resolveSecondaryText(final Category refCategory, @NonNull final AssetUI contentAsset, @Nullable final ScanResultProvider scanResultProvider) {
      // With a provider, a null refCategory falls back to the asset's own category when the asset
      // is a ContentAssetUI. Without a provider the display title is used.
      return scanResultProvider == null ? contentAsset.getDisplayTitle() : scanResultProvider.decodeText(refCategory == null && contentAsset instanceof ContentAssetUI ? ((ContentAssetUI)contentAsset).getCategory() : refCategory, contentAsset);
  }

  /**
   * Only Program content gets a channel logo request; everything else returns null. The asset
   * must be a ContentAssetUI, or the cast throws ClassCastException.
   */
  public static ImageLoader.ImageRequest createLogoOption(final AssetUI contentAsset,
                                                   final Point[] pointSizes,
                                                   final int width,
                                                   final int height) {
    final ImageLoader.LoadSource loadSource =
        ((ContentAssetUI) contentAsset).mAsset instanceof Program ?
            ImageLoader.LoadSource.CHANNEL : ImageLoader.LoadSource.CONTENT_PROVIDER;

    final ImageType logoImageType =
        loadSource == ImageLoader.LoadSource.CHANNEL ? ImageType.CHANNEL_LOGO : null;

    return ImageType.CHANNEL_LOGO.equals(logoImageType) ? contentAsset
        .resolveImage(pointSizes, logoImageType, width, height,
            ImageLoader.ScaleMode.CENTER_INSIDE)
        : null;
  }

  public static String findPictureUrl(final Point[] sizes, final Item item, final ImageType imageType) {
    // Returns null for a null item, for empty sizes and for an item with no pictures at all.
    if(item == null || AppUtils2.isArrayEmpty(sizes)
        || item.pictures == null
        || item.pictures.size() == 0
        || sizes == null || sizes.length == 0) return null;
    final List<Picture> pictures = item.pictures.get(imageType);
    if(pictures == null || pictures.size() == 0) return null;
    // The outer loop runs over sizes, so sizes act as a preference order. With sizes
    // [(1280,720),(640,360)] and pictures of both sizes, the 1280x720 url is returned even if the
    // 640x360 picture comes first.
    for(Point size : sizes) {
      for(Picture picture : pictures) {
        if(picture.width == size.x && picture.height == size.y) {
          return picture.url;
        }
      }
    }
    return null;
  }

  public static Typeface loadFont(final Context context, @FontRes final int fontId) {
    // A null context or an id of -1 gives null instead of a lookup.
    return context != null && fontId != -1 ? ResourcesCompat.getFont(context, fontId)
        : null;
  }

  public static Uri parseUriSafe(final String uriString) {
      // Null or "" gives null; any other text is parsed without validation.
      if(TextUtils.isEmpty(uriString)) return null;
      return Uri.parse(uriString);
  }

  @NonNull
  public static String getClassName(@Nullable final Object object) {
    return object != null ? object.getClass().getName() : "";
  }

  /**
   * The view's class name and id, for focus logs; "" for null.
   */
  @NonNull
  public static String describeView(@Nullable final View view) {
    return view != null ? getClassName(view) + "#" + view.getId() : "";
  }

  /**
   * The name of a View.FOCUS_* direction, or its number when it is none of them.
   */
  @NonNull
  public static String describeDirection(final int direction) {
    switch (direction) {
      case View.FOCUS_LEFT: return "LEFT";
      case View.FOCUS_UP: return "UP";
      case View.FOCUS_RIGHT: return "RIGHT";
      case View.FOCUS_DOWN: return "DOWN";
      case View.FOCUS_FORWARD: return "FORWARD";
      case View.FOCUS_BACKWARD: return "BACKWARD";
      default: return String.valueOf(direction);
    }
  }

  /**
   * True when view is parent itself or lies anywhere below it; false for a null view.
   */
  public static boolean isDescendant(@NonNull final ViewGroup parent, @Nullable final View view) {
    View current = view;
    while (current != null) {
      if (current == parent) {
        return true;
      }
      current = current.getParent() instanceof View ? (View) current.getParent() : null;
    }
    return false;
  }

  /**
   * For a list of size 3, pos 1 swaps items 1 and 2 and returns true, while pos 2 returns false. A
   * negative pos throws from Collections.swap.
   */
  public static boolean swapWithNext(final List<?> list, final int pos) {
    int listSize = list.size();
    int posNext = pos + 1;
    if (listSize > posNext) {
      Collections.swap(list, pos, posNext);
      return true;
    }
    return false;
  }

  /**
   * Searches depth-first in child order; parent itself is never tested. A focusable ViewGroup is
   * returned without looking into its children, and the first match found at any depth ends the
   * search.
   */
  public static View findFocusableChild(ViewGroup parent) {
    View view = null;
    for(int i = 0; i < parent.getChildCount(); i++) {
      if(parent.getChildAt(i).isFocusable()) {
        view = parent.getChildAt(i);
        break;
      }
      if(parent.getChildAt(i) instanceof ViewGroup) {
        view = findFocusableChild((ViewGroup) parent.getChildAt(i));
      }
      if(view != null) {
        break;
      }
    }
    return view;
  }

  /**
   * Keys are card type patterns ('p' poster, 'b' banner) sorted lexically, so the first key
   * starting with the prefix wins: prefix "pb" returns the "pbbp" layout. An empty prefix matches
   * the "" key first. When nothing matches, the "" layout is returned.
   */
  @NonNull
  public static LayoutSpec findLayoutByPrefix(String layoutPrefix) {
    ArrayList<String> list = new ArrayList<>(layoutRegistry.keySet());
    Collections.sort(list);
    for(String string : list) {
      if(string.startsWith(layoutPrefix)) {
        return layoutRegistry.get(string);
      }
    }
    return layoutRegistry.get("");
  }

  @DrawableRes
  public static int getParentalRatingLogo(@Nullable String rating) {
    if(TextUtils.isEmpty(rating)) {
      return -1;
    }
    // For rating "18" the field looked up is parental_rating_logo_18. toLowerCase uses the default
    // locale.
    String logoRes = "parental_rating_logo_" + rating.toLowerCase();
    try {
      Field f = Drawables.class.getDeclaredField(logoRes);
      // The field is static, so the object passed to getInt is ignored. A missing field or a
      // failed read returns -1.
      return f.getInt(f);
    } catch (Exception unused) {
      return -1;
    }
  }

  public static String getDescription(final Category category, @NonNull final AssetUI contentAsset, @Nullable final ScanResultProvider scanResultProvider) {
   // With a provider, a null category falls back to the asset's own category when it is a
   // ContentAssetUI; without one the plain title is used.
   return scanResultProvider != null ? scanResultProvider.decodeLabel(category == null && (contentAsset instanceof ContentAssetUI) ? ((ContentAssetUI) contentAsset).getCategory() : category, contentAsset) : contentAsset.getTitle();
 }

 public static List<Badge> getCardItems(@NonNull  final AssetUI contentAsset, @Nullable final ScanResultProvider scanResultProvider) {
   // The provider is asked with a null first argument; without a provider the asset's own badges
   // are returned.
   return scanResultProvider == null ? contentAsset.getBadges() : scanResultProvider.getCandidates(null, contentAsset);
 }

  @NonNull
  public static Point[] getDefaultSizes() {
    // A null pick is not cached, so the lookup repeats on later calls until the map yields a
    // value.
    if(cachedDefaultSizes == null) {
      cachedDefaultSizes = pickResolution(posterSizesByResolutionM);
    }
    return cachedDefaultSizes;
  }

  public static String getSyreTiaText(final AssetUI contentAsset, @Nullable final ScanResultProvider scanResultProvider, int mState) {
    // State 2 switches to getDescription with no category.
    if(mState == 2) {
      return getDescription(null, contentAsset, scanResultProvider);
    }
    if(contentAsset instanceof ContentAssetUI) {
      final ContentAssetUI contentAssetUI = (ContentAssetUI) contentAsset;
      // An empty ProgramUI shows the no-information text instead of its title.
      if(contentAssetUI instanceof ProgramUI && ((ProgramUI) contentAssetUI).isEmptyProgram()) {
        return getString(R.string.channel_lineup_no_information);
      }
      final String title = contentAssetUI.getTitle();
      if(!ContentUtils.isBlank(title)) {
        final String subtitle = contentAssetUI.getSubtitle();
        if(!ContentUtils.isBlank(subtitle)) {
          // Title and subtitle are joined by one space. For example, title "News" with subtitle
          // "Evening" gives "News Evening"; a blank subtitle leaves just "News".
          return title + " " + subtitle;
        }
        return title;
      }
    }
    return getString(R.string.channel_lineup_no_information);
  }

  public static int getColorSafe(final Context context, @ColorRes final int colorId) {
    // Red is returned for a null context or an id of -1.
    return context != null && colorId != -1 ? ContextCompat.getColor(context, colorId) : Color.RED;
  }

  public static int getScreenWidth(final Context context) {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    if (context != null) {
      // "window" is the value of Context.WINDOW_SERVICE; -1 is returned when there is no context
      // or no window manager.
      Object systemService = context.getSystemService("window");
      if (systemService instanceof WindowManager) {
        ((WindowManager) systemService).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
      }
    }
    return -1;
  }

  /**
   * Callback with a single index argument.
   */
  public interface FocusIndexListener {

    void onOffsetChanged(int index);
  }



  public static String getStringValue(final ErrorHolder messageEntry) {
    // The cast passes a null array, not an array holding one null, so getFormattedValue sees null
    // and hands formatMessage a null list.
    return getFormattedValue(messageEntry, (String[]) null);
  }

  public static String getStringFromEntry(final ApiConstants.ApiRequestType requestType, final Object errorResponseEntries) {
    // The request type selects which message in the error response is used; the result is then
    // formatted with no values.
    final ErrorHolder errorHolderEntry = ApiConstants.resolveMessageForType(requestType, errorResponseEntries);
    return getStringValue(errorHolderEntry);
  }


  /**
   * Layout by type name registry.
   */
  private static class LayoutRegistry extends HashMap<String, LayoutSpec> {

    /**
     * Holds "" plus v1 to v5. Each value lists the image type of each card slot, in order.
     */
    LayoutRegistry() {
      put("", EMPTY_LAYOUT);
      put("v1", new LayoutSpec("v1", new ImageType[]{ImageType.POSTER}));
      put("v2", new LayoutSpec("v2", new ImageType[]{ImageType.BANNER, ImageType.POSTER, ImageType.POSTER}));
      put("v3", new LayoutSpec("v3", new ImageType[]{ImageType.POSTER, ImageType.POSTER, ImageType.BANNER}));
      put("v4", new LayoutSpec("v4", new ImageType[]{ImageType.POSTER, ImageType.POSTER, ImageType.POSTER, ImageType.POSTER}));
      put("v5", new LayoutSpec("v5", new ImageType[]{ImageType.BANNER, ImageType.BANNER}));
    }
  }

  /**
   * A named card layout; pictureTypes gives the image type for each slot, in order.
   */
  public static class LayoutSpec {

    public final String name;
    public final ImageType[] pictureTypes;

    public LayoutSpec(final String name, final ImageType[] pictureTypes) {
      this.name = name;
      this.pictureTypes = pictureTypes;
    }
  }

  public static class BadgeStyle {

    public final int textRes;
    public final int colorNormal;
    public final int colorFocus;

    /**
     * Private, so styles are created only by the static block of the enclosing class.
     */
    private BadgeStyle(final int textRes, final int colorNormal, final int colorFocus) {
      this.textRes = textRes;
      this.colorNormal = colorNormal;
      this.colorFocus = colorFocus;
    }
  }

  /**
   * Pairs a layout with the full asset list and the subset actually placed.
   */
  public static class ItemsLayout {

    public final LayoutSpec layout;
    public final LinkedList<OnDemandItem> originalAssets;
    public final LinkedList<OnDemandItem> usedAssets;

    public ItemsLayout(@NonNull final LayoutSpec layoutSpec,
                @Nullable final LinkedList<OnDemandItem> items,
                @Nullable final LinkedList<OnDemandItem> usedItems) {
      this.layout = layoutSpec;
      this.originalAssets = items;
      // A null usedItems becomes an empty list, so usedAssets is never null; originalAssets may
      // still be null.
      this.usedAssets =  usedItems == null ? new LinkedList<>() : usedItems;
    }

    @Override
    public String toString() {
      return "ItemsLayout{" +
          "layout=" + layout +
          ", originalAssets=" + originalAssets +
          ", usedAssets=" + usedAssets +
          '}';
    }
  }

  /**
   * The view's layout params must be MarginLayoutParams, or the cast throws ClassCastException.
   * edge must be one of the uppercase names; any other value leaves the margins unchanged but
   * still re-applies the params.
   */
  public static void setMarginByEdge(View child, String edge, int margin) {
    if(child != null) {
      ViewGroup.MarginLayoutParams layoutParams =
          (ViewGroup.MarginLayoutParams) child.getLayoutParams();
      switch(edge) {
        case "LEFT":
          layoutParams.leftMargin = margin;
          break;
        case "RIGHT":
          layoutParams.rightMargin = margin;
          break;
        case "TOP":
          layoutParams.topMargin = margin;
          break;
        case "BOTTOM":
          layoutParams.bottomMargin = margin;
          break;
        default:
          break;
      }
      child.setLayoutParams(layoutParams);
    }
  }

  public static void setTextOrDefault(final TextView textView, final String temp, String defaultText) {
    if(textView != null) {
      // Both null and "" select the default text.
      textView.setText((temp == null || TextUtils.isEmpty(temp)) ? defaultText : temp);
    }
  }

  public static void setTextFromRes(TextView v, @StringRes int strId) {
    // The string is shown if it is not blank, otherwise the view is cleared and set to GONE.
    setTextOrHide(v, getString(strId), View.GONE);
  }

  /**
   * textView must be non-null. A blank text clears the view and applies hideVisibility, so the
   * caller chooses between GONE and INVISIBLE.
   */
  public static void setTextOrHide(final TextView textView, final String textToSet, final int hideVisibility) {
    if(!ContentUtils.isBlank(textToSet)) {
     textView.setText(textToSet);
     textView.setVisibility(View.VISIBLE);
    } else {
     textView.setText("");
     textView.setVisibility(hideVisibility);
    }
  }

  public static void setViewHeight(final View view, final int setHeight) {
    if(view != null) {
      // Views without layout params, typically those not yet attached to a parent, are left
      // unchanged.
      final ViewGroup.LayoutParams params = view.getLayoutParams();
      if(params != null) {
        params.height = setHeight;
        view.setLayoutParams(params);
        view.requestLayout();
      }
    }
  }

  public static void setViewWidth(final View view, final int setWidth) {
    if(view != null) {
      final ViewGroup.LayoutParams params = view.getLayoutParams();
      if(params != null) {
        params.width = setWidth;
        view.setLayoutParams(params);
        view.requestLayout();
      }
    }
  }

  public static void dismissDialogSafely(final Activity activity, final Dialog dialog) {
    // Skips dismissing while the activity is finishing. A null activity does not stop the dismiss.
    if(activity != null && activity.isFinishing()) return;
    if(dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public static String getFormattedValue(final ErrorHolder messageEntry, final String... messageValues) {
    // A null messageValues is passed on as a null list, not an empty one.
    return ContentUtils.formatMessage(messageEntry, StringResources.class, messageValues != null ? Arrays.asList(messageValues) : null);
  }

  public static AnimatorSet animateViews(final int phase, final int duration, final View... views) {
      // Making the views visible at alpha 0 first lets the fade-in start from fully transparent
      // instead of jumping.
      if(phase == View.VISIBLE) {
          for (View view : views) {
              if(view != null) {
                  view.setAlpha(0f);
                  view.setVisibility(phase);
              }
          }
      }
      // The boolean picks a fade-in for VISIBLE and a fade-out for any other phase.
      List<Animator> animators = AppUtils2.createFadeAnimators(phase == View.VISIBLE, views);
      final AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(animators);
      animatorSet.setDuration(duration);
      animatorSet.addListener(new AnimatorListenerAdapter(){
          @Override
          public void onAnimationCancel(Animator animation) {
              // On cancel, alpha is restored to 1 so the views are not left half faded.
              super.onAnimationCancel((animation == null) ? new ObjectAnimator() : animation);
              setAlphaAll(1f, views);
          }

          @Override
          public void onAnimationEnd(Animator animation) {
              // Runs after a normal end and also after a cancel, since Animator.cancel reports
              // onAnimationEnd after onAnimationCancel. A fade-out therefore always ends with the
              // views in the requested phase.
              setVisibilityOnUi(phase, views);
          }
      });
      // Started here and returned, so the caller can cancel it.
      animatorSet.start();
      return animatorSet;
  }



  /**
   * Touches only direct children. The allowed views are always set to not hovered, and every other
   * child gets the visible flag.
   */
  public static void setHoveredExcept(@Nullable ViewGroup parent, boolean visible, View... allowedViews) {
      if(parent != null) {
          int childCount = parent.getChildCount();
          final List<View> allowedList = Arrays.asList(allowedViews);
          for (int pos = 0; pos < childCount; pos++) {
              View currentChild = parent.getChildAt(pos);
              if(allowedList.contains(currentChild)) {
                  currentChild.setHovered(false);
              } else {
                  currentChild.setHovered(visible);
              }
          }
      }
  }





  /**
   * Lowercase names; FORWARD, BACKWARD and any other value give "not valid direction", unlike
   * describeDirection.
   */
  public static String getDirectionName(final int direction) {
    switch(direction) {
      case View.FOCUS_LEFT:
        return "left";
      case View.FOCUS_UP:
        return "up";
      case View.FOCUS_RIGHT:
        return "right";
      case View.FOCUS_DOWN:
        return "down";
      default:
        return "not valid direction";
    }
  }

  /**
   * An animator that resizes the view's height from one value to another; the listener may be
   * null. The fraction is the point of the duration where the height has reached its target,
   * 1 for a linear change.
   */
  public static Animator animateSize(final View view, final int from, final int to, final long duration,
      final float fraction, @Nullable final Animator.AnimatorListener listener) {
    final ValueAnimator animator = ValueAnimator.ofInt(from, to);
    animator.setDuration(duration);
    animator.addUpdateListener(animation -> {
      // Uses the animated fraction, not the animated value. For example, from 100 to 300 with
      // fraction 0.5: at animated fraction 0.25, progress is 0.5 and the height is 200; from 0.5
      // on it stays 300. A fraction of 0 or less jumps straight to the target.
      final float progress = fraction > 0f ? Math.min(1f, animation.getAnimatedFraction() / fraction) : 1f;
      setViewHeight(view, (int) (from + (to - from) * progress));
    });
    if (listener != null) {
      animator.addListener(listener);
    }
    // Not started here; the caller must call start.
    return animator;
  }

  /**
   * An animator that resizes the view's width from one value to another.
   */
  public static Animator animateWidth(final View view, final int from, final int to, final long duration,
      @Nullable final Animator.AnimatorListener listener, @Nullable final Interpolator interpolator) {
    final ValueAnimator animator = ValueAnimator.ofInt(from, to);
    animator.setDuration(duration);
    if (interpolator != null) {
      animator.setInterpolator(interpolator);
    }
    // The animated Integer becomes the width at each frame, passed through the interpolator when
    // one is given.
    animator.addUpdateListener(animation -> setViewWidth(view, (Integer) animation.getAnimatedValue()));
    if (listener != null) {
      animator.addListener(listener);
    }
    // Not started here; the caller must call start.
    return animator;
  }

  /**
   * Starts the activity with the given transition options; with finish set the caller closes.
   */
  public static void launchActivity(final Activity activity, final Intent intent, final boolean finish,
      @Nullable final ActivityOptionsCompat options) {
    // With null options the activity starts with no transition bundle.
    activity.startActivity(intent, options != null ? options.toBundle() : null);
    if (finish) {
      activity.finish();
    }
  }
}
