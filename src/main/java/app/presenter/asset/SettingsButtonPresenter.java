/*
 * Builds settings button card views that are always focusable and carry no card configuration,
 * regardless of the compact flag of the selector that creates them.
 */
package app.presenter.asset;

import android.view.ViewGroup;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.SettingsButtonCardView;

public class SettingsButtonPresenter extends BaseCardPresenter {
    
    public SettingsButtonPresenter() {
        super(true, null);
    }
    
    @Override
    public BaseCardView createCardView(ViewGroup parent) {
        return new SettingsButtonCardView(parent.getContext());
    }
}
