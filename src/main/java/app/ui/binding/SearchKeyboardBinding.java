package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.keyboard.ScrollableKeyboardView;
import com.calmetra.vodafonetv.general.components.view.text.AutoSizeEditText;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

/**
 * View binding class that references mandatory views.
 */
public final class SearchKeyboardBinding implements ViewBinding {

    @NonNull
    public final FocusConstraintLayout rootLayout;

    @NonNull
    public final AutoSizeEditText searchInput;

    @NonNull
    public final FocusConstraintLayout contentLayout;

    @NonNull
    public final ScrollableKeyboardView keyboardView;

    /**
     * rootLayout and contentLayout are both FocusConstraintLayout, and the three Guidelines share
     * a type, so argument order alone keeps them apart. A swap compiles without error.
     */
    public SearchKeyboardBinding(
            @NonNull FocusConstraintLayout rootLayout,
            @NonNull AutoSizeEditText searchInput,
            @NonNull FocusConstraintLayout contentLayout,
            @NonNull FragmentContainerView fragment,
            @NonNull Guideline firstGuideline,
            @NonNull Guideline secondGuideline,
            @NonNull Guideline thirdGuideline,
            @NonNull IconTextView iconText,
            @NonNull ScrollableKeyboardView keyboardView
    ) {
        this.rootLayout = rootLayout;
        // Typed as AutoSizeEditText, so its own members need no cast.
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.keyboardView = keyboardView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout, the first argument, not contentLayout.
        return rootLayout;
    }

}
