/*
 * Inflates R.layout.view_channel_lineup_header straight into a caller-supplied parent and then
 * binds to that parent, so the parent itself becomes the binding's root. bind looks up six
 * required children in a fixed order and throws a NullPointerException naming the first missing
 * ID. Every view it finds is kept in a field, and no cast is applied to the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class ChannelQuadBinding implements ViewBinding {

    /**
     * The parent passed to inflate, or whatever view was passed to bind; it is not looked up by
     * ID.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ChannelImageView channelImage;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the view under R.id.tv_channel_number; secondText, thirdText and fourthText hold
     * tv_locked_icon, tv_program_duration and tv_program_name in that order.
     */
    @NonNull
    public final MutableTextView firstText;

    @NonNull
    public final MutableTextView secondText;

    @NonNull
    public final MutableTextView thirdText;

    @NonNull
    public final MutableTextView fourthText;

    public ChannelQuadBinding(
            @NonNull View rootView,
            @NonNull ChannelImageView channelImage,
            @NonNull ProgressBar progressBar,
            @NonNull MutableTextView firstText,
            @NonNull MutableTextView secondText,
            @NonNull MutableTextView thirdText,
            @NonNull MutableTextView fourthText
    ) {
        this.rootView = rootView;
        this.channelImage = channelImage;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChannelQuadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so the null check is explicit and fails with the
        // message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag the layout's views are added to the parent; the
        // return value is not needed because bind searches the parent directly.
        inflater.inflate(R.layout.view_channel_lineup_header, parent);
        // The search covers every child of the parent, including ones it had before this call, so
        // an older child with a matching ID may be found instead of the newly inflated one.
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ChannelQuadBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the break below leaves it naming the first
        // missing view, e.g. R.id.pb_progress when civ_channel exists and the bar does not.
        int id;
        missingId: {
            // A view under this ID that is not a ChannelImageView fails with ClassCastException at
            // this assignment rather than at the null check.
            id = R.id.civ_channel;
            ChannelImageView channelImage = rootView.findViewById(id);
            if (channelImage == null) {
                break missingId;
            }
            id = R.id.pb_progress;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv_channel_number;
            MutableTextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.tv_locked_icon;
            MutableTextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.tv_program_duration;
            MutableTextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.tv_program_name;
            MutableTextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }
            // Reached only when all six views were found.
            return new ChannelQuadBinding(rootView, channelImage, progressBar, firstText, secondText, thirdText, fourthText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
