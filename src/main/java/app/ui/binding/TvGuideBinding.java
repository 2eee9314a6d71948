/*
 * Binds activity_tvguide: a ConstraintLayout root with badges, a program info panel, channel and
 * day selectors, time control texts, the guide view and a channel-tune stub. The program info
 * panel has an image, a placeholder icon, ratings, title, time, accessory, description and
 * details. inflate creates the root detached, attaches it when asked, and calls bind, which checks
 * twenty ids in order and fails on the first one not found. channelSelector, daySelector,
 * detailsText and tvGuideView refer to the same objects as firstSelector, secondSelector,
 * secondText and guideView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.zalvelix.ParentalRatingsView;
import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.view.tvguide.ui.ATVTVGuideView;
import com.vodafone.vtv.atv.es.R;

public final class TvGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * From bv_badges, the first view looked up.
     */
    @NonNull
    public final BadgesView badgesView;
    /**
     * From cl_program_info. cl_content_container is a separate view, passed as firstLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * From itv_program_info_image_placeholder_fallback.
     */
    @NonNull
    public final IconTextView iconText;
    /**
     * firstImage is iv_background and secondImage is iv_program_info_image.
     */
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    /**
     * From prv_program_info.
     */
    @NonNull
    public final ParentalRatingsView ratingsView;
    /**
     * firstSelector is tsv_channel_selector and secondSelector is tsv_day_selector.
     */
    @NonNull
    public final SelectorView firstSelector;
    @NonNull
    public final SelectorView secondSelector;
    /**
     * firstText is tv_program_info_description, secondText tv_program_info_details, thirdText
     * tv_program_info_title, fourthText tv_program_info_title_accessory and fifthText
     * tv_program_info_title_time.
     */
    @NonNull
    public final EnhancedTextView firstText;
    @NonNull
    public final EnhancedTextView secondText;
    @NonNull
    public final EnhancedTextView thirdText;
    @NonNull
    public final EnhancedTextView fourthText;
    @NonNull
    public final EnhancedTextView fifthText;
    /**
     * From tvgv_view.
     */
    @NonNull
    public final ATVTVGuideView guideView;
    /**
     * The vs_channel_tune stub. A ViewStub removes itself from its parent once it is inflated, so
     * after that this field refers to a detached stub.
     */
    @NonNull
    public final ViewStub stub;

    @NonNull
    public final SelectorView channelSelector;

    @NonNull
    public final SelectorView daySelector;

    @NonNull
    public final EnhancedTextView detailsText;

    @NonNull
    public final ATVTVGuideView tvGuideView;

    /**
     * bind passes the cast root twice, as rootView and as secondLayout. With twenty-two parameters
     * and long runs of EnhancedTextView, only the argument order in bind keeps each view in its
     * intended field; a swap of two same-typed arguments still compiles.
     */
    public TvGuideBinding(@NonNull ConstraintLayout rootView, @NonNull BadgesView badgesView, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout secondLayout, @NonNull IconTextView iconText, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ParentalRatingsView ratingsView, @NonNull SelectorView firstSelector, @NonNull SelectorView secondSelector, @NonNull EnhancedTextView firstText, @NonNull EnhancedTextView secondText, @NonNull View headerView, @NonNull EnhancedTextView thirdText, @NonNull EnhancedTextView fourthText, @NonNull EnhancedTextView fifthText, @NonNull EnhancedTextView sixthText, @NonNull EnhancedTextView seventhText, @NonNull EnhancedTextView eighthText, @NonNull ATVTVGuideView guideView, @NonNull ViewStub stub) {
        this.rootView = rootView;
        this.badgesView = badgesView;
        this.contentLayout = contentLayout;
        this.iconText = iconText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.ratingsView = ratingsView;
        this.firstSelector = firstSelector;
        this.secondSelector = secondSelector;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.guideView = guideView;
        this.stub = stub;
        this.channelSelector = firstSelector;
        this.daySelector = secondSelector;
        this.detailsText = secondText;
        this.tvGuideView = guideView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TvGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_tvguide, parent, false);
        // true requires a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static TvGuideBinding bind(@NonNull View rootView) {
        int id;
        // id is written before every lookup, so on break it names the first missing view and no
        // later view is searched.
        missingId: {
            id = R.id.bv_badges;
            BadgesView badgesView = rootView.findViewById(id);
            if (badgesView == null) {
                break missingId;
            }
            id = R.id.cl_content_container;
            ConstraintLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.cl_program_info;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.itv_program_info_image_placeholder_fallback;
            IconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            id = R.id.iv_background;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.iv_program_info_image;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.prv_program_info;
            ParentalRatingsView ratingsView = rootView.findViewById(id);
            if (ratingsView == null) {
                break missingId;
            }
            id = R.id.tsv_channel_selector;
            SelectorView firstSelector = rootView.findViewById(id);
            if (firstSelector == null) {
                break missingId;
            }
            id = R.id.tsv_day_selector;
            SelectorView secondSelector = rootView.findViewById(id);
            if (secondSelector == null) {
                break missingId;
            }
            id = R.id.tv_program_info_description;
            EnhancedTextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.tv_program_info_details;
            EnhancedTextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }
            // tv_program_info_separator is looked up as a plain View, so it matches whatever type
            // that view has.
            id = R.id.tv_program_info_separator;
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.tv_program_info_title;
            EnhancedTextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.tv_program_info_title_accessory;
            EnhancedTextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }
            id = R.id.tv_program_info_title_time;
            EnhancedTextView fifthText = rootView.findViewById(id);
            if (fifthText == null) {
                break missingId;
            }
            id = R.id.tv_time_control_next;
            EnhancedTextView sixthText = rootView.findViewById(id);
            if (sixthText == null) {
                break missingId;
            }
            id = R.id.tv_time_control_previous;
            EnhancedTextView seventhText = rootView.findViewById(id);
            if (seventhText == null) {
                break missingId;
            }
            id = R.id.tv_time_control_text;
            EnhancedTextView eighthText = rootView.findViewById(id);
            if (eighthText == null) {
                break missingId;
            }
            id = R.id.tvgv_view;
            // Typed as ATVTVGuideView; a view of another type with this id throws
            // ClassCastException here.
            ATVTVGuideView guideView = rootView.findViewById(id);
            if (guideView == null) {
                break missingId;
            }
            id = R.id.vs_channel_tune;
            ViewStub stub = rootView.findViewById(id);
            if (stub == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout twice; another root type throws
            // ClassCastException instead of the missing-view error.
            return new TvGuideBinding((ConstraintLayout) rootView, badgesView, firstLayout, contentLayout, (ConstraintLayout) rootView, iconText, firstImage, secondImage, ratingsView, firstSelector, secondSelector, firstText, secondText, headerView, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, guideView, stub);
        }
        // getResourceName builds a package:type/name string; for example, a missing tvgv_view
        // gives a message ending in :id/tvgv_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
