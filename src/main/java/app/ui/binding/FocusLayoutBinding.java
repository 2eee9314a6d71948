package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.IconTextButton;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.TextClock;

/**
 * Binding for a focus-aware screen with five fragment containers, two icon buttons and a deferred
 * section behind a ViewStub.
 */
public final class FocusLayoutBinding implements ViewBinding {
    @NonNull
    public final FocusConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FocusConstraintLayout focusLayout;
    @NonNull
    public final FragmentContainerView firstFragment;
    @NonNull
    public final FragmentContainerView secondFragment;
    @NonNull
    public final FragmentContainerView thirdFragment;
    @NonNull
    public final FragmentContainerView fourthFragment;
    @NonNull
    public final FragmentContainerView fifthFragment;
    @NonNull
    public final IconTextButton firstButton;
    @NonNull
    public final IconTextButton secondButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final IconTextView iconText;
    @NonNull
    public final View dividerView;
    /**
     * Once the stub is inflated, Android removes it from the hierarchy. This field still points at
     * the stub, not at the inflated view, so look that view up separately.
     */
    @NonNull
    public final ViewStub stub;

    /**
     * The first three FocusConstraintLayout parameters come in the order rootView, innerLayout,
     * focusLayout. Swapping them compiles, and the focusLayout field takes the third one.
     */
    public FocusLayoutBinding(@NonNull FocusConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull FocusConstraintLayout innerLayout, @NonNull FocusConstraintLayout focusLayout, @NonNull FragmentContainerView firstFragment, @NonNull FragmentContainerView secondFragment, @NonNull FragmentContainerView thirdFragment, @NonNull FragmentContainerView fourthFragment, @NonNull FragmentContainerView fifthFragment, @NonNull Guideline guideline, @NonNull IconTextButton firstButton, @NonNull IconTextButton secondButton, @NonNull ImageView imageView, @NonNull TextClock clock, @NonNull IconTextView iconText, @NonNull View dividerView, @NonNull ViewStub stub) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.focusLayout = focusLayout;
        this.firstFragment = firstFragment;
        this.secondFragment = secondFragment;
        this.thirdFragment = thirdFragment;
        this.fourthFragment = fourthFragment;
        this.fifthFragment = fifthFragment;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.iconText = iconText;
        this.dividerView = dividerView;
        this.stub = stub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
