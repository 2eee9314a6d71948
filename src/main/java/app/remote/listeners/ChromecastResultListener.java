/*
 * Passes each cast result event on to the owning manager's onChromecastResult.
 */
package app.remote.listeners;

import com.calmetra.remotesdk.chromecast.model.OnChromecastResult;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ChromecastResultListener implements Consumer<OnChromecastResult> {
    public final CompanionManager owner;

    public ChromecastResultListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    /**
     * Null checks run first, so a null event throws before the manager is called.
     */
    @Override
    public final void accept(OnChromecastResult onChromecastResult) {
        CompanionManager companionManager = this.owner;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(onChromecastResult, "event");
        companionManager.onChromecastResult(onChromecastResult);
    }
}
