package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

/**
 * Declares a view binding class for the layout.
 */
public final class IconTextPairBinding implements ViewBinding {

    @NonNull
    public final View root;

    /**
     * The binding target.
     */
    @NonNull
    public final IconTextView firstIconText;

    /**
     * The binding target.
     */
    @NonNull
    public final IconTextView secondIconText;

    /**
     * Both IconTextView arguments share a type. Reversing firstIconText and secondIconText
     * compiles and swaps which slot each name refers to.
     */
    public IconTextPairBinding(@NonNull final View root, @NonNull final IconTextView firstIconText,
                               @NonNull final IconTextView secondIconText) {
        this.root = root;
        this.firstIconText = firstIconText;
        this.secondIconText = secondIconText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
