/*
 * Listener for the option bar's TV guide card: a click sets the menu's return flag and starts the
 * TV guide activity sliding in from the bottom, while focus changes record the selected card and
 * are forwarded to the parent listener.
 */
package app.tlm.menu;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.vodafone.vtv.atv.es.R;
import app.settings.AppUtils2;
import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

public class TvGuideCardCallback implements ExpandableCardView.CardListener {
    public final OptionBarFragment owner;

    public TvGuideCardCallback(OptionBarFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick2(ExpandableCardView view) {
        owner.closeMenu();
        final FragmentActivity activity = owner.getActivity();
        // When the fragment is detached this is null and the click has no effect, since closeMenu
        // also skips a missing activity.
        if (activity != null) {
            final Intent intent = TVGuideActivity.createIntent(activity,
                    "OK", -1,
                    0L, "TRANSPARENT", "UNDEFINED", false);
            // With FLAG_ACTIVITY_CLEAR_TOP, a TV guide already in the task is brought forward and
            // the activities above it are finished, instead of stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppUtils2.startActivity(activity, intent, false, R.anim.slide_in_from_bottom, R.anim.no_anim);
        }
    }

    @Override
    public void onFocusChange2(ExpandableCardView view, boolean hasFocus) {
        if (hasFocus) {
            // Lets a later "SELECTED" focus request return this card.
            owner.selectedView = view;
        }
        // maintain the parent listener notified
        if (owner.parentListener != null) {
            owner.parentListener.showFocus(view, hasFocus);
        }
    }
}
