package e.h.d.s.medialibrary.items;

import androidx.lifecycle.Observer;

/**
 * Observer to check if the MY_TV tab has been selected.
 */
public final class MyTvTabObserver implements Observer<String> {
    public final MyTvFragment owner;

    /**
     * Constructor
     *
     * @param owner the caller.
     */
    public MyTvTabObserver(final MyTvFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(String tabName) {
        // Activated only for the exact name "my_tv"; a null name deactivates the tab. Tracking
        // fires only when activated.
        owner.binding.myTvTab.setActivated("my_tv".equals(tabName));
        if (owner.binding.myTvTab.isActivated()) {
            owner.dataSource.dispatch(owner.getNavigationState(), "MyTV", null, null);
        }
    }
}
