/*
 * Runnable that refreshes the fragment's view model and then reposts itself after five seconds,
 * forming a repeating refresh loop.
 */
package tvguide.onnow;

public final class AutoHideTask implements Runnable {
    public final OnNowFragment fragment;

    public AutoHideTask(OnNowFragment onNowFragment) {
        this.fragment = onNowFragment;
    }

    @Override
    public final void run() {
        OnNowFragment onNowFragment = this.fragment;
        onNowFragment.viewModel.refresh();
        onNowFragment.scheduleRefresh(5000L);
    }
}
