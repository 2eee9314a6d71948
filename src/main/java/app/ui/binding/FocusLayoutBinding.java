/*
 * Binds activity_tlm, whose FocusConstraintLayout root holds a content layout, a top container,
 * five fragment containers, search and settings buttons, a logo, a clock with its icon, a focus
 * view and a view stub. inflate creates the root detached, attaches it when asked, and calls bind.
 * bind checks fifteen ids in order and fails on the first one not found. The root is cast to
 * FocusConstraintLayout and passed twice, as rootView and as innerLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.IconTextButton;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.TextClock;
import com.vodafone.vtv.atv.es.R;

public final class FocusLayoutBinding implements ViewBinding {
    @NonNull
    public final FocusConstraintLayout rootView;
    /**
     * From cl_content.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * From cl_top_container; a different view from rootView, even though both have the same type.
     */
    @NonNull
    public final FocusConstraintLayout focusLayout;
    /**
     * The first to fifth fragment containers are fcv_mytv, fcv_ondemand, fcv_option_bar, fcv_peek
     * and fcv_tvguide, in that order.
     */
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
    /**
     * firstButton is itb_search and secondButton is itb_settings.
     */
    @NonNull
    public final IconTextButton firstButton;
    @NonNull
    public final IconTextButton secondButton;
    @NonNull
    public final ImageView imageView;
    /**
     * From tv_icon_clock.
     */
    @NonNull
    public final IconTextView iconText;
    /**
     * From v_focus_view, looked up as a plain View, so any view type with that id matches.
     */
    @NonNull
    public final View dividerView;
    /**
     * The vs_channel_tune stub. A ViewStub removes itself from its parent once it is inflated, so
     * after that this reference points at a detached stub.
     */
    @NonNull
    public final ViewStub stub;

    /**
     * Parameter order must match bind's call. Three FocusConstraintLayout and five
     * FragmentContainerView parameters sit close together, so a swap compiles but binds the wrong
     * view.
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

    @NonNull
    public static FocusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FocusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; the attach below runs only when asked and then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_tlm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static FocusLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being looked up, so a break reports exactly that view.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.cl_top_container;
            FocusConstraintLayout focusLayout = rootView.findViewById(id);
            if (focusLayout == null) {
                break missingId;
            }
            id = R.id.fcv_mytv;
            FragmentContainerView firstFragment = rootView.findViewById(id);
            if (firstFragment == null) {
                break missingId;
            }
            id = R.id.fcv_ondemand;
            FragmentContainerView secondFragment = rootView.findViewById(id);
            if (secondFragment == null) {
                break missingId;
            }
            id = R.id.fcv_option_bar;
            FragmentContainerView thirdFragment = rootView.findViewById(id);
            if (thirdFragment == null) {
                break missingId;
            }
            id = R.id.fcv_peek;
            FragmentContainerView fourthFragment = rootView.findViewById(id);
            if (fourthFragment == null) {
                break missingId;
            }
            id = R.id.fcv_tvguide;
            FragmentContainerView fifthFragment = rootView.findViewById(id);
            if (fifthFragment == null) {
                break missingId;
            }
            id = R.id.guideline_peek;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.itb_search;
            IconTextButton firstButton = rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.itb_settings;
            IconTextButton secondButton = rootView.findViewById(id);
            if (secondButton == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.tv_clock;
            // The lookup is typed as TextClock. A view with this id but an unrelated type fails
            // with ClassCastException at this assignment rather than the missing-view error.
            TextClock clock = rootView.findViewById(id);
            if (clock == null) {
                break missingId;
            }
            id = R.id.tv_icon_clock;
            IconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            id = R.id.v_focus_view;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.vs_channel_tune;
            ViewStub stub = rootView.findViewById(id);
            if (stub == null) {
                break missingId;
            }
            // rootView is cast to FocusConstraintLayout, so activity_tlm's root must be of that
            // type or bind throws ClassCastException.
            return new FocusLayoutBinding((FocusConstraintLayout) rootView, contentLayout, (FocusConstraintLayout) rootView, focusLayout, firstFragment, secondFragment, thirdFragment, fourthFragment, fifthFragment, guideline, firstButton, secondButton, imageView, clock, iconText, dividerView, stub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
