/*
 * Inflates or binds R.layout.fragment_tlm_option_bar and keeps typed references to its root and
 * four option cards. bind looks up the four cards and throws a NullPointerException naming the
 * first missing one. The root, cast to FocusConstraintLayout, is stored in four fields:
 * rootLayout, innerLayout, barView and optionsLayout. The numbered card fields do not follow the
 * numbering in the IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelOptionCardView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class OptionCardsBinding implements ViewBinding {

    /**
     * The root after a cast; innerLayout, barView and optionsLayout all hold this same object.
     */
    @NonNull
    public final FocusConstraintLayout rootLayout;

    @NonNull
    public final FocusConstraintLayout innerLayout;

    /**
     * Holds R.id.tlo_first.
     */
    @NonNull
    public final TopLevelOptionCardView optionCardOne;

    /**
     * Holds R.id.tlo_fourth, not tlo_second.
     */
    @NonNull
    public final TopLevelOptionCardView optionCardTwo;

    /**
     * Holds R.id.tlo_second.
     */
    @NonNull
    public final TopLevelOptionCardView optionCardThree;

    /**
     * Holds R.id.tlo_third.
     */
    @NonNull
    public final TopLevelOptionCardView optionCardFour;

    @NonNull
    public final FocusConstraintLayout barView;

    @NonNull
    public final FocusConstraintLayout optionsLayout;

    public OptionCardsBinding(
            @NonNull FocusConstraintLayout rootLayout,
            @NonNull FocusConstraintLayout innerLayout,
            @NonNull TopLevelOptionCardView optionCardOne,
            @NonNull TopLevelOptionCardView optionCardTwo,
            @NonNull TopLevelOptionCardView optionCardThree,
            @NonNull TopLevelOptionCardView optionCardFour
    ) {
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.optionCardOne = optionCardOne;
        this.optionCardTwo = optionCardTwo;
        this.optionCardThree = optionCardThree;
        this.optionCardFour = optionCardFour;
        // barView and optionsLayout copy innerLayout, which bind sets to the root.
        this.barView = innerLayout;
        this.optionsLayout = innerLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OptionCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflate; the parent only supplies layout params before the manual attach.
        View root = inflater.inflate(R.layout.fragment_tlm_option_bar, parent, false);
        if (attachToParent) {
            // NullPointerException here if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static OptionCardsBinding bind(@NonNull View rootView) {
        // Lookups run in ID order first, fourth, second, third, so if tlo_fourth and tlo_second
        // are both missing the message names tlo_fourth.
        int id;
        missingId: {
            id = R.id.tlo_first;
            TopLevelOptionCardView optionCardOne = rootView.findViewById(id);
            if (optionCardOne == null) {
                break missingId;
            }
            id = R.id.tlo_fourth;
            TopLevelOptionCardView optionCardTwo = rootView.findViewById(id);
            if (optionCardTwo == null) {
                break missingId;
            }
            id = R.id.tlo_second;
            TopLevelOptionCardView optionCardThree = rootView.findViewById(id);
            if (optionCardThree == null) {
                break missingId;
            }
            id = R.id.tlo_third;
            TopLevelOptionCardView optionCardFour = rootView.findViewById(id);
            if (optionCardFour == null) {
                break missingId;
            }
            // rootView goes in as both rootLayout and innerLayout; the cast throws
            // ClassCastException for any other root type.
            return new OptionCardsBinding((FocusConstraintLayout) rootView, (FocusConstraintLayout) rootView, optionCardOne, optionCardTwo, optionCardThree, optionCardFour);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
