package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.zalvelix.ParentalRatingsView;
import com.calmetra.vodafonetv.general.components.view.zalvelix.RelatedChannelsView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Declares a view binding class for the layout.
 */
public final class ZalveLixBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The binding target.
     */
    @NonNull
    public final BadgesView badges;

    /**
     * The binding target.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * The binding target.
     */
    @NonNull
    public final ConstraintLayout metaLayout;

    /**
     * The binding target.
     */
    @NonNull
    public final ConstraintLayout synopsisLayout;

    /**
     * The binding target.
     */
    @NonNull
    public final ConstraintLayout actionsLayout;

    /**
     * The binding target.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * The binding target.
     */
    @NonNull
    public final ParentalRatingsView parentalRatings;

    /**
     * The binding target.
     */
    @NonNull
    public final RelatedChannelsView relatedChannels;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView title;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView subtitle;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView description;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView duration;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView genre;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView releaseYear;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView rating;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView channelName;

    /**
     * Seven ConstraintLayout and eight EnhancedTextView parameters sit side by side. Two swapped
     * arguments of the same type compile and bind the wrong views, so callers must pass them in
     * exactly this order.
     */
    public ZalveLixBinding2(@NonNull final ConstraintLayout root, @NonNull final BadgesView badges,
                                 @NonNull final ConstraintLayout headerLayout, @NonNull final ConstraintLayout contentLayout,
                                 @NonNull final ConstraintLayout metaLayout,
                                 @NonNull final ConstraintLayout synopsisLayout, @NonNull final ConstraintLayout actionsLayout,
                                 @NonNull final ConstraintLayout footerLayout,
                                 @NonNull final ParentalRatingsView parentalRatings,
                                 @NonNull final RelatedChannelsView relatedChannels, @NonNull final EnhancedTextView title,
                                 @NonNull final EnhancedTextView subtitle, @NonNull final EnhancedTextView description,
                                 @NonNull final EnhancedTextView duration, @NonNull final EnhancedTextView genre,
                                 @NonNull final EnhancedTextView releaseYear, @NonNull final EnhancedTextView rating,
                                 @NonNull final EnhancedTextView channelName) {
        // Each field takes the argument of the same name, and no view is looked up or checked
        // here.
        this.root = root;
        this.badges = badges;
        this.headerLayout = headerLayout;
        this.metaLayout = metaLayout;
        this.synopsisLayout = synopsisLayout;
        this.actionsLayout = actionsLayout;
        this.footerLayout = footerLayout;
        this.parentalRatings = parentalRatings;
        this.relatedChannels = relatedChannels;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.duration = duration;
        this.genre = genre;
        this.releaseYear = releaseYear;
        this.rating = rating;
        this.channelName = channelName;
    }

    @NonNull
    @Override
    public View getRoot() {
        // getRoot returns root, the first constructor argument, and not any of the inner layouts
        // passed after it.
        return root;
    }

}
