/*
 * Animator listener that, on each repeat of the animation, sets the stored title text and adds
 * each stored badge to the badges view. All four values are captured at construction and are
 * final, so every repeat applies the same title and badges.
 */
package app.zalvelix.buttons;

import android.animation.Animator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.general.components.view.BadgesView;

import e.h.d.q.animation.NoOpAnimatorListener;
import app.catalog.list.Badge;
import app.settings.AppUtils2;

import java.util.List;

public class BadgesAnimationListener extends NoOpAnimatorListener {
    public final List<Badge> mBadgeItems;
    public final BadgesView mBadgesView;
    public final TextView mTitleView;
    public final String mTitleText;

    public BadgesAnimationListener(ZalveLixSingleFragment fragment,
                                   TextView titleView, String titleText,
                                   List<Badge> badgeItems, BadgesView badgesView) {
        mTitleView = titleView;
        mTitleText = titleText;
        mBadgeItems = badgeItems;
        mBadgesView = badgesView;
    }

    @Override
    public void onAnimationRepeat(@Nullable Animator animation) {

        // The title is set on every repeat, before the badges and even when there are none.
        mTitleView.setText(mTitleText);

        // A null or empty badge list leaves the badges view untouched.
        if (!AppUtils2.isNullOrEmpty(mBadgeItems)) {
            for (Badge badge : mBadgeItems) {
                mBadgesView.addBadge(badge);
            }
        }
    }
}
