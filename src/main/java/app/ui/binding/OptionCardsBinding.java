package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelOptionCardView;

/**
 * View binding class that references mandatory views.
 */
public final class OptionCardsBinding implements ViewBinding {

    @NonNull
    public final FocusConstraintLayout rootLayout;

    @NonNull
    public final FocusConstraintLayout innerLayout;

    @NonNull
    public final TopLevelOptionCardView optionCardOne;

    @NonNull
    public final TopLevelOptionCardView optionCardTwo;

    @NonNull
    public final TopLevelOptionCardView optionCardThree;

    @NonNull
    public final TopLevelOptionCardView optionCardFour;

    /**
     * The four option cards share one type, so call order alone maps them to optionCardOne through
     * optionCardFour. A swapped argument still compiles.
     */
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
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is rootLayout, the outer FocusConstraintLayout. innerLayout has the same type
        // but is not the root.
        return rootLayout;
    }

}
