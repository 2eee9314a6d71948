/*
 * Builds SyreTiaCardView instances for the list selector's default case, keeping the card
 * configuration for binding; the list selector always creates it as focusable.
 */
package app.presenter.asset;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.scan.decode.ScanResultProvider;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.SyreTiaCardView;

/**
 * Presenter for channel lineup cards.
 */
public class SyreTiaPresenter extends BaseCardPresenter {
    
    public SyreTiaPresenter(boolean focusable, @NonNull ScanResultProvider cardConfig) {
        super(focusable, cardConfig);
    }
    
    @Override
    public BaseCardView createCardView(ViewGroup parent) {
        return new SyreTiaCardView(parent.getContext());
    }
    
}
