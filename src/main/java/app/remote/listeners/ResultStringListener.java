/*
 * Passes each cast result string on to the owning manager's onCastResult.
 */
package app.remote.listeners;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ResultStringListener implements Consumer<String> {
    public final CompanionManager owner;

    public ResultStringListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    /**
     * A null string throws before the manager is called.
     */
    @Override
    public final void accept(String str) {
        CompanionManager companionManager = this.owner;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(str, "result");
        companionManager.onCastResult(str);
    }
}
