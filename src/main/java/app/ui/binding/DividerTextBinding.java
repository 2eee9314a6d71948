package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

public final class DividerTextBinding implements ViewBinding {

    @NonNull public final View rootView;

    @NonNull public final MutableTextView messageText;
    @NonNull public final View dividerView;

    /**
     * The divider is taken as a plain View, so any view can fill it; getRoot returns the first
     * argument.
     */
    public DividerTextBinding(
            @NonNull View rootView,
            @NonNull MutableTextView messageText,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
