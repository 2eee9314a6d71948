/*
 * Forwards events from an expandable card to the on-demand fragment that owns it. A click opens an
 * asset with no category or item under the rail source label. A focus change first records the
 * card as the selected view, then refreshes the fragment's layout with its current categories.
 */
package app.tlm.ondemand;

import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;

public class CardExpansionListener implements ExpandableCardView.CardListener {

    public final OnDemandFragment fragment;

    public CardExpansionListener(OnDemandFragment onDemandFragment) {
        this.fragment = onDemandFragment;
    }

    @Override // com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView.CardListener
    public void onClick2(ExpandableCardView expandableCardView) {
        OnDemandFragment onDemandFragment = this.fragment;
        onDemandFragment.openAsset(null, null, "ONDEMAND_RAIL");
    }

    @Override // com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView.CardListener
    public void onFocusChange2(ExpandableCardView expandableCardView, boolean hasFocus) {
        OnDemandFragment onDemandFragment = this.fragment;
        onDemandFragment.selectedView = expandableCardView;
        onDemandFragment.updateView(expandableCardView, hasFocus, onDemandFragment.categories, false);
    }
}
