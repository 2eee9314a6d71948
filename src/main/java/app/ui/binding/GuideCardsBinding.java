package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelEmptyCardView;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelTVGuideCardView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * View binding class that references mandatory views.
 */
public final class GuideCardsBinding implements ViewBinding {

    @NonNull
    public final FocusConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout leftLayout;

    @NonNull
    public final ConstraintLayout centerLayout;

    @NonNull
    public final FocusConstraintLayout focusLayout;

    @NonNull
    public final TopLevelEmptyCardView emptyCard;

    @NonNull
    public final TopLevelTVGuideCardView firstGuideCard;

    @NonNull
    public final TopLevelTVGuideCardView secondGuideCard;

    @NonNull
    public final TopLevelTVGuideCardView thirdGuideCard;

    @NonNull
    public final TopLevelTVGuideCardView fourthGuideCard;

    @NonNull
    public final MutableTextView titleText;

    /**
     * Fifteen positional arguments, four of them TopLevelTVGuideCardView and three Space. Order
     * alone decides which card becomes firstGuideCard through fourthGuideCard, so a reordered call
     * still compiles.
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
        // The four guide card fields follow argument order: first, second, third, fourth. Swapping
        // two of these assignments would not fail at compile time.
        this.firstGuideCard = firstGuideCard;
        this.secondGuideCard = secondGuideCard;
        this.thirdGuideCard = thirdGuideCard;
        this.fourthGuideCard = fourthGuideCard;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout, a FocusConstraintLayout, widened to View. focusLayout is a separate
        // instance of the same type.
        return rootLayout;
    }

}
