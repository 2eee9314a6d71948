package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

/**
 * Binding for a panel with an image and two icon texts inside contentLayout.
 */
public final class IconTextPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final IconTextView firstIcon;
    @NonNull
    public final IconTextView secondIcon;

    /**
     * firstIcon and secondIcon share a type, as do rootLayout and contentLayout. A swapped
     * argument compiles and binds the wrong view.
     */
    public IconTextPanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView imageView,
            @NonNull IconTextView firstIcon,
            @NonNull IconTextView secondIcon
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
