/*
 * Listener bound to the empty-schedule card: clicks do nothing, and a focus change records the
 * card as the fragment's selected view and passes it to applyFocus with the current scrubber
 * state.
 */
package tvguide.onnow;

import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;

public class CardFocusListener implements ExpandableCardView.CardListener {
    public final OnNowFragment fragment;

    @Override
    public void onClick2(ExpandableCardView expandableCardView) {
    }

    public CardFocusListener(OnNowFragment onNowFragment) {
        this.fragment = onNowFragment;
    }

    @Override
    public void onFocusChange2(ExpandableCardView expandableCardView, boolean z) {
        OnNowFragment onNowFragment = this.fragment;
        onNowFragment.selectedView = expandableCardView;
        onNowFragment.applyFocus(expandableCardView, z, onNowFragment.scrubberState, false);
    }
}
