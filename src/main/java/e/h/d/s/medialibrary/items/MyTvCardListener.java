/*
 * Card listener for My TV expandable cards: a click opens an asset through the owner with no asset
 * or category and the source "UNDEFINED", and focus changes go to MyTvFragment.bindCardSelection.
 */
package e.h.d.s.medialibrary.items;

import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;

/**
 * Card listener.
 */
public class MyTvCardListener implements ExpandableCardView.CardListener {

    public final MyTvFragment owner;

    /**
     * Constructor
     *
     * @param owner the caller.
     */
    public MyTvCardListener(final MyTvFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick2(final ExpandableCardView cardView) {
        owner.openAsset(null, null, "UNDEFINED");
    }

    @Override
    public void onFocusChange2(final ExpandableCardView cardView, final boolean hasFocus) {
        MyTvFragment.bindCardSelection(owner, cardView, null, hasFocus);
    }
}
