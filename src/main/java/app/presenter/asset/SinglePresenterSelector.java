/*
 * Returns the same presenter for every item, whatever its type, and reports it as the only
 * presenter; the field is public and may be swapped later.
 */
package app.presenter.asset;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

public class SinglePresenterSelector extends PresenterSelector {
    
    public Presenter presenter;
    
    public SinglePresenterSelector(Presenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public Presenter getPresenter(Object o) {
        return presenter;
    }
    
    @Override
    public Presenter[] getPresenters() {
        return new Presenter[]{ presenter };
    }
}
