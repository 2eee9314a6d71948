/*
 * Gives typed access to the single-programme info screen: badges, parental ratings, related
 * channels, several containers and text views. inflate creates the layout's root, optionally adds
 * it to a parent, and binds that root, which must be a ConstraintLayout. bind checks sixteen ids
 * in a fixed order and throws naming the first one missing. The constructor then spreads the found
 * views over two sets of fields. As a result, many views are reachable through two fields, and
 * field names often differ from the ids they hold.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.zalvelix.ParentalRatingsView;
import com.calmetra.vodafonetv.general.components.view.zalvelix.RelatedChannelsView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * Declares a view binding class for the layout.
 */
public final class ProgrammeInfoSingleBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ConstraintLayout. rootView and synopsisLayout point to this
     * same object.
     */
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
    public final ParentalRatingsView parentalRatings;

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
    public final EnhancedTextView channelName;

    /**
     * Same object as badges, the bv_badges view.
     */
    @NonNull
    public final BadgesView bvBadges;

    /**
     * Same object as metaLayout, the cl_badges_container view.
     */
    @NonNull
    public final ConstraintLayout clBadgesContainer;

    /**
     * Same object as actionsLayout, the cl_content_container view.
     */
    @NonNull
    public final ConstraintLayout clContentContainer;

    /**
     * Holds cl_episode_title_container; no other field stores it.
     */
    @NonNull
    public final ConstraintLayout clEpisodeTitleContainer;

    /**
     * Same object as parentalRatings, the prv_parent_rating view.
     */
    @NonNull
    public final ParentalRatingsView prvParentRating;

    /**
     * The only field that holds rcv_related_channels.
     */
    @NonNull
    public final RelatedChannelsView rcvRelatedChannels;

    /**
     * Same object as title, the tv_badges_caption view.
     */
    @NonNull
    public final EnhancedTextView tvBadgesCaption;

    /**
     * Same object as duration, the tv_description view.
     */
    @NonNull
    public final EnhancedTextView tvDescription;

    /**
     * Holds tv_episode_number, which bind passes as the releaseYear argument.
     */
    @NonNull
    public final EnhancedTextView tvEpisodeNumber;

    /**
     * Holds tv_episode_title, which bind passes as the rating argument.
     */
    @NonNull
    public final EnhancedTextView tvEpisodeTitle;

    /**
     * Holds cL_info, which bind passes as contentLayout.
     */
    @NonNull
    public final ConstraintLayout clInfo;

    /**
     * Same object as subtitle, the tv_country view.
     */
    @NonNull
    public final EnhancedTextView country;

    /**
     * Same object as root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ProgrammeInfoSingleBinding(@NonNull final ConstraintLayout root, @NonNull final BadgesView badges,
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
        // Each field takes the argument of the same name, but genre and releaseYear: they take the
        // genre and date views (tv_genre and tv_date, the arguments channelName and description).
        // No view is looked up or checked here.
        this.root = root;
        this.badges = badges;
        // headerLayout holds the cL_badges view, which no other field keeps.
        this.headerLayout = headerLayout;
        this.metaLayout = metaLayout;
        // synopsisLayout is the root itself, since bind passes rootView in that position.
        this.synopsisLayout = synopsisLayout;
        this.actionsLayout = actionsLayout;
        this.parentalRatings = parentalRatings;
        // title holds tv_badges_caption and subtitle holds tv_country.
        this.title = title;
        this.subtitle = subtitle;
        // description holds the tv_date view and duration holds the tv_description view, following
        // bind's argument order.
        this.description = description;
        this.duration = duration;
        this.genre = channelName;
        this.releaseYear = description;
        // channelName also holds tv_genre, so genre and channelName are the same object. The genre
        // argument itself, the tv_duration view, is stored nowhere.
        this.channelName = channelName;
        this.bvBadges = badges;
        this.clBadgesContainer = metaLayout;
        this.clContentContainer = actionsLayout;
        this.clEpisodeTitleContainer = footerLayout;
        this.prvParentRating = parentalRatings;
        this.rcvRelatedChannels = relatedChannels;
        this.tvBadgesCaption = title;
        this.tvDescription = duration;
        this.tvEpisodeNumber = releaseYear;
        this.tvEpisodeTitle = rating;
        this.clInfo = contentLayout;
        this.country = subtitle;
        this.rootView = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ProgrammeInfoSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgrammeInfoSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's root and parent only
        // supplies layout params. Attaching is left to the addView below.
        View root = inflater.inflate(R.layout.fragment_programme_info_single, parent, false);
        // A non-null parent is needed when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ProgrammeInfoSingleBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the first missing view. With tv_episode_number absent, the message
        // names it, and tv_episode_title and tv_genre are never looked up.
        missingId: {
            id = R.id.bv_badges;
            BadgesView badges = rootView.findViewById(id);
            if (badges == null) {
                break missingId;
            }
            id = R.id.cL_badges;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.cL_info;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.cl_badges_container;
            ConstraintLayout metaLayout = rootView.findViewById(id);
            if (metaLayout == null) {
                break missingId;
            }
            id = R.id.cl_content_container;
            ConstraintLayout actionsLayout = rootView.findViewById(id);
            if (actionsLayout == null) {
                break missingId;
            }
            id = R.id.cl_episode_title_container;
            ConstraintLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.prv_parent_rating;
            ParentalRatingsView parentalRatings = rootView.findViewById(id);
            if (parentalRatings == null) {
                break missingId;
            }
            id = R.id.rcv_related_channels;
            RelatedChannelsView relatedChannels = rootView.findViewById(id);
            if (relatedChannels == null) {
                break missingId;
            }
            id = R.id.tv_badges_caption;
            EnhancedTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_country;
            EnhancedTextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.tv_date;
            EnhancedTextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }
            id = R.id.tv_description;
            EnhancedTextView duration = rootView.findViewById(id);
            if (duration == null) {
                break missingId;
            }
            // The tv_duration view is looked up and passed on, but the constructor keeps no
            // reference to it.
            id = R.id.tv_duration;
            EnhancedTextView genre = rootView.findViewById(id);
            if (genre == null) {
                break missingId;
            }
            id = R.id.tv_episode_number;
            EnhancedTextView releaseYear = rootView.findViewById(id);
            if (releaseYear == null) {
                break missingId;
            }
            id = R.id.tv_episode_title;
            EnhancedTextView rating = rootView.findViewById(id);
            if (rating == null) {
                break missingId;
            }
            id = R.id.tv_genre;
            EnhancedTextView channelName = rootView.findViewById(id);
            if (channelName == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout, and only
            // after all sixteen views were found. rootView is passed twice, as root and as
            // synopsisLayout.
            return new ProgrammeInfoSingleBinding((ConstraintLayout) rootView, badges, headerLayout, contentLayout, metaLayout, (ConstraintLayout) rootView, actionsLayout, footerLayout, parentalRatings, relatedChannels, title, subtitle, description, duration, genre, releaseYear, rating, channelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
