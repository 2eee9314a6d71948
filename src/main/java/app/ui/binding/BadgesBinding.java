package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * Binds a badges view with a title and subtitle; the subtitle is a MutableTextView, unlike the
 * EnhancedTextView title.
 */
public final class BadgesBinding implements ViewBinding {

    @NonNull public final View rootView;

    @NonNull public final BadgesView badgesView;
    @NonNull public final EnhancedTextView titleText;
    @NonNull public final MutableTextView subtitleText;

    /**
     * The root is taken as a plain View, so any view type can back it.
     */
    public BadgesBinding(
            @NonNull View rootView,
            @NonNull BadgesView badgesView,
            @NonNull EnhancedTextView titleText,
            @NonNull MutableTextView subtitleText) {
        this.rootView = rootView;
        this.badgesView = badgesView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
