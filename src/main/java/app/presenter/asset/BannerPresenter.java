/*
 * Creates banner card views for rails, passing the card configuration to the shared base presenter
 * and copying its highlighted flag onto each new view.
 */
package app.presenter.asset;

import android.view.ViewGroup;

import app.scan.decode.ScanResultProvider;

import com.calmetra.vodafonetv.general.components.view.card.rail.BannerCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.BaseCardView;

public class BannerPresenter extends BaseCardPresenter {
    
    /**
     * Copied into each created view's showSeasonEpisode; stays false with the two-argument
     * constructor, which the grid selector uses.
     */
    public boolean highlighted = false;
    
    public BannerPresenter(boolean focusable, ScanResultProvider cardConfig) {
        super(focusable, cardConfig);
    }
    
    public BannerPresenter(boolean focusable, ScanResultProvider cardConfig, boolean highlighted) {
        super(focusable, cardConfig);
        this.highlighted = highlighted;
    }
    
    @Override
    public BaseCardView createCardView(ViewGroup parent) {
        BannerCardView cardView = new BannerCardView(parent.getContext(), null);
        cardView.showSeasonEpisode = highlighted;
        return cardView;
    }
    
}
