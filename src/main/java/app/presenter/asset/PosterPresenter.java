/*
 * Builds poster card views and keeps the non-null card configuration for binding; the grid
 * selector uses it as the fallback for every item type without its own case.
 */
package app.presenter.asset;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.scan.decode.ScanResultProvider;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.PosterCardView;

public class PosterPresenter extends BaseCardPresenter {
    
    public PosterPresenter(boolean focusable, @NonNull ScanResultProvider cardConfig) {
        super(focusable, cardConfig);
    }
    
    @Override
    public BaseCardView createCardView(ViewGroup parent) {
        return new PosterCardView(parent.getContext());
    }
    
}
