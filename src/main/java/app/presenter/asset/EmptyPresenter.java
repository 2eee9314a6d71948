/*
 * Builds empty-state card views without a card configuration; the selectors pass either their
 * compact flag or true as the focusable flag.
 */
package app.presenter.asset;

import android.view.ViewGroup;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.EmptyCardView;

public class EmptyPresenter extends BaseCardPresenter {
    
    public EmptyPresenter(final boolean focusable) {
        super(focusable, null);
    }
    
    @Override
    public BaseCardView createCardView(ViewGroup parent) {
        return new EmptyCardView(parent.getContext());
    }
}
