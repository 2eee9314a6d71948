package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * The root is itself an EnhancedTextView, so getRoot hands back a text view typed as View.
 */
public final class TextPairBinding3 implements ViewBinding {
    @NonNull
    public final EnhancedTextView rootView;
    @NonNull
    public final EnhancedTextView firstText;

    public TextPairBinding3(
            @NonNull EnhancedTextView rootView,
            @NonNull EnhancedTextView firstText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
