package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.CheckableConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.image.AlphaImageView;
import com.calmetra.vodafonetv.general.components.view.text.AutoMeasurableTextView;

/**
 * Declares a view binding class for the layout.
 */
public final class CheckableItemBinding implements ViewBinding {

    @NonNull
    public final View root;

    /**
     * The binding target.
     */
    @NonNull
    public final CheckableConstraintLayout checkableItem;

    /**
     * The binding target.
     */
    @NonNull
    public final AlphaImageView icon;

    /**
     * The binding target.
     */
    @NonNull
    public final AutoMeasurableTextView label;

    /**
     * root is typed View, so checkableItem or any other view passed first would also compile.
     * getRoot returns that first argument, so it must be the layout's outermost view, with the
     * checkable layout inside it.
     */
    public CheckableItemBinding(@NonNull final View root, @NonNull final CheckableConstraintLayout checkableItem,
                                @NonNull final AlphaImageView icon, @NonNull final AutoMeasurableTextView label) {
        this.root = root;
        this.checkableItem = checkableItem;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
