package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

/**
 * Binding for an icon with a label. The constructor does no lookup and only stores the three views
 * the caller has already found.
 */
public final class IconLabelBinding2 implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final IconTextView iconText;
    @NonNull
    public final EnhancedTextView titleText;

    public IconLabelBinding2(@NonNull View rootView, @NonNull IconTextView iconText, @NonNull EnhancedTextView titleText) {
        this.rootView = rootView;
        this.iconText = iconText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
