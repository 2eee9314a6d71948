/*
 * Builds settings page card views; the presenter fixes focusable to true and passes no card
 * configuration, so binds receive null.
 */
package app.presenter.asset;

import android.view.ViewGroup;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.SettingsPageCardView;

public class SettingsPagePresenter extends BaseCardPresenter {
    
    public SettingsPagePresenter() {
        super(true, null);
    }
    
    @Override
    public BaseCardView createCardView(ViewGroup parent) {
        return new SettingsPageCardView(parent.getContext());
    }
}
