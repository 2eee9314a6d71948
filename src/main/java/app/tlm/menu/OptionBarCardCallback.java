/*
 * Listener for the option bar's watch card: a click sets the menu's return flag, then passes the
 * hosting activity with "OK" and -1 to Navigator.finishWithResult.
 */
package app.tlm.menu;

import app.launch.Navigator;
import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;

public class OptionBarCardCallback implements ExpandableCardView.CardListener {
    public final OptionBarFragment owner;

    public OptionBarCardCallback(OptionBarFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick2(ExpandableCardView view) {
        owner.closeMenu();
        Navigator.finishWithResult(owner.getActivity(), "OK", -1);
    }

    @Override
    public void onFocusChange2(ExpandableCardView view, boolean hasFocus) {
        if (hasFocus) {
            // Recording the card here lets the base fragment's "SELECTED" focus request return it.
            owner.selectedView = view;
        }
        // maintain the parent listener notified
        if (owner.parentListener != null) {
            owner.parentListener.showFocus(view, hasFocus);
        }
    }
}
