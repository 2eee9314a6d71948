/*
 * Stores each new scrubber state on the fragment, where the focus listeners read it, and reapplies
 * focus with no view, using whether the left layout holds focus and passing true as the last flag.
 */
package tvguide.onnow;

import androidx.lifecycle.Observer;

import app.event.ScrubberState;
import app.image.loading.RailViewUtils;

public final class ChannelObserver implements Observer {
    public final OnNowFragment fragment;

    public ChannelObserver(OnNowFragment onNowFragment) {
        this.fragment = onNowFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OnNowFragment onNowFragment = this.fragment;
        ScrubberState scrubberState = onNowFragment.scrubberState = (ScrubberState) obj;
        onNowFragment.applyFocus(null, RailViewUtils.hasFocusedChild(onNowFragment.binding.leftLayout), scrubberState, true);
    }
}
