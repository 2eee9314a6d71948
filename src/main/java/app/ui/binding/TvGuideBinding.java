package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.zalvelix.ParentalRatingsView;
import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.view.tvguide.ui.ATVTVGuideView;

/**
 * Binding for the TV guide screen: badges, ratings, two selectors, text lines and the guide view
 * itself.
 */
public final class TvGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BadgesView badgesView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final IconTextView iconText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ParentalRatingsView ratingsView;
    @NonNull
    public final SelectorView firstSelector;
    @NonNull
    public final SelectorView secondSelector;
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
    @NonNull
    public final ATVTVGuideView guideView;
    /**
     * After inflation, Android detaches a ViewStub from the hierarchy. This field keeps the stub
     * itself, never the view it inflates into.
     */
    @NonNull
    public final ViewStub stub;

    /**
     * Twenty-two positional arguments with long same-typed runs, notably eight EnhancedTextViews.
     * Fields match parameters by name, not by position: thirdText is the first text after
     * headerView, and contentLayout is the middle one of the three ConstraintLayouts after
     * badgesView.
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
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
