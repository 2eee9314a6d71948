/*
 * Clears the buttons fragment's in-progress flag and, if an asset is waiting, starts loading it
 * with the fragment's source tag. With no pending asset it only clears the flag.
 */
package app.zalvelix.buttons;

import app.catalog.list.ContentAssetUI;

public final class RetryLoadTask implements Runnable {

    public final ZalveLixButtonsFragment fragment;

    public RetryLoadTask(ZalveLixButtonsFragment zalveLixButtonsFragment) {
        this.fragment = zalveLixButtonsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZalveLixButtonsFragment zalveLixButtonsFragment = this.fragment;
        zalveLixButtonsFragment.updateInProgress.set(false);
        ContentAssetUI contentAssetUI = zalveLixButtonsFragment.pendingAsset;
        if (contentAssetUI != null) {
            zalveLixButtonsFragment.loadAsset(contentAssetUI, zalveLixButtonsFragment.getSourceTag());
        }
    }
}
