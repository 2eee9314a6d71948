package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

/**
 * Declares a view binding class for the layout.
 */
public final class BadgeCardBinding implements ViewBinding {

    @NonNull
    public final View root;

    /**
     * The binding target.
     */
    @NonNull
    public final BadgesView badges;

    /**
     * The binding target.
     */
    @NonNull
    public final ImageView thumbnail;

    /**
     * The binding target.
     */
    @NonNull
    public final ProgressBar progress;

    /**
     * The binding target.
     */
    @NonNull
    public final IconTextView iconLabel;

    /**
     * BadgesView is also a View, so passing badges in the root slot would still compile. getRoot
     * returns whatever arrives first, so that argument must be the outermost view of the card.
     */
    public BadgeCardBinding(@NonNull final View root, @NonNull final BadgesView badges,
                            @NonNull final ConstraintLayout overlayLayout,
                            @NonNull final ImageView thumbnail, @NonNull final ProgressBar progress,
                            @NonNull final IconTextView iconLabel) {
        this.root = root;
        this.badges = badges;
        this.thumbnail = thumbnail;
        this.progress = progress;
        this.iconLabel = iconLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
