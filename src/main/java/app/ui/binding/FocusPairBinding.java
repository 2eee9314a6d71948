package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Root and firstLayout are both FocusConstraintLayouts, and titleText and subtitleText are both
 * EnhancedTextViews. Swapping either pair in the constructor compiles but binds the wrong view.
 */
public final class FocusPairBinding implements ViewBinding {
    @NonNull
    public final FocusConstraintLayout rootView;
    @NonNull
    public final FocusConstraintLayout firstLayout;
    @NonNull
    public final EnhancedTextView titleText;
    @NonNull
    public final EnhancedTextView subtitleText;

    public FocusPairBinding(@NonNull FocusConstraintLayout rootView, @NonNull FocusConstraintLayout firstLayout, @NonNull EnhancedTextView titleText, @NonNull EnhancedTextView subtitleText) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
