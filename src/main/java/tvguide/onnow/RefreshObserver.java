/*
 * On each open-search event from the top-level menu view model, clears the view model's refreshing
 * flag and marks it active; the event value itself is ignored.
 */
package tvguide.onnow;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer {
    public final OnNowFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        OnNowFragment onNowFragment = this.fragment;
        Void value = (Void) obj;
        onNowFragment.viewModel.getRefreshing().set(false);
        onNowFragment.viewModel.setActive(true);
    }

    public RefreshObserver(OnNowFragment onNowFragment) {
        this.fragment = onNowFragment;
    }
}
