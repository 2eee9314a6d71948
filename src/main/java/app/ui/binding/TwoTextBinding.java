package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

public final class TwoTextBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final MutableTextView titleText;
    @NonNull public final MutableTextView subtitleText;

    /**
     * Both layouts are ConstraintLayouts and both texts MutableTextViews, so swapped arguments
     * compile but bind the wrong views, including the root.
     */
    public TwoTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MutableTextView titleText,
            @NonNull MutableTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
