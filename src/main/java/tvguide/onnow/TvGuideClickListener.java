/*
 * Clicking the title reports an "on_now" selection with the "OK" label to the parent listener; the
 * clicked view is not used.
 */
package tvguide.onnow;

import android.view.View;

public final class TvGuideClickListener implements View.OnClickListener {
    public final OnNowFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.parentListener.trackSelection("on_now", true, null, "OK");
    }

    public TvGuideClickListener(OnNowFragment onNowFragment) {
        this.fragment = onNowFragment;
    }
}
