/*
 * Ties one card on an on-demand rail to its category and content item, so that clicks and focus on
 * that card act on that item. A click opens the item under the rail source label. A focus change
 * records the card as the fragment's selected view and refreshes the layout. On gaining focus, it
 * first dispatches the navigation state with the item to the data source.
 */
package app.tlm.ondemand;

import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;

import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;

public class RailCardExpansionListener implements ExpandableCardView.CardListener {
    public final Category cardItem;

    public final OnDemandFragment fragment;
    public final ContentAssetUI railItem;

    public RailCardExpansionListener(OnDemandFragment onDemandFragment, Category category, ContentAssetUI contentAssetUI) {
        this.fragment = onDemandFragment;
        this.cardItem = category;
        this.railItem = contentAssetUI;
    }

    @Override // com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView.CardListener
    public void onClick2(ExpandableCardView expandableCardView) {
        this.fragment.openAsset(this.cardItem, this.railItem, "ONDEMAND_RAIL");
    }

    @Override // com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView.CardListener
    public void onFocusChange2(ExpandableCardView expandableCardView, boolean hasFocus) {
        OnDemandFragment onDemandFragment = this.fragment;
        onDemandFragment.selectedView = expandableCardView;
        if (hasFocus) {
            // This dispatch happens only when focus is gained, so losing focus never sends an
            // event.
            onDemandFragment.dataSource.dispatch(onDemandFragment.getNavigationState(), "On Demand", this.railItem, null);
        }
        OnDemandFragment focusedFragment = this.fragment;
        focusedFragment.updateView(expandableCardView, hasFocus, focusedFragment.categories, false);
    }
}
