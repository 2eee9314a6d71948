/*
 * Builds placeholder loading card views with no card configuration; the grid selector creates it
 * non-focusable while the list selector creates it focusable.
 */
package app.presenter.asset;

import android.view.ViewGroup;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.LoadingCardView;

public class LoadingPresenter extends BaseCardPresenter {
    
    public LoadingPresenter(final boolean focusable) {
        super(focusable, null);
    }
    
    @Override
    public BaseCardView createCardView(ViewGroup parent) {
        return new LoadingCardView(parent.getContext());
    }
}
