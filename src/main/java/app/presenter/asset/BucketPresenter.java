/*
 * Builds bucket card views with no card configuration, so binding passes null as the
 * configuration; the focusable flag is applied to each created view.
 */
package app.presenter.asset;

import android.view.ViewGroup;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.BucketCardView;

public class BucketPresenter extends BaseCardPresenter {
    
    public BucketPresenter(final boolean focusable) {
        super(focusable, null);
    }
    
    @Override
    public BaseCardView createCardView(ViewGroup parent) {
        return new BucketCardView(parent.getContext());
    }
}
