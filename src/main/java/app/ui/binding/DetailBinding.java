/*
 * Binds the views of view_zapper_info: a subscribe button, a channel logo and state area, ongoing
 * and next program panels with titles, extra info, locked icons and progress bars, plus guidelines
 * and holders. inflate inflates detached, attaches to a parent when asked, and calls bind. bind
 * looks up 26 ids in a fixed order and stops at the first one not found. Some fields use
 * descriptive names while others keep ordinal names; the constructor decides which parameter feeds
 * which field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class DetailBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    /**
     * From btn_subscribe, the first view bind looks up.
     */
    @NonNull
    public final MutableButton actionButton;
    /**
     * secondLayout is cl_info_container, thirdLayout is cl_pi_next and fourthLayout is
     * cl_pi_ongoing, while the cl_channel_state_container view goes to clChannelStateContainer.
     */
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout fourthLayout;
    /**
     * firstImage is iv_background and secondImage is iv_next_program_thumbnail.
     */
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    /**
     * From pb_ongoing_progress, the second of the two progress bars that bind looks up.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * fourthText is tv_next_label, fifthText tv_next_locked_icon, seventhText
     * tv_next_program_title, eighthText tv_ongoing_airing_time, ninthText tv_ongoing_locked_icon
     * and eleventhText tv_ongoing_program_title. The ordinals follow lookup order and skip the
     * numbers whose views went to descriptive fields.
     */
    @NonNull
    public final EnhancedTextView fourthText;
    @NonNull
    public final MutableTextView fifthText;
    @NonNull
    public final EnhancedTextView seventhText;
    @NonNull
    public final EnhancedTextView eighthText;
    @NonNull
    public final MutableTextView ninthText;
    @NonNull
    public final EnhancedTextView eleventhText;

    /**
     * The fields from here on are filled from ordinal parameters: civChannelLogo from
     * channelImage, clChannelStateContainer from firstLayout, tvChannelNumber from firstText,
     * tvChannelStateLabel from secondText, tvLockedIcon from thirdText, tvNextProgramExtraInfo
     * from sixthText and tvOngoingProgramExtraInfo from tenthText.
     */
    @NonNull
    public final ChannelImageView civChannelLogo;

    @NonNull
    public final ConstraintLayout clChannelStateContainer;

    @NonNull
    public final EnhancedTextView tvChannelNumber;

    @NonNull
    public final EnhancedTextView tvChannelStateLabel;

    @NonNull
    public final MutableTextView tvLockedIcon;

    @NonNull
    public final EnhancedTextView tvNextProgramExtraInfo;

    @NonNull
    public final EnhancedTextView tvOngoingProgramExtraInfo;

    /**
     * Parameter order must match the argument order in bind exactly. Many parameters share a type,
     * such as eight EnhancedTextViews, four layouts and three guidelines, so swapping two of the
     * same type still compiles but puts the wrong view in a field.
     */
    public DetailBinding(@NonNull View rootView, @NonNull MutableButton actionButton, @NonNull ChannelImageView channelImage, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout, @NonNull ProgressBar firstProgressBar, @NonNull ProgressBar progressBar, @NonNull EnhancedTextView firstText, @NonNull EnhancedTextView secondText, @NonNull MutableTextView thirdText, @NonNull EnhancedTextView fourthText, @NonNull MutableTextView fifthText, @NonNull EnhancedTextView sixthText, @NonNull EnhancedTextView seventhText, @NonNull EnhancedTextView eighthText, @NonNull MutableTextView ninthText, @NonNull EnhancedTextView tenthText, @NonNull EnhancedTextView eleventhText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.progressBar = progressBar;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.eleventhText = eleventhText;
        this.civChannelLogo = channelImage;
        this.clChannelStateContainer = firstLayout;
        this.tvChannelNumber = firstText;
        this.tvChannelStateLabel = secondText;
        this.tvLockedIcon = thirdText;
        this.tvNextProgramExtraInfo = sixthText;
        this.tvOngoingProgramExtraInfo = tenthText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout params and nothing is attached.
     */
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, root is the inflated view itself; a given parent only supplies
        // layout params until the addView below.
        View root = inflater.inflate(R.layout.view_zapper_info, parent, false);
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
    public static DetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its id, so on break id names the first view not found and the
        // lookups after it are skipped. For example, a missing cl_pi_next is reported even if
        // later views are also missing.
        missingId: {
            id = R.id.btn_subscribe;
            MutableButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.civ_channel_logo;
            ChannelImageView channelImage = rootView.findViewById(id);
            if (channelImage == null) {
                break missingId;
            }
            id = R.id.cl_channel_state_container;
            ConstraintLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.cl_info_container;
            ConstraintLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.cl_pi_next;
            ConstraintLayout thirdLayout = rootView.findViewById(id);
            if (thirdLayout == null) {
                break missingId;
            }
            id = R.id.cl_pi_ongoing;
            ConstraintLayout fourthLayout = rootView.findViewById(id);
            if (fourthLayout == null) {
                break missingId;
            }
            // The three guidelines and the two name-and-season holders are required like every
            // other view; a layout without one of them fails here.
            id = R.id.guideline_channel_number_end;
            Guideline firstGuideline = rootView.findViewById(id);
            if (firstGuideline == null) {
                break missingId;
            }
            id = R.id.guideline_logo_end;
            Guideline secondGuideline = rootView.findViewById(id);
            if (secondGuideline == null) {
                break missingId;
            }
            id = R.id.guideline_program_info;
            Guideline thirdGuideline = rootView.findViewById(id);
            if (thirdGuideline == null) {
                break missingId;
            }
            id = R.id.iv_background;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.iv_next_program_thumbnail;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.ll_name_and_season_holder;
            LinearLayout firstLinearLayout = rootView.findViewById(id);
            if (firstLinearLayout == null) {
                break missingId;
            }
            id = R.id.ll_next_name_and_season_holder;
            LinearLayout secondLinearLayout = rootView.findViewById(id);
            if (secondLinearLayout == null) {
                break missingId;
            }
            id = R.id.pb_next_progress;
            ProgressBar firstProgressBar = rootView.findViewById(id);
            if (firstProgressBar == null) {
                break missingId;
            }
            id = R.id.pb_ongoing_progress;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv_channel_number;
            EnhancedTextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.tv_channel_state_label;
            EnhancedTextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.tv_locked_icon;
            MutableTextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.tv_next_label;
            EnhancedTextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }
            id = R.id.tv_next_locked_icon;
            MutableTextView fifthText = rootView.findViewById(id);
            if (fifthText == null) {
                break missingId;
            }
            id = R.id.tv_next_program_extra_info;
            EnhancedTextView sixthText = rootView.findViewById(id);
            if (sixthText == null) {
                break missingId;
            }
            id = R.id.tv_next_program_title;
            EnhancedTextView seventhText = rootView.findViewById(id);
            if (seventhText == null) {
                break missingId;
            }
            id = R.id.tv_ongoing_airing_time;
            EnhancedTextView eighthText = rootView.findViewById(id);
            if (eighthText == null) {
                break missingId;
            }
            id = R.id.tv_ongoing_locked_icon;
            MutableTextView ninthText = rootView.findViewById(id);
            if (ninthText == null) {
                break missingId;
            }
            id = R.id.tv_ongoing_program_extra_info;
            EnhancedTextView tenthText = rootView.findViewById(id);
            if (tenthText == null) {
                break missingId;
            }
            id = R.id.tv_ongoing_program_title;
            EnhancedTextView eleventhText = rootView.findViewById(id);
            if (eleventhText == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order. rootView is passed uncast, so
            // any View type may be the root.
            return new DetailBinding(rootView, actionButton, channelImage, firstLayout, secondLayout, thirdLayout, fourthLayout, firstGuideline, secondGuideline, thirdGuideline, firstImage, secondImage, firstLinearLayout, secondLinearLayout, firstProgressBar, progressBar, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText);
        }
        // getResourceName builds a package:type/name string from the id; for example, a missing
        // tv_next_label gives a message ending in :id/tv_next_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
