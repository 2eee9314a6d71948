/*
 * Inflates or binds R.layout.fragment_tlm_onnow, keeping typed references to its root, two
 * layouts, an empty-state card, four guide cards and a title. bind looks up thirteen IDs in order
 * and throws a NullPointerException naming the first one it cannot find. The root is cast to
 * FocusConstraintLayout and stored twice, as rootLayout and focusLayout. A content layout, a
 * progress bar and three Space views must be present for bind to succeed, but the binding keeps no
 * field for them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelEmptyCardView;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelTVGuideCardView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class GuideCardsBinding implements ViewBinding {

    /**
     * The root passed to bind after a cast; focusLayout is the same object.
     */
    @NonNull
    public final FocusConstraintLayout rootLayout;

    /**
     * Holds R.id.cl_cards.
     */
    @NonNull
    public final ConstraintLayout leftLayout;

    /**
     * Holds R.id.cl_loading_state.
     */
    @NonNull
    public final ConstraintLayout centerLayout;

    /**
     * Identical to rootLayout, since bind passes the root for both arguments.
     */
    @NonNull
    public final FocusConstraintLayout focusLayout;

    /**
     * Holds R.id.pcv_empty.
     */
    @NonNull
    public final TopLevelEmptyCardView emptyCard;

    /**
     * The four guide card fields map in order to R.id.tlm_tvguide_cell_0 through
     * R.id.tlm_tvguide_cell_3.
     */
    @NonNull
    public final TopLevelTVGuideCardView firstGuideCard;

    @NonNull
    public final TopLevelTVGuideCardView secondGuideCard;

    @NonNull
    public final TopLevelTVGuideCardView thirdGuideCard;

    @NonNull
    public final TopLevelTVGuideCardView fourthGuideCard;

    /**
     * Holds R.id.tv_title_tvguide.
     */
    @NonNull
    public final MutableTextView titleText;

    /**
     * Fifteen arguments; contentLayout, progressBar and the three Space views are accepted but not
     * stored.
     */
    public GuideCardsBinding(
            @NonNull FocusConstraintLayout rootLayout,
            @NonNull ConstraintLayout leftLayout,
            @NonNull ConstraintLayout centerLayout,
            @NonNull FocusConstraintLayout focusLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ProgressBar progressBar,
            @NonNull TopLevelEmptyCardView emptyCard,
            @NonNull TopLevelTVGuideCardView firstGuideCard,
            @NonNull TopLevelTVGuideCardView secondGuideCard,
            @NonNull TopLevelTVGuideCardView thirdGuideCard,
            @NonNull TopLevelTVGuideCardView fourthGuideCard,
            @NonNull Space topSpace,
            @NonNull Space middleSpace,
            @NonNull Space bottomSpace,
            @NonNull MutableTextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.focusLayout = focusLayout;
        this.emptyCard = emptyCard;
        this.firstGuideCard = firstGuideCard;
        this.secondGuideCard = secondGuideCard;
        this.thirdGuideCard = thirdGuideCard;
        this.fourthGuideCard = fourthGuideCard;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GuideCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false even when a parent is given: the parent only lends layout params, and
        // the manual addView below keeps the inflated view as the thing bound.
        View root = inflater.inflate(R.layout.fragment_tlm_onnow, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static GuideCardsBinding bind(@NonNull View rootView) {
        // Updated before each of the thirteen lookups; e.g. if the first three cards exist and
        // R.id.tlm_tvguide_cell_3 does not, the message names tlm_tvguide_cell_3.
        int id;
        missingId: {
            id = R.id.cl_cards;
            ConstraintLayout leftLayout = rootView.findViewById(id);
            if (leftLayout == null) {
                break missingId;
            }
            id = R.id.cl_loading_state;
            ConstraintLayout centerLayout = rootView.findViewById(id);
            if (centerLayout == null) {
                break missingId;
            }
            // This layout and the progress bar are required but not kept.
            id = R.id.cl_tvguide_content;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.pb_loading;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.pcv_empty;
            TopLevelEmptyCardView emptyCard = rootView.findViewById(id);
            if (emptyCard == null) {
                break missingId;
            }
            id = R.id.tlm_tvguide_cell_0;
            // A view under this ID that is not a TopLevelTVGuideCardView throws ClassCastException
            // here instead of being reported as missing.
            TopLevelTVGuideCardView firstGuideCard = rootView.findViewById(id);
            if (firstGuideCard == null) {
                break missingId;
            }
            id = R.id.tlm_tvguide_cell_1;
            TopLevelTVGuideCardView secondGuideCard = rootView.findViewById(id);
            if (secondGuideCard == null) {
                break missingId;
            }
            id = R.id.tlm_tvguide_cell_2;
            TopLevelTVGuideCardView thirdGuideCard = rootView.findViewById(id);
            if (thirdGuideCard == null) {
                break missingId;
            }
            id = R.id.tlm_tvguide_cell_3;
            TopLevelTVGuideCardView fourthGuideCard = rootView.findViewById(id);
            if (fourthGuideCard == null) {
                break missingId;
            }
            // The three Space lookups run after all four cards, so a missing spacer is only
            // reported when every card was found.
            id = R.id.tlm_tvguide_space_0_1;
            Space topSpace = rootView.findViewById(id);
            if (topSpace == null) {
                break missingId;
            }
            id = R.id.tlm_tvguide_space_1_2;
            Space middleSpace = rootView.findViewById(id);
            if (middleSpace == null) {
                break missingId;
            }
            id = R.id.tlm_tvguide_space_2_3;
            Space bottomSpace = rootView.findViewById(id);
            if (bottomSpace == null) {
                break missingId;
            }
            id = R.id.tv_title_tvguide;
            MutableTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // rootView fills both the first and fourth arguments; the cast fails with
            // ClassCastException when the root is not a FocusConstraintLayout.
            return new GuideCardsBinding((FocusConstraintLayout) rootView, leftLayout, centerLayout, (FocusConstraintLayout) rootView, contentLayout, progressBar, emptyCard, firstGuideCard, secondGuideCard, thirdGuideCard, fourthGuideCard, topSpace, middleSpace, bottomSpace, titleText);
        }
        // Only reached through a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
