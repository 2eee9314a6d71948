/*
 * Binds view_channel_tune_item, whose root is itself a single EnhancedTextView. bind only casts
 * the root and does no id lookup, so it never raises the missing-view error but throws
 * ClassCastException when the root is another type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class ChannelTuneItemBinding implements ViewBinding {
    @NonNull
    public final EnhancedTextView rootView;
    @NonNull
    public final EnhancedTextView firstText;

    /**
     * Set to the same view as firstText, and bind passes the root for that too, so all three
     * fields refer to one object.
     */
    @NonNull
    public final EnhancedTextView secondText;

    public ChannelTuneItemBinding(
            @NonNull EnhancedTextView rootView,
            @NonNull EnhancedTextView firstText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = firstText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelTuneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChannelTuneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; when attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.view_channel_tune_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelTuneItemBinding bind(@NonNull View rootView) {
        return new ChannelTuneItemBinding((EnhancedTextView) rootView, (EnhancedTextView) rootView);
    }
}
