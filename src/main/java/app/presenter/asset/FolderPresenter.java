/*
 * Builds folder card views; unlike the empty, filler and loading presenters it keeps the card
 * configuration, which the base presenter passes to each view on bind.
 */
package app.presenter.asset;

import android.view.ViewGroup;

import app.scan.decode.ScanResultProvider;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.FolderCardView;

public class FolderPresenter extends BaseCardPresenter {
    
    public FolderPresenter(boolean focusable, ScanResultProvider cardConfig) {
        super(focusable, cardConfig);
    }
    
    @Override
    public BaseCardView createCardView(ViewGroup parent) {
        return new FolderCardView(parent.getContext());
    }
    
}
