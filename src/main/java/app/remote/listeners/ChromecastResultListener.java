package app.remote.listeners;

import com.calmetra.remotesdk.chromecast.model.OnChromecastResult;

import j.s.c.j_2;

import g.a.u.c_2;

/**
 * Forwards each cast result event to onChromecastResult. Plain string results go through
 * ResultStringListener instead.
 */
public final class ChromecastResultListener implements c_2<OnChromecastResult> {
    public final CompanionManager owner;

    public ChromecastResultListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(OnChromecastResult onChromecastResult) {
        CompanionManager companionManager = this.owner;
        j_2.e(companionManager, "this$0");
        j_2.e(onChromecastResult, "event");
        companionManager.onChromecastResult(onChromecastResult);
    }
}
