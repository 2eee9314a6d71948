package e.h.d.s.medialibrary.items;

import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;

import app.catalog.list.ScreenGdprUI;

/**
 * Card listener.
 */
public class MyTvCardExpandListener implements ExpandableCardView.CardListener {

    public final MyTvFragment owner;
    public final boolean expanded;
    public final ScreenGdprUI asset;

    /**
     * Constructor
     *
     * @param owner     the caller.
     * @param expanded  true if the card is expanded.
     * @param asset     the asset bound to the card.
     */
    public MyTvCardExpandListener(final MyTvFragment owner,
                                  final boolean expanded,
                                  final ScreenGdprUI asset) {
        this.owner = owner;
        this.expanded = expanded;
        this.asset = asset;
    }

    /**
     * Clicks act only on a card marked expanded at construction; a null asset, or one already
     * opted in, posts nothing.
     */
    @Override
    public void onClick2(final ExpandableCardView cardView) {
        if (expanded) {
            // Post the asset when it has not opted in yet
            if (asset != null
                    && !asset.isOptIn()) {
                owner.notificationViewModel.pinStateChanges.postValue(asset);
            }
        }
    }

    @Override
    public void onFocusChange2(final ExpandableCardView cardView, final boolean hasFocus) {
        // Focus handling is shared with MyTvCardListener through the static bindCardSelection,
        // always with a null third argument.
        MyTvFragment.bindCardSelection(owner, cardView, null, hasFocus);
    }
}
