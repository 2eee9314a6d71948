/*
 * Shows parental ratings for a set of content assets as a horizontal row of small badges.
 * setParentalRatings clears the row, sorts the parental packages found in the assets and may add
 * the first one as a logo or text badge. It then gathers the advisory labels of all assets,
 * removes duplicates, sorts them and adds up to four as one more text badge. addRatingView
 * inflates each badge and chooses which of its three child views to show, using the text colour
 * read from the style in the constructor.
 */
package com.calmetra.vodafonetv.general.components.view.zalvelix;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

import app.init.RealmHelpers;
import app.config.AppConfig;
import app.core.AppStyleables;
import app.catalog.FilterState;
import app.catalog.ContentItem;
import app.catalog.ParentalValue;
import app.catalog.RatingType;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.NameComparator;
import app.settings.SettingsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParentalRatingsView extends LinearLayout {

    /**
     * Property data
     */
    public ColorStateList textColors;

    /**
     * Constructor
     */
    public ParentalRatingsView(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     */
    public ParentalRatingsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     */
    public ParentalRatingsView(Context context, @Nullable AttributeSet attrs,
                               @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Read attributes
        TypedArray a =
                context.obtainStyledAttributes(attrs, AppStyleables.ParentalRatingsView);
        // Rail adapter xml attributes
        textColors = a.getColorStateList(0);
        // Recycle array
        a.recycle();

        setOrientation(HORIZONTAL);
    }

    /**
     * Add a view so that it can be displayed
     *
     * @param logoRes - Parental rating logo
     * @param text    - Parental rating text
     */
    public final void addRatingView(int logoRes, String text) {
        // Inflating with no parent means the root's XML layout parameters are not applied, so
        // addView below gives the badge default LinearLayout parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_parental_rating_view, null, false);

        // missingId always holds the ID being looked up, so a failed lookup makes the exception
        // below name the first missing child.
        int missingId = R.id.iv_rating_logo;
        ImageView logo = view.findViewById(R.id.iv_rating_logo);
        if (logo != null) {
            missingId = R.id.tv_rating_circle;
            EnhancedTextView textCircle = view.findViewById(R.id.tv_rating_circle);
            if (textCircle != null) {
                missingId = R.id.tv_rating_rounded;
                EnhancedTextView textRound = view.findViewById(R.id.tv_rating_rounded);
                if (textRound != null) {
                    LinearLayout layout = (LinearLayout) view;

                    // Changes text color
                    if (textColors != null) {
                        // The colour is resolved against this view's drawable state at the moment
                        // the badge is added, with 0 as the fallback, so later state changes don't
                        // recolour existing badges.
                        textRound.setTextColor(textColors.getColorForState(getDrawableState(), 0));
                        textCircle.setTextColor(textColors.getColorForState(getDrawableState(), 0));
                    }

                    // A logoRes of -1 means text mode; any other value is loaded as a drawable and
                    // only the logo is made visible.
                    if (logoRes != -1) {
                        logo.setImageDrawable(ContextCompat.getDrawable(getContext(), logoRes));
                        logo.setVisibility(View.VISIBLE);
                    } else {
                        // Depending on the number of characters, the circle or the text on oval form will be displayed.
                        if (text.length() <= 2) {
                            // For example "18" has two characters and goes in the circle, while
                            // "Violence, Drugs" goes in the rounded view.
                            textCircle.setText(text);
                            textCircle.setVisibility(View.VISIBLE);
                        } else {
                            textRound.setText(text);
                            textRound.setVisibility(View.VISIBLE);
                        }
                    }
                    addView(layout);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Filter parental ratings from list of assets
     *
     * @param assets - Asset list
     */
    public void setParentalRatings(List<ContentAssetUI> assets) {
        // Existing badges are removed first, so each call replaces the row, and a null or empty
        // list leaves the row empty.
        removeAllViews();

        if (!AppUtils2.isNullOrEmpty(assets)) {
            List<ContentItem> contentItems = ContentAssetUI.extractAssets(assets);

            // Extract parental ratings from assets
            ArrayList<ParentalValue> parentalPackages = new ArrayList<>();
            // The same flag decides how each package is looked up and, below, whether the first
            // package may be shown.
            boolean newParentalActivated = SettingsUtils.isNewParentalActivated(AppConfig.getProperties());
            for (final ContentItem contentItem : contentItems) {
                if (contentItem != null && contentItem.ratings != null) {
                    // Items without ratings, or whose lookup gives no package, add nothing, so the
                    // list can be shorter than the assets.
                    String parentalRatingBitMask = contentItem.ratings.get(RatingType.PARENTAL_RATING);
                    final ParentalValue parentalValue =
                            SettingsUtils.findPackageById(parentalRatingBitMask, newParentalActivated, true);
                    if (parentalValue != null) {
                        parentalPackages.add(parentalValue);
                    }
                }
            }

            // Sort packages
            SettingsUtils.sortPackages(parentalPackages, false);

            // After sorting, only the element at index 0 is a candidate; the rest of the list is
            // not used.
            ParentalValue relevant = null;
            if (!parentalPackages.isEmpty()) {
                // If the new Parental is deactivated and the properties say we should show
                // only if it's higher than ws and the min rating is ws, then we should not
                // be able to show anything related to rating, otherwise we can show the
                // minimum one
                if (newParentalActivated
                        || Boolean.parseBoolean(AppConfig.getProperties().getProperty("o.w.d", null))
                        || !parentalPackages.get(0).getLabel().equals("WS")) {
                    relevant = parentalPackages.get(0);
                }
            }
            // A chosen package must also pass isValid. Its logo name is resolved to a drawable ID
            // and its display label is passed as text, so addRatingView picks logo or text by
            // whether that ID is -1.
            if (relevant != null && relevant.isValid()) {
                final String logoName = relevant.getLogoName();
                final String displayLabel = relevant.getDisplayLabel();
                addRatingView(RailViewUtils.getParentalRatingLogo(logoName), displayLabel);
            }

            // Show only the most relevant advisory ratings (max 4):
            // 1) Join advisory ratings from all assets
            // 2) Filter descriptions according to supported advisory names
            List<ContentItem> contentAdvisories = ContentAssetUI.extractAssets(assets);
            String advisories = null;

            // If no advisory values are configured, no advisory badge is built and advisories
            // stays null.
            List<FilterState> parentalAdvisories = SettingsUtils.getParentalAdvisoryValues(AppConfig.getProperties());

            if (!contentAdvisories.isEmpty() && !parentalAdvisories.isEmpty()) {
                final List<FilterState> advisoryRatings = new ArrayList<>();

                for (final ContentItem contentItem : contentAdvisories) {
                    if (contentItem != null && contentItem.ratings != null && !contentItem.ratings.isEmpty()) {
                        String advisoryRatingBitMask = contentItem.ratings.get(RatingType.PARENTAL_ADVISORY);

                        if (advisoryRatingBitMask != null) {
                            // Each asset's advisory value is matched against the configured list,
                            // and the matches are merged across assets in first-seen order.
                            for (final FilterState advisory : SettingsUtils.filterParentalByMask(
                                    contentItem.ratings.get(RatingType.PARENTAL_ADVISORY),
                                    parentalAdvisories
                            )) {
                                // An advisory shared by several assets is listed once.
                                if (!advisoryRatings.contains(advisory)) {
                                    advisoryRatings.add(advisory);
                                }
                            }
                        }
                    }
                }

                // Sort values
                if (advisoryRatings.size() > 1) {
                    // Sorting happens before the list is cut to four, so the kept entries depend
                    // on the comparator rather than on asset order.
                    Collections.sort(advisoryRatings, NameComparator.INSTANCE);
                }

                String labelsToShow = "";

                // At most four labels are kept; with six matches, only the first four after
                // sorting are shown.
                final int size = Math.min(advisoryRatings.size(), 4);
                for (int index = 0; index < size; index++) {
                    // Display label
                    final FilterState advisoryRating = advisoryRatings.get(index);
                    labelsToShow =
                            RealmHelpers.appendAndBuild(RealmHelpers.newBuilder(labelsToShow), advisoryRating.key, ", ");
                }

                // Cut last ", " from string
                if (!TextUtils.isEmpty(labelsToShow)) {
                    // The last two characters are cut to drop the ", " separator after the final
                    // key, so for keys A and B the text "A, B, " becomes "A, B".
                    labelsToShow = labelsToShow.substring(0, labelsToShow.length() - 2);
                }

                advisories = labelsToShow;
            }

            if (!ContentUtils.isBlank(advisories)) {
                // Advisories always use text mode, so any text longer than two characters appears
                // in the rounded view.
                addRatingView(-1, advisories);
            }
        }
    }
}
