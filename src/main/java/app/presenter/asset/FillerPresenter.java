/*
 * Builds filler card views for rails, with no card configuration, so each bind hands a null
 * configuration to the view.
 */
package app.presenter.asset;

import android.view.ViewGroup;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.FillerCardView;

public class FillerPresenter extends BaseCardPresenter {
    
    public FillerPresenter(final boolean focusable) {
        super(focusable, null);
    }
    
    @Override
    public BaseCardView createCardView(ViewGroup parent) {
        return new FillerCardView(parent.getContext());
    }
}
