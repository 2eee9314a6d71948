package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * Binds a row of three texts; title and description are EnhancedTextViews, the middle subtitle a
 * MutableTextView.
 */
public final class TextRowBinding implements ViewBinding {

    @NonNull public final View rootView;

    @NonNull public final EnhancedTextView titleText;
    @NonNull public final MutableTextView subtitleText;
    @NonNull public final EnhancedTextView descriptionText;

    /**
     * Title and description share a type, so their argument order must match the caller's.
     */
    public TextRowBinding(
            @NonNull View rootView,
            @NonNull EnhancedTextView titleText,
            @NonNull MutableTextView subtitleText,
            @NonNull EnhancedTextView descriptionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
