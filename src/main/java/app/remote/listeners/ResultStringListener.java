package app.remote.listeners;

import j.s.c.j_2;

import g.a.u.c_2;

/**
 * Forwards each cast result string to the owner's onCastResult.
 */
public final class ResultStringListener implements c_2<String> {
    public final CompanionManager owner;

    public ResultStringListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(String str) {
        CompanionManager companionManager = this.owner;
        j_2.e(companionManager, "this$0");
        j_2.e(str, "result");
        companionManager.onCastResult(str);
    }
}
