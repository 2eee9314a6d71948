/*
 * Activates the title text only when the top-level menu title equals "on_now", this fragment's
 * screen name, and while activated reports a "TV Guide" navigation event with no asset or channel.
 */
package tvguide.onnow;

import androidx.lifecycle.Observer;

public final class TabObserver implements Observer {
    public final OnNowFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        OnNowFragment onNowFragment = this.fragment;
        String str = (String) obj;
        boolean equals = "on_now".equals(str);
        onNowFragment.binding.titleText.setActivated(equals);
        if (onNowFragment.binding.titleText.isActivated()) {
            onNowFragment.dataSource.dispatch(onNowFragment.getNavigationState(), "TV Guide", null, null);
        }
    }

    public TabObserver(OnNowFragment onNowFragment) {
        this.fragment = onNowFragment;
    }
}
